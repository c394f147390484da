/*
 * Lists the callbacks ThirdBindPresenter uses: binding data, the bound email, and separate signals
 * for Google bind success, bind failure and unbind success.
 */
package com.zalbelia.flsunworld.mine.activity.security.view;

import com.zalbelia.flsunworld.base.BaseBean;
import com.zalbelia.flsunworld.base.mvp.BaseView;
import com.zalbelia.flsunworld.mine.activity.security.bean.ThirdBindBean;

public interface ThirdBindView extends BaseView {

    void showThirdBind(ThirdBindBean beans);

    void showGoogleBind();

    void unbindGoogle();

    void showGoogleError();

    void showEmail(BaseBean beans);

}
