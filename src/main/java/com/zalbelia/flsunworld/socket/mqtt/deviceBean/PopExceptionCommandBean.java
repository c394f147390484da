/*
 * Stores one popup request: data carries a popup code, level and message as text, plus a numeric
 * state. Nothing here parses or checks the values.
 */
package com.zalbelia.flsunworld.socket.mqtt.deviceBean;

/** Popup request (MQTT A0). */
public class PopExceptionCommandBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private String popups_code;
        private String popups_level;
        private String popups_message;
        /**
         * The only boxed number in this bean, so it can be null; unboxing it to int without a null
         * check throws a NullPointerException.
         */
        private Integer state;

        public String getPopups_code() {
            return popups_code;
        }

        public void setPopups_code(String popups_code) {
            this.popups_code = popups_code;
        }

        public String getPopups_level() {
            return popups_level;
        }

        public void setPopups_level(String popups_level) {
            this.popups_level = popups_level;
        }

        public String getPopups_message() {
            return popups_message;
        }

        public void setPopups_message(String popups_message) {
            this.popups_message = popups_message;
        }

        public Integer getState() {
            return state;
        }

        public void setState(Integer state) {
            this.state = state;
        }
    }
}
