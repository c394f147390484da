/*
 * Mutable holder that carries one device board identifier string through a getter and setter pair.
 */
package com.zalbelia.flsunworld.bean;

public class EventBindDeviceBean {
    private String deviceBoardId;

    public String getDeviceBoardId() {
        return deviceBoardId;
    }

    public void setDeviceBoardId(String deviceBoardId) {
        this.deviceBoardId = deviceBoardId;
    }
}
