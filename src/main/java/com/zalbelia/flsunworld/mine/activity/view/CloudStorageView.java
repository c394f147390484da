/*
 * Adds to BaseView callbacks that hand a CloudStorageBean to the screen, or signal finish and
 * network states.
 */
package com.zalbelia.flsunworld.mine.activity.view;

import com.zalbelia.flsunworld.base.mvp.BaseView;
import com.zalbelia.flsunworld.mine.activity.bean.CloudStorageBean;

public interface CloudStorageView extends BaseView {

    void showCloudStorage(CloudStorageBean cloudStorageBean);

    void showFinish();

    void showNetWork();
}
