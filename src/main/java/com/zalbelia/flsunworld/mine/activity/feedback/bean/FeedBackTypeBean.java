/*
 * Holds a flat list of problem types, each an id and display-name pair, with data as the list
 * itself and no total.
 */
package com.zalbelia.flsunworld.mine.activity.feedback.bean;

import java.util.List;

/**
 * 反馈问题类型列表。
 */
public class FeedBackTypeBean {
    /**
     * Null until setData is called, so callers check it before iterating. The getter returns the
     * stored list itself, so edits made through it change this bean.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        private String problemTypeId;
        private String problemTypeName;

        public String getProblemTypeId() {
            return problemTypeId;
        }

        public void setProblemTypeId(String problemTypeId) {
            this.problemTypeId = problemTypeId;
        }

        public String getProblemTypeName() {
            return problemTypeName;
        }

        public void setProblemTypeName(String problemTypeName) {
            this.problemTypeName = problemTypeName;
        }
    }
}
