/*
 * Holds the supported-function list from one printer message. data wraps a list of items, and each
 * item pairs an item_code with an enable flag kept as text. The class only stores values: nothing
 * here parses, checks or removes duplicates.
 */
package com.zalbelia.flsunworld.socket.mqtt.deviceBean;

import java.util.List;

/** Functions a printer supports (MQTT 31). */
public class DeviceSupportCommandBean {
    /**
     * Null until setData runs, so callers must check it before reaching the item list.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private List<ItemBean> item;

        public List<ItemBean> getItem() {
            return item;
        }

        public void setItem(List<ItemBean> item) {
            this.item = item;
        }

        public static class ItemBean {
            private String item_code;
            private String enable;

            public String getItem_code() {
                return item_code;
            }

            public void setItem_code(String item_code) {
                this.item_code = item_code;
            }

            public String getEnable() {
                return enable;
            }

            public void setEnable(String enable) {
                this.enable = enable;
            }
        }
    }
}
