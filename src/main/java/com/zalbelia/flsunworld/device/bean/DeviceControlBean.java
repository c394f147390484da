/*
 * Lists control tabs as plain data, each entry pairing a paramIdentifier with a paramName; data is
 * null until set.
 */
package com.zalbelia.flsunworld.device.bean;

import java.util.List;

/** Control tabs offered for the printer model. */
public class DeviceControlBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        private String paramIdentifier;
        private String paramName;

        public String getParamIdentifier() {
            return paramIdentifier;
        }

        public void setParamIdentifier(String paramIdentifier) {
            this.paramIdentifier = paramIdentifier;
        }

        public String getParamName() {
            return paramName;
        }

        public void setParamName(String paramName) {
            this.paramName = paramName;
        }
    }
}
