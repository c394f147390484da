/*
 * Mirrors MsgView's list callbacks for SystemMsgBean, but its read callback takes no position or
 * id and it has no unread-count callback.
 */
package com.zalbelia.flsunworld.mine.activity.view;

import com.zalbelia.flsunworld.base.mvp.BaseView;
import com.zalbelia.flsunworld.mine.activity.bean.SystemMsgBean;

public interface SystemMessageView extends BaseView {

    void showData(SystemMsgBean systemMsgBean);

    void showReadMsg();

    void showFinish();

    void showNetWork();

    void showRefresh();

    void showMoreData(SystemMsgBean systemMsgBean);
}
