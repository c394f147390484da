/*
 * Holds one page of recorded videos as nested mutable beans. The outer object wraps a DataBean,
 * which pairs the current page's records with the overall count, and each RecordsBean carries one
 * video's id, name, timing, size, cover and file links and suffix.
 */
package com.zalbelia.flsunworld.mine.activity.bean;

import java.util.List;

/**
 * 延时摄影分页；videoSize 为字节数，videoType 为带点的后缀。
 */
public class DelayedPhotoBean {
    /**
     * Null until setData is called, so callers check it before reading records or total.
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
         * Count across all pages, not the size of records. It stays 0 until setTotal runs, so a 0
         * cannot tell an empty result from an unset one.
         */
        private int total;

        /**
         * Returns the held list itself, not a copy, so edits by the caller change this bean. It is
         * null until setRecords is called.
         */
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
            private String videoId;
            private String videoName;
            private String videoTime;
            /**
             * A long, so sizes past 2147483647 bytes (just under 2 GiB) still fit without
             * overflow.
             */
            private long videoSize;
            private String createTime;
            private String surfaceDrawingUrl;
            private String fileUrl;
            /**
             * Kept beside fileUrl as a separate link; nothing here picks one over the other or
             * fills one from the other.
             */
            private String fileTranscodeUrl;
            private String videoType;

            public String getVideoId() {
                return videoId;
            }

            public void setVideoId(String videoId) {
                this.videoId = videoId;
            }

            public String getVideoName() {
                return videoName;
            }

            public void setVideoName(String videoName) {
                this.videoName = videoName;
            }

            public String getVideoTime() {
                return videoTime;
            }

            public void setVideoTime(String videoTime) {
                this.videoTime = videoTime;
            }

            public long getVideoSize() {
                return videoSize;
            }

            public void setVideoSize(long videoSize) {
                this.videoSize = videoSize;
            }

            public String getCreateTime() {
                return createTime;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public String getSurfaceDrawingUrl() {
                return surfaceDrawingUrl;
            }

            public void setSurfaceDrawingUrl(String surfaceDrawingUrl) {
                this.surfaceDrawingUrl = surfaceDrawingUrl;
            }

            public String getFileUrl() {
                return fileUrl;
            }

            public void setFileUrl(String fileUrl) {
                this.fileUrl = fileUrl;
            }

            public String getFileTranscodeUrl() {
                return fileTranscodeUrl;
            }

            public void setFileTranscodeUrl(String fileTranscodeUrl) {
                this.fileTranscodeUrl = fileTranscodeUrl;
            }

            public String getVideoType() {
                return videoType;
            }

            public void setVideoType(String videoType) {
                this.videoType = videoType;
            }
        }
    }
}
