package com.zalbelia.flsunworld.utils.time;

import android.content.Context;

import com.zalbelia.flsunworld.R;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Durations and ages for display.
 */
public class PrintTimeUtils {

    /**
     * A file's print time from seconds: "2h5m", or "45m" under an hour.
     */
    public static String getFileTime(int seconds) {
        int hours = seconds / 3600;
        int minutes = seconds % 3600 / 60;
        if (hours > 0) {
            return hours + "h" + minutes + "m";
        }
        return minutes + "m";
    }

    /**
     * Time spent printing from seconds, "HH:mm:ss".
     */
    public static String getPrintTime(int seconds) {
        return String.format(Locale.US, "%02d:%02d:%02d", seconds / 3600, seconds % 3600 / 60, seconds % 60);
    }

    /**
     * Whole minutes, rounded up, of a self-inspection item's seconds; the caller adds the unit.
     */
    public static String getSelfInspectionTime(int seconds) {
        return String.valueOf((seconds + 59) / 60);
    }

    /**
     * How long ago a moment was: just now under a minute, minutes within the hour, then today or
     * yesterday with the time, else the date.
     */
    public static String getTimeAgo(Context context, long millis) {
        long diff = System.currentTimeMillis() - millis;
        if (diff < 60 * 1000) {
            return context.getString(R.string.just_now);
        }
        if (diff < 60 * 60 * 1000) {
            return context.getString(R.string.xx_minutes_ago, (int) (diff / (60 * 1000)));
        }
        Calendar then = Calendar.getInstance();
        then.setTimeInMillis(millis);
        Calendar day = Calendar.getInstance();
        String time = new SimpleDateFormat("HH:mm", Locale.US).format(new Date(millis));
        if (isSameDay(then, day)) {
            return context.getString(R.string.today) + " " + time;
        }
        day.add(Calendar.DAY_OF_YEAR, -1);
        if (isSameDay(then, day)) {
            return context.getString(R.string.yesterday) + " " + time;
        }
        return new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date(millis));
    }

    private static boolean isSameDay(Calendar a, Calendar b) {
        return a.get(Calendar.YEAR) == b.get(Calendar.YEAR) && a.get(Calendar.DAY_OF_YEAR) == b.get(Calendar.DAY_OF_YEAR);
    }
}
