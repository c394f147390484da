/*
 * Declares a presenter for CommonView that adds nothing to BasePresenter.
 */
package com.zalbelia.flsunworld.mine.activity.security.presenter;

import com.zalbelia.flsunworld.base.mvp.BasePresenter;
import com.zalbelia.flsunworld.base.mvp.CommonView;

public class ResetPwdPresenter extends BasePresenter<CommonView> {

}
