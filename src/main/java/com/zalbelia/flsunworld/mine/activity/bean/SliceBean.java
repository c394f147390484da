/*
 * Holds the detail of one slice as a single DataBean rather than a page: its name, size, cover
 * link, print time, printer model, material fields and a deletion flag.
 */
package com.zalbelia.flsunworld.mine.activity.bean;

/**
 * 切片详情；isDelete 为 1 表示切片已删除。
 */
public class SliceBean {
    /**
     * Null until setData is called, so callers check it before reading any detail.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private String sliceId;
        private String sliceName;
        /**
         * Text, as in the upload list records, so sizes compare as strings unless they are parsed
         * first.
         */
        private String sliceSize;
        private String surfaceDrawingUrl;
        private String printTime;
        private String printerModelId;
        private String printerModelName;
        private String materialType;
        private String materialTypeDs;
        /**
         * An int that starts at 0, so a check against 1 treats a detail whose flag was never set
         * as not deleted.
         */
        private int isDelete;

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

        /**
         * The get prefix on an int field gives the bean property the name isDelete, matching the
         * field.
         */
        public int getIsDelete() {
            return isDelete;
        }

        public void setIsDelete(int isDelete) {
            this.isDelete = isDelete;
        }
    }
}
