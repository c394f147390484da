/*
 * Holds only the deviceBoardId of the unbound printer, null until set; no other data travels with
 * it.
 */
package com.zalbelia.flsunworld.socket.mqtt.deviceBean;

/** A printer was unbound (MQTT 10). */
public class UnbindCommandBean {
    private String deviceBoardId;

    public String getDeviceBoardId() {
        return deviceBoardId;
    }

    public void setDeviceBoardId(String deviceBoardId) {
        this.deviceBoardId = deviceBoardId;
    }
}
