/*
 * Presenter for CommonView that declares no members beyond BasePresenter's.
 */
package com.zalbelia.flsunworld.device.activity.presenter;

import com.zalbelia.flsunworld.base.mvp.BasePresenter;
import com.zalbelia.flsunworld.base.mvp.CommonView;

public class CloudFilesPresenter extends BasePresenter<CommonView> {
}
