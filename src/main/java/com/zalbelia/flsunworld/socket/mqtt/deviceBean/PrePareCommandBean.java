/*
 * Holds a file-preparation report: data gives the image and the print file name, both as raw text,
 * and the bean only stores them.
 */
package com.zalbelia.flsunworld.socket.mqtt.deviceBean;

/** File being prepared for printing (MQTT 04). */
public class PrePareCommandBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * Raw text as received; its form is not checked here, and it is null until setImg runs.
         */
        private String img;
        private String print_file_name;

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public String getPrint_file_name() {
            return print_file_name;
        }

        public void setPrint_file_name(String print_file_name) {
            this.print_file_name = print_file_name;
        }
    }
}
