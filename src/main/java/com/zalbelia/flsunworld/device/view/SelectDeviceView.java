/*
 * Callbacks for a device picker with recommended and other sections, each with initial and "more"
 * methods taking a DeviceBean, plus refresh-end, finish and network signals.
 */
package com.zalbelia.flsunworld.device.view;

import com.zalbelia.flsunworld.base.mvp.BaseView;
import com.zalbelia.flsunworld.device.bean.DeviceBean;

public interface SelectDeviceView extends BaseView{
    void showRecommendDevice(DeviceBean _deviceBean);
    void showMoreRecommendDevice(DeviceBean _deviceBean);
    void showOtherDevice(DeviceBean _deviceBean);
    void showMoreOtherDevice(DeviceBean _deviceBean);
    void finishRefresh();
    void showFinish();
    void showNetWork();
}
