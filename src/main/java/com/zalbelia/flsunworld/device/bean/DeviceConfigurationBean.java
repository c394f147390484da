/*
 * Plain holder for a list of entries, each carrying only a paramIdentifier string; data is null
 * until set.
 */
package com.zalbelia.flsunworld.device.bean;

import java.util.List;

/** Control entries the device page shows for the printer model. */
public class DeviceConfigurationBean {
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
