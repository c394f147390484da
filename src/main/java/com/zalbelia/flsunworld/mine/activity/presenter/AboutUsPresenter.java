/*
 * Requests a version check for the given number through MineMapper and parses the reply into a
 * VersionBean; the success handler passes nothing on to a view.
 */
package com.zalbelia.flsunworld.mine.activity.presenter;

import android.content.Context;

import com.zalbelia.flsunworld.base.mvp.BasePresenter;
import com.zalbelia.flsunworld.base.mvp.CommonView;
import com.zalbelia.flsunworld.mine.activity.bean.VersionBean;
import com.zalbelia.flsunworld.network.OkGoStringCallBack;
import com.zalbelia.flsunworld.network.url.MineMapper;

public class AboutUsPresenter extends BasePresenter<CommonView> {

    public void checkVision(Context context, String number) {
        // The third argument is the flag other presenters pass as isShow; here it is false.
        MineMapper.getCheckVersion(number, new OkGoStringCallBack<VersionBean>(context, VersionBean.class, false) {
            @Override
            protected void onSuccess2Bean(VersionBean versionBean) {
            }
        });
    }
}
