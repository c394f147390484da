/*
 * Wraps a message with the list of self-inspection steps, each carrying a code, message text and
 * state. It shares its simple name with the SelfInspectionBean in device.bean, so imports must
 * pick the right package.
 */
package com.zalbelia.flsunworld.device.bean.state;

import java.util.List;

/** Self-inspection steps reported by the printer (MQTT 13). State: 0 waiting, 1 running, 2 done, 3 stopped. */
public class SelfInspectionBean {
    private MessageBean message;

    public MessageBean getMessage() {
        return message;
    }

    public void setMessage(MessageBean message) {
        this.message = message;
    }

    public static class MessageBean {
        /**
         * Null when never set; steps stay in the order given, with no check on repeated codes.
         */
        private List<ItemBean> item;

        public List<ItemBean> getItem() {
            return item;
        }

        public void setItem(List<ItemBean> item) {
            this.item = item;
        }

        public static class ItemBean {
            private String itemCode;
            private String message;
            /**
             * Held as a String, so values such as "3" are compared as text.
             */
            private String state;

            public String getItemCode() {
                return itemCode;
            }

            public void setItemCode(String itemCode) {
                this.itemCode = itemCode;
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
