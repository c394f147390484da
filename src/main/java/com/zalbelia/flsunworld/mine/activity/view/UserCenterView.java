/*
 * Adds to BaseView callbacks that deliver a UserInfoBean, an avatar string, and nickname, email
 * and phone values, plus a finish-loading signal.
 */
package com.zalbelia.flsunworld.mine.activity.view;

import com.zalbelia.flsunworld.base.mvp.BaseView;
import com.zalbelia.flsunworld.login.bean.UserInfoBean;

public interface UserCenterView extends BaseView {

    void showData(UserInfoBean userInfoBean);

    void finishLoads();

    void updateUserInfo(String nickName, String email, String phone);

    void showAvatar(String avatar);

}
