/*
 * Thin wrappers over InputMethodManager show or hide the soft keyboard, either for a given view or
 * for whichever view has focus in an Activity.
 */
package com.zalbelia.flsunworld.utils.keyboard;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

public class KeyBoardUtils {

    public static void openKeybord(EditText mEditText, Context mContext) {
        InputMethodManager imm = (InputMethodManager) mContext
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        // showSoftInput works only when the EditText can take input focus. toggleSoftInput then
        // flips the window's keyboard state, so the net result depends on whether the first call
        // already opened it.
        imm.showSoftInput(mEditText, InputMethodManager.SHOW_FORCED);
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED,
                InputMethodManager.HIDE_IMPLICIT_ONLY);
    }

    public static void closeKeybord(EditText mEditText, Context mContext) {
        InputMethodManager imm = (InputMethodManager) mContext
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        // Hiding uses the view's window token with flags 0, which hides the keyboard however it
        // was shown. A view that is not attached has a null token, and nothing is hidden.
        imm.hideSoftInputFromWindow(mEditText.getWindowToken(), 0);
    }

    /**
     * Same as closeKeybord, but accepts any View.
     */
    public static void closeKeybordView(View mEditText, Context mContext) {
        InputMethodManager imm = (InputMethodManager) mContext
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(mEditText.getWindowToken(), 0);
    }

    public static void hideKeyboard(Activity activity) {
        if (activity == null) return;
        InputMethodManager imm = (InputMethodManager)activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // With no focused view there is no window token to hide against, so the method does
        // nothing.
        if (imm != null && activity.getCurrentFocus() != null) {
            imm.hideSoftInputFromWindow(activity.getCurrentFocus().getWindowToken(), 0);
            if (activity.getCurrentFocus() != null) {
                // Clearing focus leaves no field holding input focus after the keyboard closes.
                // Focus is read again each time, and each read is null-checked.
                activity.getCurrentFocus().clearFocus();
            }
        }
    }
}
