/*
 * Holds one firmware record inside data: an id, the model name, the current and updated version
 * strings, a description and the isRenewal flag.
 */
package com.zalbelia.flsunworld.device.bean;

/** Installed and available firmware of a printer. */
public class FirmwareVersionBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private String firmwareId;
        private String printerModelName;
        /**
         * Versions are plain strings; this class does not compare them.
         */
        private String currentVersion;
        private String updatedVersion;
        private String updateDescription;
        /**
         * A boxed Boolean, so it can be null; unboxing it directly in a condition throws
         * NullPointerException when unset, while Boolean.TRUE.equals reads null as false.
         */
        private Boolean isRenewal;

        public String getFirmwareId() {
            return firmwareId;
        }

        public void setFirmwareId(String firmwareId) {
            this.firmwareId = firmwareId;
        }

        public String getPrinterModelName() {
            return printerModelName;
        }

        public void setPrinterModelName(String printerModelName) {
            this.printerModelName = printerModelName;
        }

        public String getCurrentVersion() {
            return currentVersion;
        }

        public void setCurrentVersion(String currentVersion) {
            this.currentVersion = currentVersion;
        }

        public String getUpdatedVersion() {
            return updatedVersion;
        }

        public void setUpdatedVersion(String updatedVersion) {
            this.updatedVersion = updatedVersion;
        }

        public String getUpdateDescription() {
            return updateDescription;
        }

        public void setUpdateDescription(String updateDescription) {
            this.updateDescription = updateDescription;
        }

        public Boolean getIsRenewal() {
            return isRenewal;
        }

        public void setIsRenewal(Boolean isRenewal) {
            this.isRenewal = isRenewal;
        }
    }
}
