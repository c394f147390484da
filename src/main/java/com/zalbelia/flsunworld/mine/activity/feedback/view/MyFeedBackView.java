/*
 * Callbacks for a paged list of the user's feedback: first and further pages, refresh and finish
 * signals, and a network notice.
 */
package com.zalbelia.flsunworld.mine.activity.feedback.view;

import com.zalbelia.flsunworld.base.mvp.BaseView;
import com.zalbelia.flsunworld.mine.activity.feedback.bean.FeedBackListBean;

public interface MyFeedBackView extends BaseView {
    void showFinish();
    void showNetWork();
    void showRefresh();

    void showData(FeedBackListBean feedBackListBean);
    void showMoreData(FeedBackListBean feedBackListBean);
}
