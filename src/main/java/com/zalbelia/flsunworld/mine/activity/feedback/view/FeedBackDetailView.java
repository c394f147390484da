/*
 * Contract a feedback detail screen implements so a presenter can push to it the detail record,
 * first and further item pages, refresh and finish signals, a handling outcome and a no-network
 * state.
 */
package com.zalbelia.flsunworld.mine.activity.feedback.view;

import com.zalbelia.flsunworld.base.mvp.BaseView;
import com.zalbelia.flsunworld.mine.activity.feedback.bean.FeedBackItemBean;
import com.zalbelia.flsunworld.mine.activity.feedback.bean.FeedbackDetailBean;

public interface FeedBackDetailView extends BaseView {
    void showFinish();
    void showRefresh();

    void showFeedBackDetail(FeedbackDetailBean feedbackDetailBean);

    void showData(FeedBackItemBean feedBackItemBean);
    void showMoreData(FeedBackItemBean feedBackItemBean);

    void dealFeedback(boolean isTrue);

    void noNetWork();
}
