/*
 * Loads the bound-device list through MineMapper and reports to BindDeviceView: the parsed list on
 * success, a network prompt on a -1 error code, and a refresh signal once the request finishes.
 */
package com.zalbelia.flsunworld.device.activity.presenter;

import android.content.Context;

import com.zalbelia.flsunworld.base.mvp.BasePresenter;
import com.zalbelia.flsunworld.device.view.BindDeviceView;
import com.zalbelia.flsunworld.mine.activity.feedback.bean.DeviceListBean;
import com.zalbelia.flsunworld.network.OkGoStringCallBack;
import com.zalbelia.flsunworld.network.url.MineMapper;
import com.lzy.okgo.model.Response;

public class BindDevicePresenter extends BasePresenter<BindDeviceView> {

    public void getDeviceList(Context mContext) {
        MineMapper.getBindDeviceList(new OkGoStringCallBack<DeviceListBean>(mContext, DeviceListBean.class, true) {
            @Override
            protected void onSuccess2Bean(DeviceListBean listBean) {
                if (view != null) {
                    view.showDeviceList(listBean);
                }
            }

            @Override
            public void onError(Response<String> response) {
                // The base handling runs first. Only response code -1 also shows the network view;
                // other failures get nothing extra here.
                super.onError(response);
                if (response != null) {
                    if (response.code() == -1) {
                        if (view != null) {
                            view.showNetWork();
                        }
                    }
                }
            }

            @Override
            public void onFinish() {
                // onFinish runs after both success and error, so the view's refresh state is reset
                // whatever the outcome.
                super.onFinish();
                if (view != null) {
                    view.showRefresh();
                }
            }
        });
    }

}
