/*
 * Holds a device detail response as plain mutable data in three levels: the outer bean carries
 * status values (code, message, statusType and the error and success flags), DataBean holds the
 * device's identity and addresses, and the bean nested in DataBean holds per-model control limits.
 * Each member is a private field with a public get/set or is/set pair and no logic, so values are
 * stored and returned as given. No check, conversion or default is applied beyond Java's own: null
 * for references, false for booleans and 0 for int. A reader walks the tree top down, getData()
 * then getGetModelControlParamByDeviceIdVo(), and must handle null at each step.
 */
package com.zalbelia.flsunworld.device.bean;

public class DeviceDetailBean {

    /**
     * Kept as a String, so compare it with equals; == on two String references compares identity,
     * not text.
     */
    private String code;
    /**
     * Null until setData is called; there is no empty default object, so callers must null-check
     * before reading nested fields.
     */
    private DataBean data;
    /**
     * error and success are independent booleans and nothing here keeps them opposite. A new
     * instance has both false, both can be set true, and a reader must decide which flag it relies
     * on.
     */
    private boolean error;
    private String message;
    private boolean success;
    private String statusType;

    public String getStatusType() {
        return statusType;
    }

    public void setStatusType(String statusType) {
        this.statusType = statusType;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public boolean isError() {
        return error;
    }

    public void setError(boolean error) {
        this.error = error;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    /**
     * Static nested class, so it can be created and filled without an outer DeviceDetailBean
     * instance. Its printerModelId is a separate field from the one in
     * GetModelControlParamByDeviceIdVoBean, and no code here keeps the two equal.
     */
    public static class DataBean {

        private String customizeDeviceName;
        private String deviceId;
        /**
         * Null unless set; the setter stores the given reference, so later changes to that object
         * show through this bean.
         */
        private GetModelControlParamByDeviceIdVoBean getModelControlParamByDeviceIdVo;
        /**
         * The URL and address fields are raw strings with no format check.
         */
        private String httpVideoPullUrl;
        private String infoUrl;
        private String printerModelId;
        private String deviceBoardId;
        private String printerModelName;
        private String ipAddress;

        public String getDeviceId() {
            return deviceId;
        }

        public void setDeviceId(String deviceId) {
            this.deviceId = deviceId;
        }

        public String getInfoUrl() {
            return infoUrl;
        }

        public void setInfoUrl(String infoUrl) {
            this.infoUrl = infoUrl;
        }

        public String getCustomizeDeviceName() {
            return customizeDeviceName;
        }

        public void setCustomizeDeviceName(String customizeDeviceName) {
            this.customizeDeviceName = customizeDeviceName;
        }

        public String getPrinterModelId() {
            return printerModelId;
        }

        public void setPrinterModelId(String printerModelId) {
            this.printerModelId = printerModelId;
        }

        public String getPrinterModelName() {
            return printerModelName;
        }

        public void setPrinterModelName(String printerModelName) {
            this.printerModelName = printerModelName;
        }

        public String getDeviceBoardId() {
            return deviceBoardId;
        }

        public void setDeviceBoardId(String deviceBoardId) {
            this.deviceBoardId = deviceBoardId;
        }

        public String getHttpVideoPullUrl() {
            return httpVideoPullUrl;
        }

        public void setHttpVideoPullUrl(String httpVideoPullUrl) {
            this.httpVideoPullUrl = httpVideoPullUrl;
        }

        public String getIpAddress() {
            return ipAddress;
        }

        public void setIpAddress(String ipAddress) {
            this.ipAddress = ipAddress;
        }

        /**
         * The accessor name keeps the field's leading "get", giving
         * getGetModelControlParamByDeviceIdVo. Renaming either the field or this pair changes the
         * bean property name derived from the method names.
         */
        public GetModelControlParamByDeviceIdVoBean getGetModelControlParamByDeviceIdVo() {
            return getModelControlParamByDeviceIdVo;
        }

        public void setGetModelControlParamByDeviceIdVo(GetModelControlParamByDeviceIdVoBean getModelControlParamByDeviceIdVo) {
            this.getModelControlParamByDeviceIdVo = getModelControlParamByDeviceIdVo;
        }

        /**
         * Stored as given: nothing checks that a minimum is below its maximum, or that
         * defaultDryingTime lies between minimumDryingTime and theHighestDryingTime.
         */
        public static class GetModelControlParamByDeviceIdVoBean {

            /**
             * Types are mixed. The temperatures and defaultDryingTime are Strings, the other two
             * drying times are Integer (null when absent), and the two print double speeds are
             * int.
             */
            private String defaultDryingTime;
            private String maxHotBedTemperature;
            private String maxNozzleTemperature;
            private String minHotBedTemperature;
            private String minNozzleTemperature;
            /**
             * Integer, not int, so an unset value stays null. Unboxing it, as in int t =
             * getMinimumDryingTime(), throws NullPointerException when it was never set.
             */
            private Integer minimumDryingTime;
            /**
             * Primitive int, so a bean never given this value reports 0, which a caller cannot
             * tell apart from an explicit 0.
             */
            private int minimumPrintDoubleSpeed;
            private String printerModelId;
            private Integer theHighestDryingTime;
            private int theHighestPrintDoubleSpeed;

            public String getPrinterModelId() {
                return printerModelId;
            }

            public void setPrinterModelId(String printerModelId) {
                this.printerModelId = printerModelId;
            }

            public String getMinNozzleTemperature() {
                return minNozzleTemperature;
            }

            public void setMinNozzleTemperature(String minNozzleTemperature) {
                this.minNozzleTemperature = minNozzleTemperature;
            }

            public String getMaxNozzleTemperature() {
                return maxNozzleTemperature;
            }

            public void setMaxNozzleTemperature(String maxNozzleTemperature) {
                this.maxNozzleTemperature = maxNozzleTemperature;
            }

            public String getMinHotBedTemperature() {
                return minHotBedTemperature;
            }

            public void setMinHotBedTemperature(String minHotBedTemperature) {
                this.minHotBedTemperature = minHotBedTemperature;
            }

            public String getMaxHotBedTemperature() {
                return maxHotBedTemperature;
            }

            public void setMaxHotBedTemperature(String maxHotBedTemperature) {
                this.maxHotBedTemperature = maxHotBedTemperature;
            }

            public int getMinimumPrintDoubleSpeed() {
                return minimumPrintDoubleSpeed;
            }

            public void setMinimumPrintDoubleSpeed(int minimumPrintDoubleSpeed) {
                this.minimumPrintDoubleSpeed = minimumPrintDoubleSpeed;
            }

            public Integer getTheHighestDryingTime() {
                return theHighestDryingTime;
            }

            public void setTheHighestDryingTime(Integer theHighestDryingTime) {
                this.theHighestDryingTime = theHighestDryingTime;
            }

            public int getTheHighestPrintDoubleSpeed() {
                return theHighestPrintDoubleSpeed;
            }

            public void setTheHighestPrintDoubleSpeed(int theHighestPrintDoubleSpeed) {
                this.theHighestPrintDoubleSpeed = theHighestPrintDoubleSpeed;
            }

            public Integer getMinimumDryingTime() {
                return minimumDryingTime;
            }

            public void setMinimumDryingTime(Integer minimumDryingTime) {
                this.minimumDryingTime = minimumDryingTime;
            }

            public String getDefaultDryingTime() {
                return defaultDryingTime;
            }

            public void setDefaultDryingTime(String defaultDryingTime) {
                this.defaultDryingTime = defaultDryingTime;
            }
        }
    }
}
