/*
 * Callbacks a device detail screen implements so its presenter can push loaded detail, name and
 * network updates.
 */
package com.zalbelia.flsunworld.device.activity.view;

import com.zalbelia.flsunworld.base.mvp.BaseView;
import com.zalbelia.flsunworld.device.bean.DeviceDetailBean;

public interface DeviceDetailView extends BaseView {
    void showDeviceDetail(DeviceDetailBean deviceDetailBean);

    void showName();

    void showNetWork();
}
