/*
 * Shows one fragment from a list in a container. replaceFragment swaps out whatever the container
 * holds. switchFragment keeps fragments that are already added, hides the visible ones, and then
 * shows or adds the chosen one.
 */
package com.zalbelia.flsunworld.utils;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import java.util.List;

public class FragmentHelper {
    public static void replaceFragment(FragmentManager fm, List<Fragment> fragmentList, int position, int id, int customEnterAnim, int customExitAnim) {
        FragmentManager fragmentManager = fm;
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // Custom animations apply only when both resource ids are nonzero; 0 in either disables
        // them.
        if(customEnterAnim != 0 && customExitAnim != 0) {
            transaction.setCustomAnimations(customEnterAnim, customExitAnim);
        }
        transaction.replace(id, fragmentList.get(position));
        transaction.commit();
    }

    public static void switchFragment(FragmentManager fm, List<Fragment> fragmentList, int position, int id, int customEnterAnim, int customExitAnim) {

        FragmentManager fragmentManager = fm;
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // The target itself may be hidden here; the show further down in the same transaction
        // makes it visible again.
        for (int i = 0; i < fragmentList.size(); i++) {
            if(fragmentList.get(i).isAdded() && !fragmentList.get(i).isHidden()){
                transaction.hide(fragmentList.get(i));
            }
        }
        if(customEnterAnim != 0 && customExitAnim != 0) {
            transaction.setCustomAnimations(customEnterAnim, customExitAnim);
        }
        Fragment fragment = fragmentList.get(position);
        if (fragment.isAdded()) {
            transaction.show(fragment);
        } else {
            transaction.add(id, fragment);
        }

        // Unlike commit in replaceFragment, this does not throw after the activity's state is
        // saved, but the change can be lost if that state is restored.
        transaction.commitAllowingStateLoss();

    }

}
