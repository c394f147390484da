/*
 * Holds the detail of one feedback as a single DataBean: work order id, time, problem type and
 * description, printer model, device fields, log and attachment links, two contact strings, a
 * progress code and an official-reply flag.
 */
package com.zalbelia.flsunworld.mine.activity.feedback.bean;

import java.util.List;

/**
 * 反馈详情；processingProgress 0 处理中、1 已处理、2 已关闭。
 */
public class FeedbackDetailBean {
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
        private String workOrderId;
        private String createTime;
        private String problemTypeName;
        private String problemDescription;
        private String printerModelName;
        private String modelName;
        private String deviceBoardId;
        private String logsFileUrl;
        /**
         * mailbox and facebook are separate contact strings, and either stays null if it was never
         * set.
         */
        private String mailbox;
        private String facebook;
        private String fileType;
        /**
         * The attachments are a list while fileType is a single string, so one type covers every
         * entry. The getter returns the stored list itself.
         */
        private List<String> fileUrl;
        /**
         * An int here but a String in the list records, so reading the same code from both needs a
         * conversion, e.g. Integer.parseInt("2") == 2. An unset value reads as 0, the same as the
         * first listed status.
         */
        private int processingProgress;
        /**
         * Starts false until setIsOfficialReply(true) is called.
         */
        private boolean isOfficialReply;

        public String getWorkOrderId() {
            return workOrderId;
        }

        public void setWorkOrderId(String workOrderId) {
            this.workOrderId = workOrderId;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getProblemTypeName() {
            return problemTypeName;
        }

        public void setProblemTypeName(String problemTypeName) {
            this.problemTypeName = problemTypeName;
        }

        public String getProblemDescription() {
            return problemDescription;
        }

        public void setProblemDescription(String problemDescription) {
            this.problemDescription = problemDescription;
        }

        public String getPrinterModelName() {
            return printerModelName;
        }

        public void setPrinterModelName(String printerModelName) {
            this.printerModelName = printerModelName;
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

        public String getLogsFileUrl() {
            return logsFileUrl;
        }

        public void setLogsFileUrl(String logsFileUrl) {
            this.logsFileUrl = logsFileUrl;
        }

        public String getMailbox() {
            return mailbox;
        }

        public void setMailbox(String mailbox) {
            this.mailbox = mailbox;
        }

        public String getFacebook() {
            return facebook;
        }

        public void setFacebook(String facebook) {
            this.facebook = facebook;
        }

        public String getFileType() {
            return fileType;
        }

        public void setFileType(String fileType) {
            this.fileType = fileType;
        }

        public List<String> getFileUrl() {
            return fileUrl;
        }

        public void setFileUrl(List<String> fileUrl) {
            this.fileUrl = fileUrl;
        }

        public int getProcessingProgress() {
            return processingProgress;
        }

        public void setProcessingProgress(int processingProgress) {
            this.processingProgress = processingProgress;
        }

        /**
         * The get prefix on a boolean gives the bean property the name isOfficialReply, matching
         * the field name.
         */
        public boolean getIsOfficialReply() {
            return isOfficialReply;
        }

        public void setIsOfficialReply(boolean isOfficialReply) {
            this.isOfficialReply = isOfficialReply;
        }
    }
}
