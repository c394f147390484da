/*
 * Adds only a finish callback to the methods inherited from BaseView.
 */
package com.zalbelia.flsunworld.mine.activity.view;

import com.zalbelia.flsunworld.base.mvp.BaseView;

public interface SettingView extends BaseView {

    void showFinish();

}
