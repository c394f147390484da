/*
 * A wheel whose items are numbers built from a start, end and step instead of an arbitrary list.
 * Both setRange overloads order the two bounds, fill a list from the lower bound up to the upper
 * one inclusive, and pass it to the parent's setData. Outside the layout editor this class's own
 * setData throws, so setRange is the only way to load it.
 */
package com.zalbelia.flsunworld.common.wheelview.widget;

import android.content.Context;
import android.util.AttributeSet;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class NumberWheelView extends WheelView {
    public NumberWheelView(Context context) {
        super(context);
    }

    public NumberWheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NumberWheelView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Supplies the integers 1 to 10 so the layout editor preview has sample items.
     */
    @Override
    protected List<?> generatePreviewData() {
        List<Integer> temp = new ArrayList<>();
        for (int i = 1; i <= 10; i++) {
            temp.add(i);
        }

        return temp;
    }

    /**
     * 不允许设置data，请使用{@link #setRange(int, int, int)}或者{@link #setRange(float, float, float)}设置起始值
     *
     * @param data 替代数据
     */
    @Deprecated
    @Override
    public void setData(List<?> data) {
        // In the editor preview the given list is ignored and the sample numbers are shown
        // instead.
        if (isInEditMode()) {
            super.setData(generatePreviewData());
        } else {
            throw new UnsupportedOperationException("Use setRange instead");
        }
    }

    /**
     * 设置数字范围
     *
     * @param start 从
     * @param end   到
     * @param step  步进长度
     */
    public void setRange(int start, int end, int step) {
        // Bounds given in descending order are swapped, so setRange(10, 2, 3) yields 2, 5, 8 and
        // stops because 11 passes 10.
        final int tempStart = Math.min(start, end);
        final int tempEnd = Math.max(start, end);

        List<Integer> range = new ArrayList<>((tempEnd - tempStart) / step);

        for (int i = tempStart; i <= tempEnd; i += step) {
            range.add(i);
        }

        super.setData(range);
    }

    /**
     * 设置数字范围
     *
     * @param start 从
     * @param end   到
     * @param step  步进长度
     */
    public void setRange(float start, float end, float step) {
        final float tempStart = Math.min(start, end);
        final float tempEnd = Math.max(start, end);

        List<Float> range = new ArrayList<>((int) ((tempEnd - tempStart) / step));

        // Each float becomes a decimal through its string form and is stepped by BigDecimal
        // addition, so 0.5 to 1.5 by 0.5 gives exactly 0.5, 1.0 and 1.5 without binary rounding
        // building up over the steps.
        final BigDecimal decimalEnd = new BigDecimal(Float.toString(tempEnd));
        final BigDecimal decimalStep = new BigDecimal(Float.toString(step));
        for (BigDecimal i = new BigDecimal(Float.toString(tempStart)); i.compareTo(decimalEnd) <= 0; i = i.add(decimalStep)) {
            range.add(i.floatValue());
        }

        super.setData(range);
    }
}
