/*
 * Callbacks the main screen implements so the presenter can hand it unread counts, device-binding
 * pages with pass-through flags, and refresh or load-more end signals.
 */
package com.zalbelia.flsunworld.activity;

import com.zalbelia.flsunworld.base.mvp.BaseView;
import com.zalbelia.flsunworld.bean.UnReadNumBean;
import com.zalbelia.flsunworld.mine.activity.feedback.bean.DeviceBindBean;

public interface MainView extends BaseView {
    void showUnreadMsg(UnReadNumBean bean);

    void showDeviceList(DeviceBindBean bean, String deviceBoardId, boolean mTransfer , boolean mMask);

    void showDeviceMoreList(DeviceBindBean bean);

    void showMoreFinish();

    void finishRefresh();
}
