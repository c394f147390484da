/*
 * Holds one page of print records: a DataBean of records plus the overall count, with each
 * RecordsBean giving file name, picture link, printer model, start and end times as text, and two
 * int codes for outcome and location.
 */
package com.zalbelia.flsunworld.mine.activity.bean;

import java.util.List;

/**
 * 打印记录分页；printerStatus 1 成功、2 失败，type 1 本地、2 云端。
 */
public class PrintHistoryBean {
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
            private String printerHistoryId;
            private String fileName;
            private String picturePath;
            private String printerModelName;
            /**
             * Start and end times are plain strings with no ordering checked here, so a record may
             * carry one without the other.
             */
            private String printerStartTime;
            private String printerEndTime;
            /**
             * Defaults to 0, which is neither of the two listed codes, so an unset record matches
             * no branch keyed on 1 or 2.
             */
            private int printerStatus;
            /**
             * Same default: 0 here is neither of the two listed location codes.
             */
            private int type;

            public String getPrinterHistoryId() {
                return printerHistoryId;
            }

            public void setPrinterHistoryId(String printerHistoryId) {
                this.printerHistoryId = printerHistoryId;
            }

            public String getFileName() {
                return fileName;
            }

            public void setFileName(String fileName) {
                this.fileName = fileName;
            }

            public String getPicturePath() {
                return picturePath;
            }

            public void setPicturePath(String picturePath) {
                this.picturePath = picturePath;
            }

            public String getPrinterModelName() {
                return printerModelName;
            }

            public void setPrinterModelName(String printerModelName) {
                this.printerModelName = printerModelName;
            }

            public String getPrinterStartTime() {
                return printerStartTime;
            }

            public void setPrinterStartTime(String printerStartTime) {
                this.printerStartTime = printerStartTime;
            }

            public String getPrinterEndTime() {
                return printerEndTime;
            }

            public void setPrinterEndTime(String printerEndTime) {
                this.printerEndTime = printerEndTime;
            }

            public int getPrinterStatus() {
                return printerStatus;
            }

            public void setPrinterStatus(int printerStatus) {
                this.printerStatus = printerStatus;
            }

            public int getType() {
                return type;
            }

            public void setType(int type) {
                this.type = type;
            }
        }
    }
}
