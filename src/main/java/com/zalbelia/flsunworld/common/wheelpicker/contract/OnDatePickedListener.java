package com.zalbelia.flsunworld.common.wheelpicker.contract;

/**
 * Receives the date confirmed in a date picker; month and day start at 1.
 */
public interface OnDatePickedListener {
    void onDatePicked(int year, int month, int day);
}
