/*
 * Callbacks a feedback form screen implements: presenters hand it the feedback types and device
 * list to choose from, and report success or errors.
 */
package com.zalbelia.flsunworld.mine.activity.feedback.view;

import com.zalbelia.flsunworld.base.mvp.BaseView;
import com.zalbelia.flsunworld.mine.activity.feedback.bean.DeviceListBean;
import com.zalbelia.flsunworld.mine.activity.feedback.bean.FeedBackTypeBean;

public interface FeedBackView extends BaseView {
    void showSucceed();
    void showError();
    void showCommitError();
    void showFeedBackType(FeedBackTypeBean feedBackTypeBean);
    void showDeviceList(DeviceListBean deviceListBean);
}
