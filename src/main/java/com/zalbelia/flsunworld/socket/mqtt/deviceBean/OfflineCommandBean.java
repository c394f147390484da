/*
 * Holds only the deviceBoardId of the printer reported offline; it stays null until
 * setDeviceBoardId runs.
 */
package com.zalbelia.flsunworld.socket.mqtt.deviceBean;

/** A printer went offline. */
public class OfflineCommandBean {
    private String deviceBoardId;

    public String getDeviceBoardId() {
        return deviceBoardId;
    }

    public void setDeviceBoardId(String deviceBoardId) {
        this.deviceBoardId = deviceBoardId;
    }
}
