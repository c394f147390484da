/*
 * Stores one print-progress report: data holds elapsed time, speed, speed boost and progress rate,
 * all as text. Callers that display these values or compute with them must parse the strings
 * themselves.
 */
package com.zalbelia.flsunworld.socket.mqtt.deviceBean;

/** Print progress (MQTT 05). */
public class PrintingCommandBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * Kept as text, while StringUtil.convertSecondsToTimeFormat takes a long, so a caller must
         * parse this first to format it. For example, 3725 gives "01:02:05".
         */
        private String print_use_time;
        private String print_speed;
        private String print_speed_up;
        /**
         * Text form of the rate. StringUtil.subZeroAndDot can trim a value such as "37.50" to
         * "37.5" for display.
         */
        private String print_rate;

        public String getPrint_use_time() {
            return print_use_time;
        }

        public void setPrint_use_time(String print_use_time) {
            this.print_use_time = print_use_time;
        }

        public String getPrint_speed() {
            return print_speed;
        }

        public void setPrint_speed(String print_speed) {
            this.print_speed = print_speed;
        }

        public String getPrint_speed_up() {
            return print_speed_up;
        }

        public void setPrint_speed_up(String print_speed_up) {
            this.print_speed_up = print_speed_up;
        }

        public String getPrint_rate() {
            return print_rate;
        }

        public void setPrint_rate(String print_rate) {
            this.print_rate = print_rate;
        }
    }
}
