/*
 * Carries a list of inspection items, each with its identifiers, display name, icon link and a
 * control time, plus a selected flag. The outer class only wraps the list, and each DataBean is a
 * mutable holder whose setters store values unchecked.
 */
package com.zalbelia.flsunworld.device.bean;

import java.util.List;

/** Self-inspection items of the printer model; selected is a client-side flag. */
public class SelfInspectionBean {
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
        private String paramIconUrl;
        /**
         * An int, so an absent value reads as 0 rather than null.
         */
        private int controlTime;
        /**
         * Not tied to any other field; it starts false on every new DataBean and changes only
         * through setSelected.
         */
        private boolean selected;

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

        public String getParamIconUrl() {
            return paramIconUrl;
        }

        public void setParamIconUrl(String paramIconUrl) {
            this.paramIconUrl = paramIconUrl;
        }

        public int getControlTime() {
            return controlTime;
        }

        public void setControlTime(int controlTime) {
            this.controlTime = controlTime;
        }

        public boolean isSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }
    }
}
