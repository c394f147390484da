package com.zalbelia.flsunworld.utils.screen;

import android.content.res.Resources;

/**
 * Screen unit conversions on the system display density.
 */
public class ScreenUtils {

    public static int dp2px(int dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }
}
