/*
 * Declares the callbacks a device screen implements, on top of BaseView, so callers can push
 * temperature strings with a selection flag, device detail, cached device data and configuration
 * beans into it.
 */
package com.zalbelia.flsunworld.device.fragment.view;

import com.zalbelia.flsunworld.base.mvp.BaseView;
import com.zalbelia.flsunworld.device.bean.DeviceCacheBean;
import com.zalbelia.flsunworld.device.bean.DeviceConfigurationBean;
import com.zalbelia.flsunworld.device.bean.DeviceDetailBean;

public interface DeviceView extends BaseView{
    void showTemperature(boolean _isSelect,String _value);
    void showHotBedTemperature(boolean _isSelect, String _value);
    void showDeviceDetail(DeviceDetailBean _deviceDetailBean);
    void showDeviceCache(DeviceCacheBean _deviceCacheBean);
    void speedConfiguration(DeviceConfigurationBean _deviceConfigurationBean);
    void deviceConfiguration(DeviceConfigurationBean _deviceConfigurationBean);
}
