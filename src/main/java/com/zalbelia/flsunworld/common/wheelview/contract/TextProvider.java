package com.zalbelia.flsunworld.common.wheelview.contract;

/**
 * 提供用于显示的文本
 */
public interface TextProvider {
    /**
     * @return 用于显示的文本
     */
    String provideText();
}
