/*
 * Marker view contract that adds no callbacks beyond those of BaseView.
 */
package com.zalbelia.flsunworld.mine.view;

import com.zalbelia.flsunworld.base.mvp.BaseView;

public interface CurrencyWebView extends BaseView {
}
