/*
 * Lists the callbacks AccountSecurityPresenter uses to hand the bound email and the third-party
 * binding data to the screen.
 */
package com.zalbelia.flsunworld.mine.activity.security.view;

import com.zalbelia.flsunworld.base.BaseBean;
import com.zalbelia.flsunworld.base.mvp.BaseView;
import com.zalbelia.flsunworld.mine.activity.security.bean.ThirdBindBean;

public interface AccountSecurityView extends BaseView {
    void showEmail(BaseBean beans);

    void showThirdBind(ThirdBindBean beans);
}
