/*
 * Wraps one message with an item code, a level and text, each stored as a string and returned
 * unchanged.
 */
package com.zalbelia.flsunworld.device.bean.state;

/** Device error or notice; level 1 is a toast, 2 and 3 a dialog. */
public class AbnormalBean {
    private MessageBean message;

    public MessageBean getMessage() {
        return message;
    }

    public void setMessage(MessageBean message) {
        this.message = message;
    }

    public static class MessageBean {
        private String itemCode;
        /**
         * Kept as a String, so a level check must compare text such as "1" rather than an int.
         */
        private String itemLevel;
        private String itemMessage;

        public String getItemCode() {
            return itemCode;
        }

        public void setItemCode(String itemCode) {
            this.itemCode = itemCode;
        }

        public String getItemLevel() {
            return itemLevel;
        }

        public void setItemLevel(String itemLevel) {
            this.itemLevel = itemLevel;
        }

        public String getItemMessage() {
            return itemMessage;
        }

        public void setItemMessage(String itemMessage) {
            this.itemMessage = itemMessage;
        }
    }
}
