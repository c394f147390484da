/*
 * Reads phone facts straight from Android on each call, from Settings.Secure, the Build fields and
 * the display metrics; nothing is cached.
 */
package com.zalbelia.flsunworld.utils.device;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;
import android.util.DisplayMetrics;

/**
 * Facts about the phone, sent with login and analytics.
 */
public class DeviceUtils {

    /**
     * Settings.Secure.getString may return null, so callers should not assume they get text.
     */
    public static String getAndroidId(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    public static String getBrand() {
        return Build.BRAND;
    }

    public static String getModel() {
        return Build.MODEL;
    }

    public static String getSystemVersion() {
        return Build.VERSION.RELEASE;
    }

    /**
     * The screen size in pixels, "width*height".
     */
    public static String getDisplayMetrics(Context context) {
        // For example, a 1080 by 2400 screen gives "1080*2400", with the width first.
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return metrics.widthPixels + "*" + metrics.heightPixels;
    }
}
