/*
 * Keeps three number wheels consistent. The year wheel covers startYear to the end date's year,
 * the month wheel stops at the end month in the end year, and the day wheel follows the real month
 * length and stops at the end day in the end month. Selecting a year rebuilds months then days,
 * selecting a month rebuilds days, and each rebuild clamps the current choice into the new range.
 * Months are 1-based on the wheel and converted from Calendar's 0-based months.
 */
package com.zalbelia.flsunworld.common.wheelpicker.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.zalbelia.flsunworld.R;
import com.zalbelia.flsunworld.common.wheelpicker.impl.SimpleDateFormatter;
import com.zalbelia.flsunworld.common.wheelview.contract.OnWheelChangedListener;
import com.zalbelia.flsunworld.common.wheelview.widget.NumberWheelView;
import com.zalbelia.flsunworld.common.wheelview.widget.WheelView;

import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

/**
 * Year, month and day wheels from a start year up to an end date; the month and day wheels only
 * offer dates that exist and are not after the end date.
 */
public class DateWheelLayout extends BaseWheelLayout implements OnWheelChangedListener {
    private NumberWheelView yearWheelView;
    private NumberWheelView monthWheelView;
    private NumberWheelView dayWheelView;
    private int startYear;
    private Calendar endDate;

    public DateWheelLayout(Context context) {
        this(context, null);
    }

    public DateWheelLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        Calendar today = Calendar.getInstance();
        // The default range is the hundred years before today up to today itself. The base
        // constructor has already run onInit by now, so the wheels exist.
        setRange(today.get(Calendar.YEAR) - 100, today);
        setDateFormatter(new SimpleDateFormatter());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.wheel_picker_date;
    }

    @Override
    protected void onInit() {
        yearWheelView = findViewById(R.id.wheel_picker_date_year_wheel);
        monthWheelView = findViewById(R.id.wheel_picker_date_month_wheel);
        dayWheelView = findViewById(R.id.wheel_picker_date_day_wheel);
        // Only year and month listen, because a day change affects no other wheel.
        yearWheelView.setOnWheelChangedListener(this);
        monthWheelView.setOnWheelChangedListener(this);
    }

    @Override
    protected List<WheelView> getWheelViews() {
        // A new list is built on each call, in the order the base class styles the wheels.
        return Arrays.asList(yearWheelView, monthWheelView, dayWheelView);
    }

    /** Offers the years from startYear to the year of endDate, and no date after endDate. */
    public void setRange(int startYear, Calendar endDate) {
        this.startYear = startYear;
        // The clone means changing the caller's Calendar later does not move the limit.
        this.endDate = (Calendar) endDate.clone();
        yearWheelView.setRange(startYear, endDate.get(Calendar.YEAR), 1);
        // The current selection is pushed back through setDefaultValue so months and days fit the
        // new limits. An unselected wheel reads as startYear, 1 and 1.
        setDefaultValue(getSelectedYear(), getSelectedMonth(), getSelectedDay());
    }

    public void setDateFormatter(SimpleDateFormatter dateFormatter) {
        yearWheelView.setFormatter(item -> dateFormatter.formatYear((Integer) item));
        monthWheelView.setFormatter(item -> dateFormatter.formatMonth((Integer) item));
        dayWheelView.setFormatter(item -> dateFormatter.formatDay((Integer) item));
    }

    /** Selects the date, kept inside the range. */
    public void setDefaultValue(int year, int month, int day) {
        // Order matters: months depend on the year just set, and days depend on year and month.
        // With an end date of 15 March in year E, asking for E+1, 7, 31 selects E, 3, 15.
        yearWheelView.setDefaultValue(Math.max(startYear, Math.min(year, endDate.get(Calendar.YEAR))));
        refreshMonths(month);
        refreshDays(day);
    }

    private void refreshMonths(int month) {
        // Calendar.MONTH counts from 0, so adding 1 gives the 1-based end month.
        int maxMonth = getSelectedYear() == endDate.get(Calendar.YEAR) ? endDate.get(Calendar.MONTH) + 1 : 12;
        monthWheelView.setRange(1, maxMonth, 1);
        monthWheelView.setDefaultValue(Math.max(1, Math.min(month, maxMonth)));
    }

    private void refreshDays(int day) {
        Calendar month = Calendar.getInstance();
        // clear() drops today's time and day. With day 1, the month that is set cannot roll into
        // the next one, as 31 February would.
        month.clear();
        month.set(getSelectedYear(), getSelectedMonth() - 1, 1);
        // Gives the real month length, for example 29 for February 2024 and 28 for February 2023.
        int maxDay = month.getActualMaximum(Calendar.DAY_OF_MONTH);
        // In the end year and month, the end day caps the wheel.
        if (getSelectedYear() == endDate.get(Calendar.YEAR) && getSelectedMonth() == endDate.get(Calendar.MONTH) + 1) {
            maxDay = endDate.get(Calendar.DAY_OF_MONTH);
        }
        dayWheelView.setRange(1, maxDay, 1);
        dayWheelView.setDefaultValue(Math.max(1, Math.min(day, maxDay)));
    }

    public int getSelectedYear() {
        Integer year = yearWheelView.getCurrentItem();
        // A wheel with no current item falls back to the start of its range.
        return year == null ? startYear : year;
    }

    public int getSelectedMonth() {
        Integer month = monthWheelView.getCurrentItem();
        return month == null ? 1 : month;
    }

    public int getSelectedDay() {
        Integer day = dayWheelView.getCurrentItem();
        return day == null ? 1 : day;
    }

    @Override
    public void onWheelSelected(WheelView wheelView, int position) {
        if (wheelView == yearWheelView) {
            // A year change can shorten or lengthen the month range, for example on entering the
            // end year. Days are redone on every change, so 31 January followed by a move to
            // February 2023 becomes 28.
            refreshMonths(getSelectedMonth());
        }
        refreshDays(getSelectedDay());
    }

    @Override
    public void onWheelScrolled(WheelView wheelView, int offset) {
    }

    @Override
    public void onWheelScrollStateChanged(WheelView wheelView, int state) {
    }

    @Override
    public void onWheelLoopFinished(WheelView wheelView) {
    }
}
