/*
 * Stores one filament load or unload report as a data wrapper around a list of step items. Each
 * item carries an item_code, a message and a state, all as text. The list keeps whatever order and
 * entries it was given, duplicates included.
 */
package com.zalbelia.flsunworld.socket.mqtt.deviceBean;

import java.util.List;

/** Filament load/unload steps (MQTT 16). */
public class MaterialsCommandBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * Null until setItem runs; setItem keeps the reference it receives, so later changes to
         * that list show through getItem.
         */
        private List<ItemBean> item;

        public List<ItemBean> getItem() {
            return item;
        }

        public void setItem(List<ItemBean> item) {
            this.item = item;
        }

        public static class ItemBean {
            private String item_code;
            private String message;
            /**
             * A string, not a number or enum, so any check on it must compare text.
             */
            private String state;

            public String getItem_code() {
                return item_code;
            }

            public void setItem_code(String item_code) {
                this.item_code = item_code;
            }

            public String getMessage() {
                return message;
            }

            public void setMessage(String message) {
                this.message = message;
            }

            public String getState() {
                return state;
            }

            public void setState(String state) {
                this.state = state;
            }
        }
    }
}
