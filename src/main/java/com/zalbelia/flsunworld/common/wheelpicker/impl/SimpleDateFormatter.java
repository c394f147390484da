package com.zalbelia.flsunworld.common.wheelpicker.impl;

import java.util.Locale;

/**
 * Shows the year as is and month and day with two digits, e.g. 1970, 01, 09.
 */
public class SimpleDateFormatter {

    public String formatYear(int year) {
        return String.valueOf(year);
    }

    public String formatMonth(int month) {
        return String.format(Locale.US, "%02d", month);
    }

    public String formatDay(int day) {
        return String.format(Locale.US, "%02d", day);
    }
}
