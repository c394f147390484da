/*
 * Holds one page of reply entries. DataBean pairs records with a boxed total, and each RecordsBean
 * carries the reply's author, text, links, time, attached files and device fields. RecordsBean
 * implements MultiItemEntity, so a multi-type list adapter can choose a row layout from
 * getItemType, which returns replyType. The fastjson annotation keeps that derived value out of
 * serialized output.
 */
package com.zalbelia.flsunworld.mine.activity.feedback.bean;

import com.alibaba.fastjson.annotation.JSONField;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import java.io.Serializable;
import java.util.List;

/**
 * 反馈详情的回复分页；replyType 1 官方回复、2 用户补充，也是列表的条目类型。
 */
public class FeedBackItemBean {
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
         * A boxed Integer, unlike the int totals in the other page beans, so it is null until set,
         * and unboxing it to int then throws NullPointerException.
         */
        private Integer total;

        public List<RecordsBean> getRecords() {
            return records;
        }

        public void setRecords(List<RecordsBean> records) {
            this.records = records;
        }

        public Integer getTotal() {
            return total;
        }

        public void setTotal(Integer total) {
            this.total = total;
        }

        /**
         * Also Serializable, so a record can be passed whole. newFileUrl serializes only if the
         * list instance it holds is itself serializable, as ArrayList is.
         */
        public static class RecordsBean implements MultiItemEntity, Serializable {
            /**
             * Doubles as the item type: e.g. replyType 2 makes getItemType return 2, so changing
             * this field also changes which row type a multi-type adapter sees.
             */
            private int replyType;
            private String replyTypeName;
            private String userName;
            private String avatarFileUrl;
            private String des;
            private String jumpLink;
            private String createTime;
            private String fileType;
            /**
             * A list of links, whereas logsFileUrl is a single string. The getter returns the held
             * list, not a copy.
             */
            private List<String> newFileUrl;
            private String logsFileUrl;
            private String modelName;
            private String deviceBoardId;

            public int getReplyType() {
                return replyType;
            }

            public void setReplyType(int replyType) {
                this.replyType = replyType;
            }

            public String getReplyTypeName() {
                return replyTypeName;
            }

            public void setReplyTypeName(String replyTypeName) {
                this.replyTypeName = replyTypeName;
            }

            public String getUserName() {
                return userName;
            }

            public void setUserName(String userName) {
                this.userName = userName;
            }

            public String getAvatarFileUrl() {
                return avatarFileUrl;
            }

            public void setAvatarFileUrl(String avatarFileUrl) {
                this.avatarFileUrl = avatarFileUrl;
            }

            public String getDes() {
                return des;
            }

            public void setDes(String des) {
                this.des = des;
            }

            public String getJumpLink() {
                return jumpLink;
            }

            public void setJumpLink(String jumpLink) {
                this.jumpLink = jumpLink;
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

            public List<String> getNewFileUrl() {
                return newFileUrl;
            }

            public void setNewFileUrl(List<String> newFileUrl) {
                this.newFileUrl = newFileUrl;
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

            /**
             * serialize = false keeps fastjson from writing an itemType property that would only
             * duplicate replyType.
             */
            @JSONField(serialize = false)
            @Override
            public int getItemType() {
                return replyType;
            }
        }
    }
}
