/*
 * Gives wheel layouts a common construction order: inflate the subclass layout, let onInit find
 * the wheels, then apply any text size and color attributes from XML to each wheel returned by
 * getWheelViews. The four setters do the same at run time over every wheel and override the XML
 * values.
 */
package com.zalbelia.flsunworld.common.wheelpicker.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.zalbelia.flsunworld.R;
import com.zalbelia.flsunworld.common.wheelview.widget.WheelView;

import java.util.List;

/**
 * Row of wheels inflated from a layout; the text style of the R.styleable.BaseWheelLayout
 * attributes and of the setters applies to every wheel.
 */
public abstract class BaseWheelLayout extends LinearLayout {

    public BaseWheelLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(context, getLayoutId(), this);
        // onInit runs inside this constructor, before subclass field initializers. Fields it sets
        // must have no initializer, or that initializer would run afterwards and overwrite them.
        onInit();
        // getWheelViews is read only after onInit, because it relies on the views found there.
        // Only attributes that have a value are applied, so the rest keep the wheel's own
        // defaults.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.BaseWheelLayout);
        for (WheelView wheel : getWheelViews()) {
            if (a.hasValue(R.styleable.BaseWheelLayout_wheel_itemTextSize)) {
                wheel.setTextSize(a.getDimension(R.styleable.BaseWheelLayout_wheel_itemTextSize, 0));
            }
            if (a.hasValue(R.styleable.BaseWheelLayout_wheel_itemTextSizeSelected)) {
                wheel.setSelectedTextSize(a.getDimension(R.styleable.BaseWheelLayout_wheel_itemTextSizeSelected, 0));
            }
            if (a.hasValue(R.styleable.BaseWheelLayout_wheel_itemTextColor)) {
                wheel.setTextColor(a.getColor(R.styleable.BaseWheelLayout_wheel_itemTextColor, 0));
            }
            if (a.hasValue(R.styleable.BaseWheelLayout_wheel_itemTextColorSelected)) {
                wheel.setSelectedTextColor(a.getColor(R.styleable.BaseWheelLayout_wheel_itemTextColorSelected, 0));
            }
        }
        // The TypedArray must be recycled once it has been read.
        a.recycle();
    }

    protected abstract int getLayoutId();

    /** Finds the views of the inflated layout. */
    protected abstract void onInit();

    protected abstract List<WheelView> getWheelViews();

    public void setTextSize(float textSize) {
        for (WheelView wheel : getWheelViews()) {
            wheel.setTextSize(textSize);
        }
    }

    public void setSelectedTextSize(float selectedTextSize) {
        for (WheelView wheel : getWheelViews()) {
            wheel.setSelectedTextSize(selectedTextSize);
        }
    }

    public void setTextColor(int textColor) {
        for (WheelView wheel : getWheelViews()) {
            wheel.setTextColor(textColor);
        }
    }

    public void setSelectedTextColor(int selectedTextColor) {
        for (WheelView wheel : getWheelViews()) {
            wheel.setSelectedTextColor(selectedTextColor);
        }
    }
}
