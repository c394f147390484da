/*
 * Stores one firmware update report: data holds a node and a rate, both as text with no parsing or
 * range check.
 */
package com.zalbelia.flsunworld.socket.mqtt.deviceBean;

/** Firmware update step (MQTT 11). */
public class FirmwareCommandBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private String node;
        /**
         * Kept as a string, so any numeric use must parse it and handle a null or malformed value.
         */
        private String rate;

        public String getNode() {
            return node;
        }

        public void setNode(String node) {
            this.node = node;
        }

        public String getRate() {
            return rate;
        }

        public void setRate(String rate) {
            this.rate = rate;
        }
    }
}
