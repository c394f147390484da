package com.zalbelia.flsunworld.utils.time;

import android.content.Context;
import android.text.format.DateFormat;

import com.zalbelia.flsunworld.utils.StringUtil;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Server times are "yyyy-MM-dd HH:mm:ss" in UTC. getConvertTime turns them into the same text in
 * the phone's time zone, which the other two methods take. Text that does not parse is passed on
 * unchanged.
 */
public class TimeZoneUtils {

    private static final String PATTERN = "yyyy-MM-dd HH:mm:ss";

    public static String getConvertTime(String serverTime) {
        if (StringUtil.isSpace(serverTime)) return "";
        try {
            SimpleDateFormat server = new SimpleDateFormat(PATTERN, Locale.US);
            server.setTimeZone(TimeZone.getTimeZone("UTC"));
            Date date = server.parse(serverTime);
            return new SimpleDateFormat(PATTERN, Locale.US).format(date);
        } catch (ParseException e) {
            return serverTime;
        }
    }

    /**
     * A local time for display, to the minute, on the phone's 12/24-hour setting.
     */
    public static String getConvertFormat(Context context, String convertTime) {
        if (StringUtil.isSpace(convertTime)) return "";
        try {
            Date date = new SimpleDateFormat(PATTERN, Locale.US).parse(convertTime);
            String pattern = DateFormat.is24HourFormat(context) ? "yyyy-MM-dd HH:mm" : "yyyy-MM-dd hh:mm a";
            return new SimpleDateFormat(pattern, Locale.getDefault()).format(date);
        } catch (ParseException e) {
            return convertTime;
        }
    }

    /**
     * The local time in milliseconds, 0 when it does not parse.
     */
    public static long getConvertLongTime(String convertTime) {
        if (StringUtil.isSpace(convertTime)) return 0;
        try {
            return new SimpleDateFormat(PATTERN, Locale.US).parse(convertTime).getTime();
        } catch (ParseException e) {
            return 0;
        }
    }
}
