/*
 * Adds to BaseView list callbacks fed with PrintHistoryBean for the first and further deliveries,
 * a delete by int position, and refresh, finish and network signals.
 */
package com.zalbelia.flsunworld.mine.activity.view;

import com.zalbelia.flsunworld.base.mvp.BaseView;
import com.zalbelia.flsunworld.mine.activity.bean.PrintHistoryBean;

public interface PrintHistoryView extends BaseView {

  void showData(PrintHistoryBean printHistoryBean);

  void deletePrintHistory(int pos);

  void showFinish();

  void showNetWork();

  void showRefresh();

  void showMoreData(PrintHistoryBean printHistoryBean);
}
