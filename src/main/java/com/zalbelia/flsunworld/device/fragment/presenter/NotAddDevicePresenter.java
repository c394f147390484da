/*
 * Fetches banner data through MineMapper.getDeviceAdList with the fixed argument "2" and passes
 * the parsed BannerBean to a NotAddDeviceView.
 */
package com.zalbelia.flsunworld.device.fragment.presenter;

import android.content.Context;

import com.zalbelia.flsunworld.base.mvp.BasePresenter;
import com.zalbelia.flsunworld.device.bean.BannerBean;
import com.zalbelia.flsunworld.device.view.NotAddDeviceView;
import com.zalbelia.flsunworld.network.OkGoStringCallBack;
import com.zalbelia.flsunworld.network.url.MineMapper;

public class NotAddDevicePresenter extends BasePresenter<NotAddDeviceView> {

    /**
     * 请求banner数据
     */
    public void getBannerList(Context mContext) {
        MineMapper.getDeviceAdList("2",new OkGoStringCallBack<BannerBean>(mContext, BannerBean.class, false) {
            @Override
            protected void onSuccess2Bean(BannerBean bean) {
                // There is no onError override, so a failed request leaves the view uncalled; a
                // reply that arrives while view is null is dropped.
                if (view != null) {
                    view.showBanner(bean);
                }
            }
        });
    }
}
