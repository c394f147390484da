/*
 * Holds one page of slice-file records. The outer bean wraps a DataBean, which pairs the current
 * page's records with the overall count. Each RecordsBean describes one slice with its file and
 * image links, print time, printer model, material fields and text-valued extras such as source,
 * from, path and quality. Only RecordsBean is Serializable, so a single record can be handed on by
 * itself while the page wrappers cannot.
 */
package com.zalbelia.flsunworld.mine.activity.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 我的上传 / 官方预设切片分页；RecordsBean 也随 Intent 传给打印准备页。
 */
public class MyUploadsFileBean {
    /**
     * Null until setData is called, which is also the state when no page has been stored.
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
         * Count across all pages, so it differs from records.size() once results span several
         * pages; e.g. 45 matches shown 20 per page give total 45 but at most 20 records.
         */
        private int total;

        /**
         * Returns the stored list, not a copy; null until setRecords is called.
         */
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

        /**
         * Every field is a String, so Java serialization writes the whole record without needing
         * any other Serializable type.
         */
        public static class RecordsBean implements Serializable {
            private String sliceId;
            private String sliceName;
            /**
             * Size is held as text, so any arithmetic needs parsing first. Sorting on the raw
             * string puts "9" after "10".
             */
            private String sliceSize;
            private String sliceFileUrl;
            private String surfaceDrawingUrl;
            /**
             * Also text; this class fixes no unit or format for it.
             */
            private String printTime;
            private String printerModelId;
            private String printerModelName;
            /**
             * materialType and materialTypeDs are two separate strings, and nothing here keeps
             * them in step.
             */
            private String materialType;
            private String materialTypeDs;
            private String materialDosage;
            private String createTime;
            private String source;
            /**
             * from and source are independent fields; setting one does not change the other.
             */
            private String from;
            private String path;
            private String quality;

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

            public String getSliceSize() {
                return sliceSize;
            }

            public void setSliceSize(String sliceSize) {
                this.sliceSize = sliceSize;
            }

            public String getSliceFileUrl() {
                return sliceFileUrl;
            }

            public void setSliceFileUrl(String sliceFileUrl) {
                this.sliceFileUrl = sliceFileUrl;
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

            public String getMaterialType() {
                return materialType;
            }

            public void setMaterialType(String materialType) {
                this.materialType = materialType;
            }

            public String getMaterialTypeDs() {
                return materialTypeDs;
            }

            public void setMaterialTypeDs(String materialTypeDs) {
                this.materialTypeDs = materialTypeDs;
            }

            public String getMaterialDosage() {
                return materialDosage;
            }

            public void setMaterialDosage(String materialDosage) {
                this.materialDosage = materialDosage;
            }

            public String getCreateTime() {
                return createTime;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public String getSource() {
                return source;
            }

            public void setSource(String source) {
                this.source = source;
            }

            public String getFrom() {
                return from;
            }

            public void setFrom(String from) {
                this.from = from;
            }

            public String getPath() {
                return path;
            }

            public void setPath(String path) {
                this.path = path;
            }

            public String getQuality() {
                return quality;
            }

            public void setQuality(String quality) {
                this.quality = quality;
            }
        }
    }
}
