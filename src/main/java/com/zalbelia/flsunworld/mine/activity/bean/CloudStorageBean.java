/*
 * Holds cloud storage usage as plain numbers: a wrapper with one data body carrying a usage rate
 * and four byte counts.
 */
package com.zalbelia.flsunworld.mine.activity.bean;

/**
 * 云空间用量，容量均为字节数，rate 为已用百分比。
 */
public class CloudStorageBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * A double kept apart from the byte counts and not computed here from
         * useCloudSpaceCapacity and cloudSpaceCapacity; a quarter used reads as 25.0, not 0.25.
         */
        private double rate;
        /**
         * Longs, so sizes above 2 GB fit, where an int would overflow past 2147483647 bytes.
         */
        private long cloudSpaceCapacity;
        private long useCloudSpaceCapacity;
        /**
         * fileCapacity and photographCapacity are kept as given; nothing makes them add up to
         * useCloudSpaceCapacity.
         */
        private long fileCapacity;
        private long photographCapacity;

        public double getRate() {
            return rate;
        }

        public void setRate(double rate) {
            this.rate = rate;
        }

        public long getCloudSpaceCapacity() {
            return cloudSpaceCapacity;
        }

        public void setCloudSpaceCapacity(long cloudSpaceCapacity) {
            this.cloudSpaceCapacity = cloudSpaceCapacity;
        }

        public long getUseCloudSpaceCapacity() {
            return useCloudSpaceCapacity;
        }

        public void setUseCloudSpaceCapacity(long useCloudSpaceCapacity) {
            this.useCloudSpaceCapacity = useCloudSpaceCapacity;
        }

        public long getFileCapacity() {
            return fileCapacity;
        }

        public void setFileCapacity(long fileCapacity) {
            this.fileCapacity = fileCapacity;
        }

        public long getPhotographCapacity() {
            return photographCapacity;
        }

        public void setPhotographCapacity(long photographCapacity) {
            this.photographCapacity = photographCapacity;
        }
    }
}
