/*
 * Holds one page of feedback summaries: DataBean pairs records with the overall count, and each
 * RecordsBean carries ids, a description, creation time, a progress code as text and a boolean
 * flag.
 */
package com.zalbelia.flsunworld.mine.activity.feedback.bean;

import java.util.List;

/**
 * 我的反馈分页；processingProgress "0" 处理中、"1" 已处理、"2" 已关闭。
 */
public class FeedBackListBean {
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
            private String userFeedbackId;
            private String problemDescription;
            private String workOrderId;
            private String createTime;
            /**
             * A String here, though the detail bean holds the same code as an int, so compare with
             * equals, e.g. "1".equals(progress); == on strings tests identity. An unset field is
             * null, not "0".
             */
            private String processingProgress;
            /**
             * The getter is named isIsFeedback so that the bean property name stays isFeedback,
             * matching the field. The flag starts false.
             */
            private boolean isFeedback;

            public String getUserFeedbackId() {
                return userFeedbackId;
            }

            public void setUserFeedbackId(String userFeedbackId) {
                this.userFeedbackId = userFeedbackId;
            }

            public String getProblemDescription() {
                return problemDescription;
            }

            public void setProblemDescription(String problemDescription) {
                this.problemDescription = problemDescription;
            }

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

            public String getProcessingProgress() {
                return processingProgress;
            }

            public void setProcessingProgress(String processingProgress) {
                this.processingProgress = processingProgress;
            }

            public boolean isIsFeedback() {
                return isFeedback;
            }

            public void setIsFeedback(boolean isFeedback) {
                this.isFeedback = isFeedback;
            }
        }
    }
}
