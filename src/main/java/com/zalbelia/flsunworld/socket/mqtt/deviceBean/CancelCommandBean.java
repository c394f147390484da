/*
 * Holds the deviceBoardId carried by a cancelled binding, as one mutable field that stays null
 * until it is set.
 */
package com.zalbelia.flsunworld.socket.mqtt.deviceBean;

/** A binding was cancelled (MQTT cancelBind). */
public class CancelCommandBean {
    private String deviceBoardId;

    public String getDeviceBoardId() {
        return deviceBoardId;
    }

    public void setDeviceBoardId(String deviceBoardId) {
        this.deviceBoardId = deviceBoardId;
    }
}
