package com.zalbelia.flsunworld.common.wheelview.contract;

/**
 * 字符串格式化接口
 */
public interface WheelFormatter {
    /**
     * @param data 数据项（可能是实现了{@link TextProvider}）
     * @return 格式化后的字符串
     */
    String formatItem(Object data);
}
