/*
 * Adds to BaseView callbacks for a message list fed with SystemMsgBean data and more-data
 * deliveries, a read notice carrying a position and an id, an unread count through UnReadNumBean,
 * and refresh, finish and network signals.
 */
package com.zalbelia.flsunworld.mine.activity.view;

import com.zalbelia.flsunworld.base.mvp.BaseView;
import com.zalbelia.flsunworld.bean.UnReadNumBean;
import com.zalbelia.flsunworld.mine.activity.bean.SystemMsgBean;

public interface MsgView extends BaseView {

    void showData(SystemMsgBean systemMsgBean);

    void showReadMsg(int pos, String id);

    void showFinish();

    void showNetWork();

    void showRefresh();

    void showMoreData(SystemMsgBean systemMsgBean);

    void showUnreadMsg(UnReadNumBean unReadNumBean);
}
