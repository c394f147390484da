package com.zalbelia.flsunworld.base;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the app's open activities in start order, so logout can close them all and can tell which
 * one is on top. Destroyed activities are dropped as they are found.
 */
public class ActivityManager {

    private static final ActivityManager INSTANCE = new ActivityManager();

    private final List<Activity> mActivities = new ArrayList<>();

    private ActivityManager() {
    }

    public static ActivityManager getInstance() {
        return INSTANCE;
    }

    public void addActivity(Activity activity) {
        removeDestroyed();
        mActivities.add(activity);
    }

    /**
     * True when the newest activity still open is the one whose class name, relative to the app
     * package, is className (e.g. "login.activity.LoginActivity").
     */
    public boolean getTop(String className) {
        removeDestroyed();
        for (int i = mActivities.size() - 1; i >= 0; i--) {
            Activity activity = mActivities.get(i);
            if (!activity.isFinishing()) {
                return activity.getLocalClassName().equals(className);
            }
        }
        return false;
    }

    //关闭所有界面
    public void exit() {
        for (Activity activity : mActivities) {
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
        mActivities.clear();
    }

    private void removeDestroyed() {
        for (int i = mActivities.size() - 1; i >= 0; i--) {
            if (mActivities.get(i).isDestroyed()) {
                mActivities.remove(i);
            }
        }
    }
}
