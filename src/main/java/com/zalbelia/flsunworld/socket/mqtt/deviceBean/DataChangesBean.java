/*
 * Wraps one changed property as a code and value pair nested under data. A reader calls getData
 * and then getItem_code and getItem_value. Each of these is null until set, so both levels need
 * null checks.
 */
package com.zalbelia.flsunworld.socket.mqtt.deviceBean;

/** One changed property of a printer (MQTT 17). */
public class DataChangesBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private String item_code;
        private String item_value;

        public String getItem_code() {
            return item_code;
        }

        public void setItem_code(String item_code) {
            this.item_code = item_code;
        }

        public String getItem_value() {
            return item_value;
        }

        public void setItem_value(String item_value) {
            this.item_value = item_value;
        }
    }
}
