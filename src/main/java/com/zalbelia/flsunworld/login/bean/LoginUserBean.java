/*
 * Carries one login reply: a wrapper with a data body holding the auth header name, the token and
 * a nested user record. The user record keeps id, name, avatar link, sex and birthday as strings.
 * Every class only stores and returns what is set, with no checks, so a missing part reads as
 * null.
 */
package com.zalbelia.flsunworld.login.bean;

/**
 * Reply of login, register and Google login: the auth header name and token, and the user.
 */
public class LoginUserBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * The name of the auth header, sent with token as its value.
         */
        private String tokenHead;
        /**
         * Kept separate from tokenHead with no joining here; if either is null, the caller must
         * decide what header to send.
         */
        private String token;
        /**
         * Shares its field names with UserInfoBean.DataBean but lacks businessId, so copying from
         * this into that leaves businessId unset.
         */
        private LoginUserInfoVoBean loginUserInfoVo;

        public String getTokenHead() {
            return tokenHead;
        }

        public void setTokenHead(String tokenHead) {
            this.tokenHead = tokenHead;
        }

        public String getToken() {
            return token;
        }

        public void setToken(String token) {
            this.token = token;
        }

        public LoginUserInfoVoBean getLoginUserInfoVo() {
            return loginUserInfoVo;
        }

        public void setLoginUserInfoVo(LoginUserInfoVoBean loginUserInfoVo) {
            this.loginUserInfoVo = loginUserInfoVo;
        }

        public static class LoginUserInfoVoBean {
            private String userId;
            private String userName;
            private String avatarFileUrl;
            /**
             * Stored as whatever text was set; nothing here limits it to the codes UserInfoBean
             * lists.
             */
            private String sex;
            private String birthday;

            public String getUserId() {
                return userId;
            }

            public void setUserId(String userId) {
                this.userId = userId;
            }

            public String getUserName() {
                return userName;
            }

            public void setUserName(String userName) {
                this.userName = userName;
            }

            public String getAvatarFileUrl() {
                return avatarFileUrl;
            }

            public void setAvatarFileUrl(String avatarFileUrl) {
                this.avatarFileUrl = avatarFileUrl;
            }

            public String getSex() {
                return sex;
            }

            public void setSex(String sex) {
                this.sex = sex;
            }

            public String getBirthday() {
                return birthday;
            }

            public void setBirthday(String birthday) {
                this.birthday = birthday;
            }
        }
    }
}
