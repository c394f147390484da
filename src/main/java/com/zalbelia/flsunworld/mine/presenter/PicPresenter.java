/*
 * Presenter typed to the shared CommonView, adding no members of its own.
 */
package com.zalbelia.flsunworld.mine.presenter;

import com.zalbelia.flsunworld.base.mvp.BasePresenter;
import com.zalbelia.flsunworld.base.mvp.CommonView;

public class PicPresenter extends BasePresenter<CommonView> {
}
