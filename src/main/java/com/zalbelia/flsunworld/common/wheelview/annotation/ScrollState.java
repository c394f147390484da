package com.zalbelia.flsunworld.common.wheelview.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * <p>
 * 滚轮滚动状态
 * </p>
 */
@Retention(RetentionPolicy.SOURCE)
public @interface ScrollState {
    /**
     * 处于闲置状态
     */
    int IDLE = 0;

    /**
     * 正在拖动中
     */
    int DRAGGING = 1;

    /**
     * 正在滚动中
     */
    int SCROLLING = 2;
}
