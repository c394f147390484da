/*
 * Holds the list of pre-print options as plain data; each entry pairs an id and an identifier with
 * a display name and a checked flag.
 */
package com.zalbelia.flsunworld.device.bean;

import java.util.List;

/** Pre-print options of the printer model. */
public class BeforePrintBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        private String controlParamId;
        private String paramIdentifier;
        private String paramName;
        /**
         * Defaults to false; setChecked changes the entry in place, so any code holding the same
         * list sees the change.
         */
        private boolean checked;

        public String getControlParamId() {
            return controlParamId;
        }

        public void setControlParamId(String controlParamId) {
            this.controlParamId = controlParamId;
        }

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

        public boolean isChecked() {
            return checked;
        }

        public void setChecked(boolean checked) {
            this.checked = checked;
        }
    }
}
