/*
 * Callbacks MinePresenter drives: user info on success, finish once the user-info request
 * completes either way, and the unread-message count.
 */
package com.zalbelia.flsunworld.mine.view;

import com.zalbelia.flsunworld.base.mvp.BaseView;
import com.zalbelia.flsunworld.bean.UnReadNumBean;
import com.zalbelia.flsunworld.login.bean.UserInfoBean;

public interface MineView extends BaseView {

    void showData(UserInfoBean userInfoBean);

    void finish();

    void showUnreadMsg(UnReadNumBean unReadNumBean);
}
