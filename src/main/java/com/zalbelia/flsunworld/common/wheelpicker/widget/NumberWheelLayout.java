/*
 * Wraps one NumberWheelView in the base wheel layout and sets its range from XML attributes while
 * it is constructed. The base constructor must inflate R.layout.wheel_picker_number and run onInit
 * before this constructor body reads numberWheelView. getWheelViews hands that single wheel back
 * to the base class as a one-element list.
 */
package com.zalbelia.flsunworld.common.wheelpicker.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import com.zalbelia.flsunworld.R;
import com.zalbelia.flsunworld.common.wheelview.widget.NumberWheelView;
import com.zalbelia.flsunworld.common.wheelview.widget.WheelView;

import java.util.Collections;
import java.util.List;

/**
 * One number wheel with its label; the range comes from the R.styleable.NumberWheelLayout
 * attributes (whole numbers, or decimals when wheel_isDecimal is set).
 */
public class NumberWheelLayout extends BaseWheelLayout {
    /**
     * Set in onInit while the base constructor runs, so it must stay without an initializer: one
     * would run after super() returns and overwrite the wheel with null before setRange.
     */
    private NumberWheelView numberWheelView;

    public NumberWheelLayout(Context context) {
        this(context, null);
    }

    public NumberWheelLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.NumberWheelLayout);
        float min = a.getFloat(R.styleable.NumberWheelLayout_wheel_minNumber, 0);
        float max = a.getFloat(R.styleable.NumberWheelLayout_wheel_maxNumber, 10);
        float step = a.getFloat(R.styleable.NumberWheelLayout_wheel_stepNumber, 1);
        // Whole-number mode truncates each value toward zero and raises a step below one to one,
        // e.g. min 2.7, max 9.9 and step 0.5 become 2, 9 and 1; with no attributes the range is 0
        // to 10 by 1.
        if (a.getBoolean(R.styleable.NumberWheelLayout_wheel_isDecimal, false)) {
            numberWheelView.setRange(min, max, step);
        } else {
            numberWheelView.setRange((int) min, (int) max, Math.max(1, (int) step));
        }
        a.recycle();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.wheel_picker_number;
    }

    @Override
    protected void onInit() {
        numberWheelView = findViewById(R.id.wheel_picker_number_wheel);
    }

    @Override
    protected List<WheelView> getWheelViews() {
        return Collections.singletonList(numberWheelView);
    }
}
