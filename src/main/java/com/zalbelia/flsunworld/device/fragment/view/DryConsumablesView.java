/*
 * Callbacks a drying screen implements: on and off states, elapsed time passed as a string, an
 * error signal and device detail.
 */
package com.zalbelia.flsunworld.device.fragment.view;

import com.zalbelia.flsunworld.base.mvp.BaseView;
import com.zalbelia.flsunworld.device.bean.DeviceDetailBean;

public interface DryConsumablesView extends BaseView{
    void dryOn();
    void dryOff();
    void showDryTime(String _elapsedMin);
    void showDryError();
    void showDeviceDetail(DeviceDetailBean _detailBean);
}
