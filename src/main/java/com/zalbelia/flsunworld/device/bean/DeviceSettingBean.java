/*
 * Holds a list of entries each carrying only a paramIdentifier string, null until set.
 */
package com.zalbelia.flsunworld.device.bean;

import java.util.List;

/** Entries the device settings page shows for the printer model. */
public class DeviceSettingBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        private String paramIdentifier;

        public String getParamIdentifier() {
            return paramIdentifier;
        }

        public void setParamIdentifier(String paramIdentifier) {
            this.paramIdentifier = paramIdentifier;
        }
    }
}
