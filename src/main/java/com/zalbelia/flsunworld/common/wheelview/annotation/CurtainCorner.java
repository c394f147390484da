package com.zalbelia.flsunworld.common.wheelview.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 幕布圆角
 */
@Retention(RetentionPolicy.SOURCE)
public @interface CurtainCorner {
    /**
     * 无圆角
     */
    int NONE = 0;

    /**
     * 四周都为圆角
     */
    int ALL = 1;

    /**
     * 顶部两个圆角
     */
    int TOP = 2;

    /**
     * 底部两个圆角
     */
    int BOTTOM = 3;

    /**
     * 左边两个圆角
     */
    int LEFT = 4;

    /**
     * 右边两个圆角
     */
    int RIGHT = 5;
}
