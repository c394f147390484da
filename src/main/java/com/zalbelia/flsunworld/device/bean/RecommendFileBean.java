/*
 * Holds one page of a cloud file listing as plain data: an outer wrapper with a single data field,
 * a page body with the record list and a total, and one record per slice file. Every class here
 * only stores and returns what it is given, with no checks, so any field never set stays null, or
 * 0 for total.
 */
package com.zalbelia.flsunworld.device.bean;

import java.util.List;

/** Page of cloud slice files (recommended, official preset, my uploads). */
public class RecommendFileBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * The records of this page only; the list is null if it was never set, so callers must
         * check before iterating.
         */
        private List<RecordsBean> records;
        /**
         * An int kept apart from records and not derived from the list size, so the two can
         * differ.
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
             * All record fields are strings, printTime included, so any number or duration arrives
             * as text and must be parsed by the caller.
             */
            private String sliceId;
            private String sliceName;
            /**
             * Stored as given; nothing here checks that it is a well-formed URL.
             */
            private String surfaceDrawingUrl;
            private String printTime;
            private String printerModelName;
            private String materialTypeDs;

            public String getSliceId() {
                return sliceId;
            }

            public void setSliceId(String sliceId) {
                this.sliceId = sliceId;
            }

            public String getSliceName() {
                return sliceName;
            }

            public void setSliceName(String sliceName) {
                this.sliceName = sliceName;
            }

            public String getSurfaceDrawingUrl() {
                return surfaceDrawingUrl;
            }

            public void setSurfaceDrawingUrl(String surfaceDrawingUrl) {
                this.surfaceDrawingUrl = surfaceDrawingUrl;
            }

            public String getPrintTime() {
                return printTime;
            }

            public void setPrintTime(String printTime) {
                this.printTime = printTime;
            }

            public String getPrinterModelName() {
                return printerModelName;
            }

            public void setPrinterModelName(String printerModelName) {
                this.printerModelName = printerModelName;
            }

            public String getMaterialTypeDs() {
                return materialTypeDs;
            }

            public void setMaterialTypeDs(String materialTypeDs) {
                this.materialTypeDs = materialTypeDs;
            }
        }
    }
}
