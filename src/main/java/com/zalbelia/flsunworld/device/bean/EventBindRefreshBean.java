/*
 * Holds six device fields, all Strings, as a mutable value with plain get/set pairs and no logic,
 * so values are stored as given and default to null. Several fields share names with
 * DeviceDetailBean.DataBean and DeviceSocketBean.MessageBean, but no code here copies from or
 * syncs with them.
 */
package com.zalbelia.flsunworld.device.bean;

public class EventBindRefreshBean {

    private  String deviceId;
    /**
     * Named deviceBoard here, unlike deviceBoardId in DeviceDetailBean.DataBean.
     */
    private  String deviceBoard;
    private  String printerModelId;
    private  String customizeDeviceName;
    private  String printerModelName;
    /**
     * A free String, not checked against any fixed set of values.
     */
    private  String deviceState;

    public String getDeviceBoard() {
        return deviceBoard;
    }

    public void setDeviceBoard(String deviceBoard) {
        this.deviceBoard = deviceBoard;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getPrinterModelId() {
        return printerModelId;
    }

    public void setPrinterModelId(String printerModelId) {
        this.printerModelId = printerModelId;
    }

    public String getCustomizeDeviceName() {
        return customizeDeviceName;
    }

    public void setCustomizeDeviceName(String customizeDeviceName) {
        this.customizeDeviceName = customizeDeviceName;
    }

    public String getPrinterModelName() {
        return printerModelName;
    }

    public void setPrinterModelName(String printerModelName) {
        this.printerModelName = printerModelName;
    }

    public String getDeviceState() {
        return deviceState;
    }

    public void setDeviceState(String deviceState) {
        this.deviceState = deviceState;
    }
}
