package com.zalbelia.flsunworld.device.view;

import com.zalbelia.flsunworld.base.mvp.BaseView;
import com.zalbelia.flsunworld.device.bean.BannerBean;

/**
 * Callback that gives a screen a BannerBean to display.
 */
public interface NotAddDeviceView extends BaseView{
    void showBanner(BannerBean _bannerBean);
}
