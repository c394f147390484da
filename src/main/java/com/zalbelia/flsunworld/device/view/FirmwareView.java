package com.zalbelia.flsunworld.device.view;

import com.zalbelia.flsunworld.base.mvp.BaseView;
import com.zalbelia.flsunworld.device.bean.FirmwareVersionBean;

/**
 * Callbacks that show a firmware version bean and signal an update without passing data.
 */
public interface FirmwareView extends BaseView{
    void showFirmwareVersion(FirmwareVersionBean _firmwareVersionBean);
    void showUpdate();
}
