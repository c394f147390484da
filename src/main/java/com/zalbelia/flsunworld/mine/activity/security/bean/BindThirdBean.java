package com.zalbelia.flsunworld.mine.activity.security.bean;

/**
 * 绑定第三方账号的回复；调用方不读取任何字段。
 */
public class BindThirdBean {
}
