package com.zalbelia.flsunworld.mine.activity.bean;

/**
 * 最新版本查询的回复；调用方不读取任何字段。
 */
public class VersionBean {
}
