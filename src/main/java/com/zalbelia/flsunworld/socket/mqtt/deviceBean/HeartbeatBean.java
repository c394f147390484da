/*
 * Holds only the deviceBoardId reported by a heartbeat; it stays null until set, and the class
 * does nothing else.
 */
package com.zalbelia.flsunworld.socket.mqtt.deviceBean;

/** Heartbeat of a printer (MQTT F0). */
public class HeartbeatBean {
    private String deviceBoardId;

    public String getDeviceBoardId() {
        return deviceBoardId;
    }

    public void setDeviceBoardId(String deviceBoardId) {
        this.deviceBoardId = deviceBoardId;
    }
}
