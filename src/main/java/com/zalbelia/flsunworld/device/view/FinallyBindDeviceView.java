package com.zalbelia.flsunworld.device.view;

import com.zalbelia.flsunworld.base.mvp.BaseView;
import com.zalbelia.flsunworld.device.bean.DeviceModelNameBean;

/**
 * Callbacks for a binding screen: one shows a DeviceModelNameBean, the other signals binding
 * without passing data.
 */
public interface FinallyBindDeviceView extends BaseView{
    void showDeviceName(DeviceModelNameBean _modelNameBean);
    void showBindDevice();
}
