/*
 * The parsed shape of the unread-count reply, where count sits under data. count stays 0 when the
 * reply leaves it out.
 */
package com.zalbelia.flsunworld.bean;

/**
 * Reply of the unread message count.
 */
public class UnReadNumBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private int count;

        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
        }
    }
}
