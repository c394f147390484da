package com.zalbelia.flsunworld.utils;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Locale;

/**
 * Text helpers shared by the whole app.
 */
public class StringUtil {

    //两次点击的最小间隔
    private static final long MIN_CLICK_DELAY_TIME = 500;
    private static long lastClickTime;

    /**
     * True for null, empty or whitespace-only text.
     */
    public static boolean isSpace(String s) {
        if (s == null) return true;
        for (int i = 0; i < s.length(); i++) {
            if (!Character.isWhitespace(s.charAt(i))) {
                return false;
            }
        }
        return true;
    }

    public static boolean isBlank(String s) {
        return isSpace(s);
    }

    /**
     * True when a click may go ahead, false for a repeat within MIN_CLICK_DELAY_TIME of the last
     * accepted one.
     */
    public static boolean isFastClick() {
        long now = System.currentTimeMillis();
        if (now - lastClickTime >= MIN_CLICK_DELAY_TIME) {
            lastClickTime = now;
            return true;
        }
        return false;
    }

    /**
     * Drops trailing zeros after the decimal point, and the point itself: "37.50" → "37.5",
     * "200.0" → "200".
     */
    public static String subZeroAndDot(String s) {
        if (s != null && s.indexOf('.') > 0) {
            s = s.replaceAll("0+$", "");
            s = s.replaceAll("\\.$", "");
        }
        return s;
    }

    /**
     * value / divisor with two decimals, e.g. (1610612736, 1073741824) → "1.50".
     */
    public static String getDivide(long value, long divisor) {
        return BigDecimal.valueOf(value).divide(BigDecimal.valueOf(divisor), 2, RoundingMode.HALF_UP).toPlainString();
    }

    /**
     * True for a JSON object or array.
     */
    public static boolean isJson(String s) {
        try {
            Object object = JSON.parse(s);
            return object instanceof JSONObject || object instanceof JSONArray;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * The address for display with the middle of the name hidden: "someone@mail.com" →
     * "som***@mail.com".
     */
    public static String getEmail(String email) {
        if (isSpace(email)) return "";
        int at = email.indexOf('@');
        if (at < 0) return email;
        int shown = at > 3 ? 3 : Math.min(1, at);
        return email.substring(0, shown) + "***" + email.substring(at);
    }

    public static void i(String tag, String msg) {
        Log.i(tag, String.valueOf(msg));
    }

    public static void copyToClipboard(Context context, String text) {
        ClipboardManager clipboardManager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        clipboardManager.setPrimaryClip(ClipData.newPlainText(null, text));
    }

    /**
     * Seconds as "mm:ss", or "HH:mm:ss" from one hour on.
     */
    public static String convertSecondsToTimeFormat(long seconds) {
        long hours = seconds / 3600;
        long minutes = seconds % 3600 / 60;
        long secs = seconds % 60;
        if (hours > 0) {
            return String.format(Locale.US, "%02d:%02d:%02d", hours, minutes, secs);
        }
        return String.format(Locale.US, "%02d:%02d", minutes, secs);
    }
}
