/*
 * Callbacks a device settings screen implements so its presenter can deliver settings and firmware
 * version data, plus the shouDown and showDelete signals.
 */
package com.zalbelia.flsunworld.device.activity.view;

import com.zalbelia.flsunworld.base.mvp.BaseView;
import com.zalbelia.flsunworld.device.bean.DeviceSettingBean;
import com.zalbelia.flsunworld.device.bean.FirmwareVersionBean;

public interface DeviceSettingView extends BaseView {
    void shouDown();

    void deviceSetting(DeviceSettingBean deviceSettingBean);

    void showFirmwareVersion(FirmwareVersionBean firmwareVersionBean);

    void showDelete();
}
