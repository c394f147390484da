/*
 * Carries the advertisement reply as plain fields with getters and setters and no logic: data
 * holds one DataBean describing the media files, their type, format, duration, skip flag and
 * linked site.
 */
package com.zalbelia.flsunworld.device.bean;

import java.util.List;

/** Advertisement shown on the splash screen and the empty device page; persisted by MmkvUtils. */
public class BannerBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /** fileType 1 is an image, 2 a video; isSkip 0 hides the skip button. */
    public static class DataBean {
        /**
         * A list of file addresses; it stays null when never set.
         */
        private List<String> fileUrl;
        private int fileType;
        private String adFormat;
        /**
         * An int that is 0 when never set.
         */
        private int duration;
        /**
         * Stored as an int, not a boolean, so callers compare it against numeric codes.
         */
        private int isSkip;
        private String linkedSite;

        public List<String> getFileUrl() {
            return fileUrl;
        }

        public void setFileUrl(List<String> fileUrl) {
            this.fileUrl = fileUrl;
        }

        public int getFileType() {
            return fileType;
        }

        public void setFileType(int fileType) {
            this.fileType = fileType;
        }

        public String getAdFormat() {
            return adFormat;
        }

        public void setAdFormat(String adFormat) {
            this.adFormat = adFormat;
        }

        public int getDuration() {
            return duration;
        }

        public void setDuration(int duration) {
            this.duration = duration;
        }

        public int getIsSkip() {
            return isSkip;
        }

        public void setIsSkip(int isSkip) {
            this.isSkip = isSkip;
        }

        public String getLinkedSite() {
            return linkedSite;
        }

        public void setLinkedSite(String linkedSite) {
            this.linkedSite = linkedSite;
        }
    }
}
