package com.zalbelia.flsunworld.login.activity.view;

import com.zalbelia.flsunworld.base.BaseBean;
import com.zalbelia.flsunworld.base.mvp.BaseView;

/**
 * Password reset screen callbacks of ResetPwdPresenter.
 */
public interface ResetPwdView extends BaseView {

    void showData(BaseBean bean);

    /**
     * The code of the mailbox check; "6" means the address is not registered.
     */
    void checkStatus(String code);

    void sendEmail();

    void logout();

    void showError(String error);
}
