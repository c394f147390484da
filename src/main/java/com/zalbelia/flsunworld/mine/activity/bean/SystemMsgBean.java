/*
 * Holds one page of messages: DataBean pairs records with the overall count, and each RecordsBean
 * carries an id, title, content, cover link, read flag, creation time, and two text fields,
 * messageTrigger and messageBusinessId.
 */
package com.zalbelia.flsunworld.mine.activity.bean;

import java.util.List;

/**
 * 打印消息 / 系统消息分页；isRead 为 0 未读、1 已读。
 */
public class SystemMsgBean {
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
            private String noticeId;
            private String title;
            private String content;
            private String coverUrl;
            /**
             * An int defaulting to 0, so a record whose flag was never set reads as unread.
             * Marking it read locally takes setIsRead(1).
             */
            private int isRead;
            private String createTime;
            /**
             * messageTrigger and messageBusinessId are plain strings, and no link between them is
             * checked here.
             */
            private String messageTrigger;
            private String messageBusinessId;

            public String getNoticeId() {
                return noticeId;
            }

            public void setNoticeId(String noticeId) {
                this.noticeId = noticeId;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public String getCoverUrl() {
                return coverUrl;
            }

            public void setCoverUrl(String coverUrl) {
                this.coverUrl = coverUrl;
            }

            public int getIsRead() {
                return isRead;
            }

            public void setIsRead(int isRead) {
                this.isRead = isRead;
            }

            public String getCreateTime() {
                return createTime;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public String getMessageTrigger() {
                return messageTrigger;
            }

            public void setMessageTrigger(String messageTrigger) {
                this.messageTrigger = messageTrigger;
            }

            public String getMessageBusinessId() {
                return messageBusinessId;
            }

            public void setMessageBusinessId(String messageBusinessId) {
                this.messageBusinessId = messageBusinessId;
            }
        }
    }
}
