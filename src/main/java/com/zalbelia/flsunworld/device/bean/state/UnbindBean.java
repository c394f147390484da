package com.zalbelia.flsunworld.device.bean.state;

/** Board id of a printer that was unbound. */
public class UnbindBean {
    private String deviceId;

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }
}
