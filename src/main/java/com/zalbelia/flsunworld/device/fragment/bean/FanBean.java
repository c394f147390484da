/*
 * Wraps a list of entries, each holding only a parameter identifier stored as given.
 */
package com.zalbelia.flsunworld.device.fragment.bean;

import java.util.List;

/** Fan controls offered for the printer model. */
public class FanBean {
    /**
     * Null until set; to callers, an empty list and a missing one are different states.
     */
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
