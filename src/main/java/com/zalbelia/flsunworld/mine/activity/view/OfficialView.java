/*
 * Adds to BaseView list callbacks fed with MyUploadsFileBean, the bean type OfficialPresetAdapter
 * binds, plus refresh, finish and network signals.
 */
package com.zalbelia.flsunworld.mine.activity.view;

import com.zalbelia.flsunworld.base.mvp.BaseView;
import com.zalbelia.flsunworld.mine.activity.bean.MyUploadsFileBean;

public interface OfficialView extends BaseView {

    void showData(MyUploadsFileBean myUploadsFileBean);

    void showFinish();

    void showNetWork();

    void showRefresh();

    void showMoreData(MyUploadsFileBean myUploadsFileBean);
}
