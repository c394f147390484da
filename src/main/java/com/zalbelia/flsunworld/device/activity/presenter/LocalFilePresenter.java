/*
 * Presenter for CommonView that adds nothing beyond BasePresenter.
 */
package com.zalbelia.flsunworld.device.activity.presenter;

import com.zalbelia.flsunworld.base.mvp.BasePresenter;
import com.zalbelia.flsunworld.base.mvp.CommonView;

public class LocalFilePresenter extends BasePresenter<CommonView> {

}
