/*
 * Wraps one string field with plain accessors; an absent value simply stays null.
 */
package com.zalbelia.flsunworld.mine.activity.feedback.bean;

/**
 * 生成设备日志的回复，data 为日志文件地址。
 */
public class GenerateLogBean {
    private String data;

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }
}
