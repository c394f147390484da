package com.zalbelia.flsunworld.login.activity.view;

import com.zalbelia.flsunworld.base.mvp.BaseView;
import com.zalbelia.flsunworld.login.bean.LoginUserBean;

/**
 * Login screen callbacks of LoginPresenter.
 */
public interface LoginView extends BaseView {

    void showData(LoginUserBean loginUserBean);

    /**
     * The server refused the Google token.
     */
    void showGoogleError();

    void showError(String msg);
}
