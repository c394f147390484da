/*
 * Holds a flat list of printer models, each with an id, name, cover link and selection flag; data
 * is the list itself, with no total.
 */
package com.zalbelia.flsunworld.mine.activity.feedback.bean;

import java.util.List;

/**
 * 打印机型号列表；selected 只在客户端使用。
 */
public class DeviceListBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        private String printerModelId;
        private String printerModelName;
        private String coverUrl;
        /**
         * Starts false, so every model reads as unselected until setSelected(true). Several
         * entries can be true at once, since nothing here resets the others.
         */
        private boolean selected;

        public String getPrinterModelId() {
            return printerModelId;
        }

        public void setPrinterModelId(String printerModelId) {
            this.printerModelId = printerModelId;
        }

        public String getPrinterModelName() {
            return printerModelName;
        }

        public void setPrinterModelName(String printerModelName) {
            this.printerModelName = printerModelName;
        }

        public String getCoverUrl() {
            return coverUrl;
        }

        public void setCoverUrl(String coverUrl) {
            this.coverUrl = coverUrl;
        }

        public boolean isSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }
    }
}
