/*
 * Base64-encodes a string's default-charset bytes on one line (NO_WRAP); null stays null.
 */
package com.zalbelia.flsunworld.utils;

import android.util.Base64;

public class Base64Utils {
    public static String strConvertBase(String str) {
        if (str != null) {
            return Base64.encodeToString(str.getBytes(), Base64.NO_WRAP);
        } else {
            return null;
        }
    }
}
