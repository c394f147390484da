package com.zalbelia.flsunworld.device.view;

import com.zalbelia.flsunworld.base.mvp.BaseView;

/**
 * Callbacks for a USB file list, limited to network and refresh-end signals.
 */
public interface UsbFilesView extends BaseView{
    void showNetWork();
    void finishRefresh();
}
