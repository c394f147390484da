/*
 * Presenter bound to CurrencyWebView that adds nothing to BasePresenter's behaviour.
 */
package com.zalbelia.flsunworld.mine.presenter;

import com.zalbelia.flsunworld.base.mvp.BasePresenter;
import com.zalbelia.flsunworld.mine.view.CurrencyWebView;

public class CurrencyWebPresenter extends BasePresenter<CurrencyWebView> {
}
