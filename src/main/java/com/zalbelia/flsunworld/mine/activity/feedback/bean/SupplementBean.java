/*
 * Holds the reply as one nested DataBean, reached through getData and setData. DataBean keeps
 * every value as a String except filePath, which is a list of strings. Each accessor only reads or
 * writes its field, with no checks or defaults, so any value that is never set stays null.
 */
package com.zalbelia.flsunworld.mine.activity.feedback.bean;

import java.util.List;

/**
 * 补充说明提交后的回复，replyType 为数字字符串。
 */
public class SupplementBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private String des;
        /**
         * replyType and replyTypeName are separate strings, and nothing here keeps them consistent
         * with each other.
         */
        private String replyType;
        private String replyTypeName;
        /**
         * createTime stays a plain string, and no date parsing happens in this bean.
         */
        private String createTime;
        private String fileType;
        /**
         * The list is stored and returned by reference, so changes made through it are seen by
         * every holder of the bean.
         */
        private List<String> filePath;
        private String logsFileUrl;
        private String modelName;
        private String deviceBoardId;

        public String getDes() {
            return des;
        }

        public void setDes(String des) {
            this.des = des;
        }

        public String getReplyType() {
            return replyType;
        }

        public void setReplyType(String replyType) {
            this.replyType = replyType;
        }

        public String getReplyTypeName() {
            return replyTypeName;
        }

        public void setReplyTypeName(String replyTypeName) {
            this.replyTypeName = replyTypeName;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getFileType() {
            return fileType;
        }

        public void setFileType(String fileType) {
            this.fileType = fileType;
        }

        public List<String> getFilePath() {
            return filePath;
        }

        public void setFilePath(List<String> filePath) {
            this.filePath = filePath;
        }

        public String getLogsFileUrl() {
            return logsFileUrl;
        }

        public void setLogsFileUrl(String logsFileUrl) {
            this.logsFileUrl = logsFileUrl;
        }

        public String getModelName() {
            return modelName;
        }

        public void setModelName(String modelName) {
            this.modelName = modelName;
        }

        public String getDeviceBoardId() {
            return deviceBoardId;
        }

        public void setDeviceBoardId(String deviceBoardId) {
            this.deviceBoardId = deviceBoardId;
        }
    }
}
