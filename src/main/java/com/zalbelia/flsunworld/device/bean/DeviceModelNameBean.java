/*
 * Wraps one printerModelName string inside data, so reading it takes
 * getData().getPrinterModelName() after a null check on data.
 */
package com.zalbelia.flsunworld.device.bean;

/** Model name of a printer being bound. */
public class DeviceModelNameBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private String printerModelName;

        public String getPrinterModelName() {
            return printerModelName;
        }

        public void setPrinterModelName(String printerModelName) {
            this.printerModelName = printerModelName;
        }
    }
}
