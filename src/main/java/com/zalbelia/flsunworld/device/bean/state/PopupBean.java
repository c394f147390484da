/*
 * Wraps one popup message with its code, level, text and a state that decides whether the popup is
 * shown or closed.
 */
package com.zalbelia.flsunworld.device.bean.state;

/** Popup request of the printer (MQTT A0); state 0 shows, -1 closes all, others close that code. */
public class PopupBean {
    private MessageBean message;

    public MessageBean getMessage() {
        return message;
    }

    public void setMessage(MessageBean message) {
        this.message = message;
    }

    public static class MessageBean {
        private String popupsCode;
        private String popupsLevel;
        private String popupsMessage;
        /**
         * The only boxed field: an Integer that stays null when never set, so unboxing it to int,
         * or comparing it with == 0 in Java, throws a NullPointerException on a null value; check
         * for null first.
         */
        private Integer state;

        public String getPopupsCode() {
            return popupsCode;
        }

        public void setPopupsCode(String popupsCode) {
            this.popupsCode = popupsCode;
        }

        public String getPopupsLevel() {
            return popupsLevel;
        }

        public void setPopupsLevel(String popupsLevel) {
            this.popupsLevel = popupsLevel;
        }

        public String getPopupsMessage() {
            return popupsMessage;
        }

        public void setPopupsMessage(String popupsMessage) {
            this.popupsMessage = popupsMessage;
        }

        public Integer getState() {
            return state;
        }

        public void setState(Integer state) {
            this.state = state;
        }
    }
}
