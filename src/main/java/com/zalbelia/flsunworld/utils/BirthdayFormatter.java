/*
 * Date formatter for the wheel picker whose year, month and day methods each pass straight to
 * SimpleDateFormatter, so the output is the parent's.
 */
package com.zalbelia.flsunworld.utils;

import com.zalbelia.flsunworld.common.wheelpicker.impl.SimpleDateFormatter;

public class BirthdayFormatter extends SimpleDateFormatter {

    @Override
    public String formatYear(int year) {
        return super.formatYear(year);
    }

    @Override
    public String formatMonth(int month) {
        return super.formatMonth(month);
    }

    @Override
    public String formatDay(int day) {
        return super.formatDay(day);
    }
}
