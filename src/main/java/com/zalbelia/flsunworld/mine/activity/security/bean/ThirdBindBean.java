/*
 * Holds a list of DataBean entries, each pairing a thirdPartyType with its thirdPartyId and
 * bindStatus, all kept as strings. The accessors read or write fields without any checks.
 */
package com.zalbelia.flsunworld.mine.activity.security.bean;

import java.util.List;

/**
 * 第三方账号绑定状态；thirdPartyType "1" Google，bindStatus "1" 已绑定。
 */
public class ThirdBindBean {
    /**
     * A caller looking for one account type must scan this list, because nothing here indexes it
     * or rejects duplicate types.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        private String thirdPartyType;
        private String thirdPartyId;
        private String bindStatus;

        public String getThirdPartyType() {
            return thirdPartyType;
        }

        public void setThirdPartyType(String thirdPartyType) {
            this.thirdPartyType = thirdPartyType;
        }

        public String getThirdPartyId() {
            return thirdPartyId;
        }

        public void setThirdPartyId(String thirdPartyId) {
            this.thirdPartyId = thirdPartyId;
        }

        public String getBindStatus() {
            return bindStatus;
        }

        public void setBindStatus(String bindStatus) {
            this.bindStatus = bindStatus;
        }
    }
}
