package com.zalbelia.flsunworld.login.activity.view;

import com.zalbelia.flsunworld.base.mvp.BaseView;
import com.zalbelia.flsunworld.login.bean.LoginUserBean;

/**
 * Registration screen callbacks of RegisterPresenter.
 */
public interface RegisterView extends BaseView {

    void showData(LoginUserBean loginUserBean);

    /**
     * The code of the mailbox check; "1" means the address is already registered.
     */
    void checkStatus(String code);

    /**
     * The verification code was sent.
     */
    void sendEmail();

    void showError(String error);
}
