package com.zalbelia.flsunworld.device.bean;

/** Reply of the file query; the file list itself arrives over MQTT (QueryFilesBean). */
public class LocalFilesBean {
}
