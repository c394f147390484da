/*
 * Callbacks a fan screen implements to show fan values as strings or a FanBean and to switch two
 * on-off states, dry and cavity.
 */
package com.zalbelia.flsunworld.device.fragment.view;

import com.zalbelia.flsunworld.base.mvp.BaseView;
import com.zalbelia.flsunworld.device.fragment.bean.FanBean;

public interface FanView extends BaseView{
    void showWind(String _fan);
    void showWindIncrease(String _fan);
    void showFan(FanBean _fanBean);
    void dryOn();
    void dryOff();
    void cavityOn();
    void cavityOff();
}
