/*
 * Holds a status envelope of statusType, code, message, error and success around a nested DataBean
 * describing one slice. The slice data covers its name and id, a preview image link, the slice
 * file link, print time, size, material fields, the printer model and a creation time. Both
 * classes are plain mutable holders with pass-through accessors and no validation, so every
 * interpretation of the text values happens in the callers.
 */
package com.zalbelia.flsunworld.mine.activity.bean;

public class UploadFileBean {

    private String statusType;
    private String code;
    private String message;
    /**
     * This is null until setData runs, so the slice getters need a null check on it first.
     */
    private DataBean data;
    /**
     * error and success are separate flags. Both are false until set, and nothing ties one to the
     * other.
     */
    private boolean error;
    private boolean success;

    public String getStatusType() {
        return statusType;
    }

    public void setStatusType(String statusType) {
        this.statusType = statusType;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public boolean isError() {
        return error;
    }

    public void setError(boolean error) {
        this.error = error;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    /**
     * Every field is a String and reads null when never set. Sizes, times and ids are kept as
     * text, so any arithmetic, sorting or formatting needs parsing by the caller.
     */
    public static class DataBean {
        /**
         * 切片名称
         */
        private String sliceName;

        /**
         * 切片ID
         */
        private String sliceId;

        /**
         * 切图URL
         */
        private String surfaceDrawingUrl;

        /**
         * materialType and materialTypeDs are set independently. Nothing here derives one from the
         * other or checks that they agree.
         */
        private String materialType;
        private String createTime;
        private String materialTypeDs;
        /**
         * This is the link to the slice file itself, separate from surfaceDrawingUrl, which holds
         * the image link.
         */
        private String sliceFileUrl;
        /**
         * 打印时间
         */
        private String printTime;
        /**
         * 切片尺寸
         */
        private String sliceSize;
        /**
         * printerModelId and printerModelName form a pair written by separate setters. Whoever
         * fills this bean by hand has to keep them consistent.
         */
        private String printerModelId;
        private String printerModelName;
        public String getSliceName() {
            return sliceName;
        }

        public void setSliceName(String sliceName) {
            this.sliceName = sliceName;
        }

        public String getSliceId() {
            return sliceId;
        }

        public void setSliceId(String sliceId) {
            this.sliceId = sliceId;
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


        public String getSliceSize() {
            return sliceSize;
        }

        public void setSliceSize(String sliceSize) {
            this.sliceSize = sliceSize;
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
        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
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

        public String getSliceFileUrl() {
            return sliceFileUrl;
        }

        public void setSliceFileUrl(String sliceFileUrl) {
            this.sliceFileUrl = sliceFileUrl;
        }


    }
}
