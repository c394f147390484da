/*
 * Describes one page of printers: data holds this page's records with a total count, and each
 * RecordsBean carries ids, names, a cover image, a state and the nozzle and hot bed values, all as
 * strings.
 */
package com.zalbelia.flsunworld.device.bean;

import java.util.List;

/** Page of printers offered for binding. */
public class DeviceBean {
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
         * Kept apart from records, so it need not equal records.size(); it is 0 when never set.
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
             * deviceId and deviceBoardId are separate strings; nothing in this class relates one
             * to the other.
             */
            private String deviceId;
            private String deviceBoardId;
            private String printerModelId;
            private String modelName;
            private String customizeDeviceName;
            private String coverUrl;
            /**
             * State is a raw string, not an enum, so callers compare text.
             */
            private String deviceState;
            /**
             * Both values are strings, so they must be parsed before any arithmetic and may be
             * null.
             */
            private String nozzleTValue;
            private String hotBedTValue;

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

            public String getModelName() {
                return modelName;
            }

            public void setModelName(String modelName) {
                this.modelName = modelName;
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

            public String getNozzleTValue() {
                return nozzleTValue;
            }

            public void setNozzleTValue(String nozzleTValue) {
                this.nozzleTValue = nozzleTValue;
            }

            public String getHotBedTValue() {
                return hotBedTValue;
            }

            public void setHotBedTValue(String hotBedTValue) {
                this.hotBedTValue = hotBedTValue;
            }
        }
    }
}
