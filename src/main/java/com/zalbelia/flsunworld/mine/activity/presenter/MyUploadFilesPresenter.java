/*
 * Presenter bound to a CommonView that adds no methods to BasePresenter.
 */
package com.zalbelia.flsunworld.mine.activity.presenter;

import com.zalbelia.flsunworld.base.mvp.BasePresenter;
import com.zalbelia.flsunworld.base.mvp.CommonView;

public class MyUploadFilesPresenter extends BasePresenter<CommonView> {

}
