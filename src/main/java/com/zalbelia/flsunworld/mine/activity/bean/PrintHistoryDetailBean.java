/*
 * Holds one print-history record with the status fields that come with it. The outer class carries
 * statusType, code, message and two booleans, and the nested DataBean holds the record itself.
 * Both classes are plain mutable holders: each getter returns one field and each setter overwrites
 * it, with no checks, conversion or derived values. Any parsing of times, durations, amounts or
 * status codes is left to the code that reads them.
 */
package com.zalbelia.flsunworld.mine.activity.bean;

/**
 * 打印记录详情
 */
public class PrintHistoryDetailBean {
    /**
     * statusType, code and message are kept as free text. Nothing here compares them, maps them to
     * constants or relates them to the two boolean flags below.
     */
    private String statusType;
    private String code;
    private String message;
    /**
     * This stays null until setData runs, so a reader must check it before calling any DataBean
     * getter.
     */
    private DataBean data;
    /**
     * success and error are independent flags. Both read false when never set, and nothing here
     * keeps them opposite, so each caller must decide which one it tests.
     */
    private boolean success;
    private boolean error;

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

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public boolean isError() {
        return error;
    }

    public void setError(boolean error) {
        this.error = error;
    }

    /**
     * Payload for a single record. Every String field reads null and every int reads 0 when never
     * set, so for type and isDelete an absent value cannot be told apart from a real zero.
     */
    public static class DataBean {
        private String printerHistoryId;// 打印记录ID
        private String picturePath;// 切片图片
        /**
         * printTime, materialDosage and the start and end times stay as raw strings. No unit or
         * date format is imposed here, so display code must parse or format them itself.
         */
        private String printTime;// 打印时长
        private String materialDosage;// 耗材用量
        private String printerStatus;// 打印状态
        private String printerStatusName;// 打印状态名称
        private String printerStartTime;// 打印开始时间
        private String printerEndTime;// 打印结束时间
        private String fileName;// 切片名称
        private String printerId;// 设备ID
        private String printerModelName;// 设备名称
        /**
         * type is numeric, and typeName is stored separately beside it. The two are set through
         * different setters and nothing keeps them in step.
         */
        private int type;// 设备类型
        private String typeName;// 类型名称
        private String printerSize;// 设备尺寸
        private String failReason;// 失败原因
        /**
         * The field keeps the is prefix, but its accessors are isTimeLapsePhotography and
         * setTimeLapsePhotography. Tools that bind by accessor therefore see a property called
         * timeLapsePhotography, while tools that bind by field see isTimeLapsePhotography.
         * Renaming either side changes which key matches.
         */
        private boolean isTimeLapsePhotography;// 是否支持延时摄影
        private String sliceId;// 切片ID
        /**
         * Two video addresses are stored side by side. Nothing here chooses between the plain one
         * and the transcoded one, so that choice belongs to the caller.
         */
        private String timeLapseVideoFileUrl;// 延时摄影视频地址
        private String timeLapseVideoFileTranscodeUrl;// 延时摄影转码视频地址
        private String customizeDeviceName;// 自定义打印设备名称
        /**
         * This is an int flag rather than a boolean, so callers compare it with a number. A record
         * that never had it set reports 0.
         */
        private int isDelete;// 打印记录是否被删除

        public String getPrinterHistoryId() {
            return printerHistoryId;
        }

        public void setPrinterHistoryId(String printerHistoryId) {
            this.printerHistoryId = printerHistoryId;
        }

        public String getPicturePath() {
            return picturePath;
        }

        public void setPicturePath(String picturePath) {
            this.picturePath = picturePath;
        }

        public String getPrintTime() {
            return printTime;
        }

        public void setPrintTime(String printTime) {
            this.printTime = printTime;
        }

        public String getMaterialDosage() {
            return materialDosage;
        }

        public void setMaterialDosage(String materialDosage) {
            this.materialDosage = materialDosage;
        }

        public String getPrinterStatus() {
            return printerStatus;
        }

        public void setPrinterStatus(String printerStatus) {
            this.printerStatus = printerStatus;
        }

        public String getPrinterStatusName() {
            return printerStatusName;
        }

        public void setPrinterStatusName(String printerStatusName) {
            this.printerStatusName = printerStatusName;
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

        public String getFileName() {
            return fileName;
        }

        public void setFileName(String fileName) {
            this.fileName = fileName;
        }

        public String getPrinterId() {
            return printerId;
        }

        public void setPrinterId(String printerId) {
            this.printerId = printerId;
        }

        public String getPrinterModelName() {
            return printerModelName;
        }

        public void setPrinterModelName(String printerModelName) {
            this.printerModelName = printerModelName;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getTypeName() {
            return typeName;
        }

        public void setTypeName(String typeName) {
            this.typeName = typeName;
        }

        public String getPrinterSize() {
            return printerSize;
        }

        public void setPrinterSize(String printerSize) {
            this.printerSize = printerSize;
        }

        public String getFailReason() {
            return failReason;
        }

        public void setFailReason(String failReason) {
            this.failReason = failReason;
        }

        public boolean isTimeLapsePhotography() {
            return isTimeLapsePhotography;
        }

        /**
         * The assignment omits this. because the parameter name differs from the field name, so
         * there is no shadowing.
         */
        public void setTimeLapsePhotography(boolean timeLapsePhotography) {
            isTimeLapsePhotography = timeLapsePhotography;
        }

        public String getSliceId() {
            return sliceId;
        }

        public void setSliceId(String sliceId) {
            this.sliceId = sliceId;
        }

        public String getTimeLapseVideoFileUrl() {
            return timeLapseVideoFileUrl;
        }

        public void setTimeLapseVideoFileUrl(String timeLapseVideoFileUrl) {
            this.timeLapseVideoFileUrl = timeLapseVideoFileUrl;
        }

        public String getTimeLapseVideoFileTranscodeUrl() {
            return timeLapseVideoFileTranscodeUrl;
        }

        public void setTimeLapseVideoFileTranscodeUrl(String timeLapseVideoFileTranscodeUrl) {
            this.timeLapseVideoFileTranscodeUrl = timeLapseVideoFileTranscodeUrl;
        }

        public String getCustomizeDeviceName() {
            return customizeDeviceName;
        }

        public void setCustomizeDeviceName(String customizeDeviceName) {
            this.customizeDeviceName = customizeDeviceName;
        }

        /**
         * The getter is named getIsDelete rather than isDelete because the field is an int. Under
         * bean conventions, the is form of a getter applies only to boolean properties.
         */
        public int getIsDelete() {
            return isDelete;
        }

        public void setIsDelete(int isDelete) {
            this.isDelete = isDelete;
        }
    }
}
