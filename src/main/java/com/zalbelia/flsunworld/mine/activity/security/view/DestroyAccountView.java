/*
 * Lists the callbacks DestroyAccountPresenter uses to report a completed deletion and the fetched
 * device binding list.
 */
package com.zalbelia.flsunworld.mine.activity.security.view;

import com.zalbelia.flsunworld.base.mvp.BaseView;
import com.zalbelia.flsunworld.mine.activity.feedback.bean.DeviceBindBean;

public interface DestroyAccountView extends BaseView{
    void showDestroy();

    void showDeviceList(DeviceBindBean beans);
}
