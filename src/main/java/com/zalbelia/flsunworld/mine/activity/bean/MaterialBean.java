/*
 * Holds a flat list of dictionary entries, each a label and value pair with a selection flag;
 * unlike the paged beans, data is the list itself, with no total.
 */
package com.zalbelia.flsunworld.mine.activity.bean;

import java.util.List;

/**
 * 耗材字典（sys_material_type）；selected 只在客户端使用。
 */
public class MaterialBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        private String dictLabel;
        private String dictValue;
        /**
         * Starts false, so every entry reads as unselected until setSelected(true) is called on
         * it.
         */
        private boolean selected;

        public String getDictLabel() {
            return dictLabel;
        }

        public void setDictLabel(String dictLabel) {
            this.dictLabel = dictLabel;
        }

        public String getDictValue() {
            return dictValue;
        }

        public void setDictValue(String dictValue) {
            this.dictValue = dictValue;
        }

        public boolean isSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }
    }
}
