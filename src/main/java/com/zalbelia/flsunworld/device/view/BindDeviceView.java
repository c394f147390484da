package com.zalbelia.flsunworld.device.view;

import com.zalbelia.flsunworld.base.mvp.BaseView;
import com.zalbelia.flsunworld.mine.activity.feedback.bean.DeviceListBean;

/**
 * Callbacks for a device-binding screen: one shows a device list, and two signals, refresh and
 * network, carry no data.
 */
public interface BindDeviceView extends BaseView{
    void showDeviceList(DeviceListBean _deviceList);
    void showRefresh();
    void showNetWork();
}
