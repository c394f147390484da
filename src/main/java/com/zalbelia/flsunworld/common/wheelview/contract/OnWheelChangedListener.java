package com.zalbelia.flsunworld.common.wheelview.contract;

import com.zalbelia.flsunworld.common.wheelview.widget.WheelView;

/**
 * All four callbacks must be implemented because there are no default methods, and each one
 * receives the WheelView that raised it.
 */
public interface OnWheelChangedListener {
    /**
     * 滚轮滚动监听
     *
     * @param wheelView WheelView
     * @param offset    当前滚动偏移值
     */
    void onWheelScrolled(WheelView wheelView, int offset);

    /**
     * 滚轮选择监听
     *
     * @param wheelView WheelView
     * @param position  选择项
     */
    void onWheelSelected(WheelView wheelView, int position);

    /**
     * 滚轮滚动状态改变监听
     *
     * @param wheelView WheelView
     * @param state     状态
     */
    void onWheelScrollStateChanged(WheelView wheelView, int state);

    /**
     * 滚轮滚动循环结束监听
     *
     * @param wheelView WheelView
     */
    void onWheelLoopFinished(WheelView wheelView);
}
