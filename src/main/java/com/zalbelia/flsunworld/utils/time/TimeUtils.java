package com.zalbelia.flsunworld.utils.time;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * Date text of the profile.
 */
public class TimeUtils {

    /**
     * "1990-3-7" → "1990-03-07"; text that is not such a date comes back unchanged.
     */
    public static String formatDate(String date) {
        try {
            SimpleDateFormat parser = new SimpleDateFormat("yyyy-M-d", Locale.US);
            parser.setLenient(false);
            return new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(parser.parse(date));
        } catch (ParseException e) {
            return date;
        }
    }
}
