/*
 * Adds to BaseView callbacks for a detail screen: PrintHistoryDetailBean data, SliceBean details,
 * two separate delete notices and a network signal.
 */
package com.zalbelia.flsunworld.mine.activity.view;

import com.zalbelia.flsunworld.base.mvp.BaseView;
import com.zalbelia.flsunworld.mine.activity.bean.PrintHistoryDetailBean;
import com.zalbelia.flsunworld.mine.activity.bean.SliceBean;

public interface PrintHistoryDetailView extends BaseView {

    void showData(PrintHistoryDetailBean printHistoryDetailBean);

    void showNetWork();

    void showDelete();

    void showGcodeDetail(SliceBean sliceBean);

    void showGcodeDelete();
}
