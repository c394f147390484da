/*
 * Wraps one message holding a node and a rate, both stored as strings.
 */
package com.zalbelia.flsunworld.device.bean.state;

/** Firmware update progress (MQTT 11). */
public class UpdateBean {
    private MessageBean message;

    public MessageBean getMessage() {
        return message;
    }

    public void setMessage(MessageBean message) {
        this.message = message;
    }

    public static class MessageBean {
        private String node;
        /**
         * A string, so turning it into a progress number needs parsing, and a non-numeric value
         * would fail there.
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
