/*
 * Presenter for the privacy policy screen that holds no logic beyond its base class.
 */
package com.zalbelia.flsunworld.login.activity.presenter;

import com.zalbelia.flsunworld.base.mvp.BasePresenter;
import com.zalbelia.flsunworld.base.mvp.CommonView;

public class PrivacyPolicyPresenter extends BasePresenter<CommonView> {

    public PrivacyPolicyPresenter() {
    }

}
