/*
 * Carries one device error report: data holds a code, a level and a message, all kept as unparsed
 * text, and the class only stores what it is given.
 */
package com.zalbelia.flsunworld.socket.mqtt.deviceBean;

/** Device error (MQTT 18). */
public class ExceptionMessageBean {
    /**
     * Stays null when no data was set, so readers must check it before calling getItem_code and
     * the other getters.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private String item_code;
        private String item_level;
        private String item_message;

        public String getItem_code() {
            return item_code;
        }

        public void setItem_code(String item_code) {
            this.item_code = item_code;
        }

        public String getItem_level() {
            return item_level;
        }

        public void setItem_level(String item_level) {
            this.item_level = item_level;
        }

        public String getItem_message() {
            return item_message;
        }

        public void setItem_message(String item_message) {
            this.item_message = item_message;
        }
    }
}
