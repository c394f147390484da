package com.zalbelia.flsunworld.utils.device;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * The app's own identity on this phone.
 */
public class DeviceIdUtil {

    /**
     * The versionName of the installed app, "" when the package cannot be read.
     */
    public static String getAppVersionName(Context context) {
        try {
            String versionName = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            return versionName == null ? "" : versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}
