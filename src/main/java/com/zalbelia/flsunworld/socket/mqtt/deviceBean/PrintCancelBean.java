/*
 * Carries the reason a print ended as a single end_reason text inside data; both data and the
 * reason are null until set.
 */
package com.zalbelia.flsunworld.socket.mqtt.deviceBean;

/** Print ended (MQTT 06). */
public class PrintCancelBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private String end_reason;

        public String getEnd_reason() {
            return end_reason;
        }

        public void setEnd_reason(String end_reason) {
            this.end_reason = end_reason;
        }
    }
}
