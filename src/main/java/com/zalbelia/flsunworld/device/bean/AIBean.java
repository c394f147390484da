/*
 * A mutable data holder for a response envelope: status type, code, message, separate error and
 * success flags, and a payload of two lists whose items share one field layout. It has no logic
 * beyond getters and setters, so every field stays null or false until a setter assigns it.
 * Callers fill the object by setters, then read the payload through getData and the two list
 * getters.
 */
package com.zalbelia.flsunworld.device.bean;

import java.util.List;

public class AIBean {

    /**
     * All three text fields are stored as given, with no checks on format or on which codes or
     * status types are allowed.
     */
    private String statusType;
    private String code;
    private String message;
    private DataBean data;
    /**
     * The error and success flags are set apart from each other, so nothing here makes them
     * opposites; both can be true or both false, and both start false.
     */
    private boolean error;
    private boolean success;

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

    /**
     * Returns null until setData has been called, so readers must check for null before reaching
     * into the lists.
     */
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
     * The getters hand back the stored list objects themselves, so a caller that adds to or
     * removes from a returned list changes what this object holds.
     */
    public static class DataBean {
        private List<BrainPowersBean> brainPowers;
        private List<AbnormalsBean> abnormals;

        public List<BrainPowersBean> getBrainPowers() {
            return brainPowers;
        }

        public void setBrainPowers(List<BrainPowersBean> brainPowers) {
            this.brainPowers = brainPowers;
        }

        public List<AbnormalsBean> getAbnormals() {
            return abnormals;
        }

        public void setAbnormals(List<AbnormalsBean> abnormals) {
            this.abnormals = abnormals;
        }

        /**
         * The fields match AbnormalsBean exactly, but the two are separate types, so an item
         * cannot go into the other list without being copied field by field.
         */
        public static class BrainPowersBean {

            private String controlParamId;
            private String paramName;
            /**
             * Kept as raw text; nothing here parses or checks it as a time.
             */
            private String controlTime;
            private String paramIconUrl;
            private String paramIdentifier;
            /**
             * A String rather than a boolean, so callers must compare its text to tell checked
             * from unchecked, and must also handle null when it was never set.
             */
            private String isChecked;

            public String getControlParamId() {
                return controlParamId;
            }

            public void setControlParamId(String controlParamId) {
                this.controlParamId = controlParamId;
            }

            public String getParamName() {
                return paramName;
            }

            public void setParamName(String paramName) {
                this.paramName = paramName;
            }

            public String getControlTime() {
                return controlTime;
            }

            public void setControlTime(String controlTime) {
                this.controlTime = controlTime;
            }

            public String getParamIconUrl() {
                return paramIconUrl;
            }

            public void setParamIconUrl(String paramIconUrl) {
                this.paramIconUrl = paramIconUrl;
            }

            public String getParamIdentifier() {
                return paramIdentifier;
            }

            public void setParamIdentifier(String paramIdentifier) {
                this.paramIdentifier = paramIdentifier;
            }

            public String getIsChecked() {
                return isChecked;
            }

            public void setIsChecked(String isChecked) {
                this.isChecked = isChecked;
            }
        }

        /**
         * Has the same six text fields as BrainPowersBean, stored and returned unchanged, with no
         * shared parent type linking the two.
         */
        public static class AbnormalsBean {

            private String controlParamId;
            private String paramName;
            private String controlTime;
            private String paramIconUrl;
            private String paramIdentifier;
            private String isChecked;

            public String getControlParamId() {
                return controlParamId;
            }

            public void setControlParamId(String controlParamId) {
                this.controlParamId = controlParamId;
            }

            public String getParamName() {
                return paramName;
            }

            public void setParamName(String paramName) {
                this.paramName = paramName;
            }

            public String getControlTime() {
                return controlTime;
            }

            public void setControlTime(String controlTime) {
                this.controlTime = controlTime;
            }

            public String getParamIconUrl() {
                return paramIconUrl;
            }

            public void setParamIconUrl(String paramIconUrl) {
                this.paramIconUrl = paramIconUrl;
            }

            public String getParamIdentifier() {
                return paramIdentifier;
            }

            public void setParamIdentifier(String paramIdentifier) {
                this.paramIdentifier = paramIdentifier;
            }

            public String getIsChecked() {
                return isChecked;
            }

            public void setIsChecked(String isChecked) {
                this.isChecked = isChecked;
            }
        }
    }
}
