package com.zalbelia.flsunworld.device.view;

import com.zalbelia.flsunworld.base.mvp.BaseView;

/**
 * Callbacks for a local file list, limited to network and refresh-end signals.
 */
public interface LocalFileView extends BaseView{
    void showNetWork();
    void finishRefresh();
}
