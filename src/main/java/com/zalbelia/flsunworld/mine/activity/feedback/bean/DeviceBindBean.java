/*
 * Holds one page of devices. DataBean pairs records with the overall count, and each RecordsBean
 * gives a device's ids, printer model, custom name, cover link, state and two readings as text,
 * plus a selection flag kept only on this object.
 */
package com.zalbelia.flsunworld.mine.activity.feedback.bean;

import java.util.List;

/**
 * 已绑定设备分页；checked 只在客户端标记当前选中的设备。
 */
public class DeviceBindBean {
    /**
     * Null until setData is called, so callers check it before reading the page.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private List<RecordsBean> records;
        /**
         * Count across all pages, not records.size(); 0 until set.
         */
        private int total;

        public List<RecordsBean> getRecords() {
            return records;
        }

        public void setRecords(List<RecordsBean> records) {
            this.records = records;
        }

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public static class RecordsBean {
            /**
             * deviceId and deviceBoardId are separate strings; neither is derived from the other
             * here.
             */
            private String deviceId;
            private String deviceBoardId;
            private String printerModelId;
            private String printerModelName;
            private String customizeDeviceName;
            private String coverUrl;
            /**
             * The state and both readings are strings, so numeric comparison needs parsing. A
             * string comparison ranks "9" above "10".
             */
            private String deviceState;
            private String nozzleT;
            private String hotBedT;
            /**
             * Starts false on each record, so no device is marked until setChecked(true). Nothing
             * here clears the flag on other records, so keeping a single selection means unsetting
             * the rest by hand.
             */
            private boolean checked;

            public String getDeviceId() {
                return deviceId;
            }

            public void setDeviceId(String deviceId) {
                this.deviceId = deviceId;
            }

            public String getDeviceBoardId() {
                return deviceBoardId;
            }

            public void setDeviceBoardId(String deviceBoardId) {
                this.deviceBoardId = deviceBoardId;
            }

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

            public String getCustomizeDeviceName() {
                return customizeDeviceName;
            }

            public void setCustomizeDeviceName(String customizeDeviceName) {
                this.customizeDeviceName = customizeDeviceName;
            }

            public String getCoverUrl() {
                return coverUrl;
            }

            public void setCoverUrl(String coverUrl) {
                this.coverUrl = coverUrl;
            }

            public String getDeviceState() {
                return deviceState;
            }

            public void setDeviceState(String deviceState) {
                this.deviceState = deviceState;
            }

            public String getNozzleT() {
                return nozzleT;
            }

            public void setNozzleT(String nozzleT) {
                this.nozzleT = nozzleT;
            }

            public String getHotBedT() {
                return hotBedT;
            }

            public void setHotBedT(String hotBedT) {
                this.hotBedT = hotBedT;
            }

            public boolean isChecked() {
                return checked;
            }

            public void setChecked(boolean checked) {
                this.checked = checked;
            }
        }
    }
}
