/*
 * Handles the last binding step: binds a device id through DeviceMapper and fetches that device's
 * model name. Each request forwards its parsed result to FinallyBindDeviceView when view is
 * non-null. After the base error handling, both show a network-or-server error toast for a -1
 * response code.
 */
package com.zalbelia.flsunworld.device.activity.presenter;

import android.content.Context;

import com.zalbelia.flsunworld.R;
import com.zalbelia.flsunworld.base.BaseBean;
import com.zalbelia.flsunworld.base.mvp.BasePresenter;
import com.zalbelia.flsunworld.device.bean.DeviceModelNameBean;
import com.zalbelia.flsunworld.device.view.FinallyBindDeviceView;
import com.zalbelia.flsunworld.network.OkGoStringCallBack;
import com.zalbelia.flsunworld.network.url.DeviceMapper;
import com.zalbelia.flsunworld.utils.ToastUtils;
import com.lzy.okgo.model.Response;

public class FinallyBindDevicePresenter extends BasePresenter<FinallyBindDeviceView> {

    /**
     * Binding sends only the device id, and showBindDevice gets no argument from the response.
     */
    public void bindDevice(Context mContext, String deviceID) {
        DeviceMapper.bindDevice(deviceID,
                new OkGoStringCallBack<BaseBean>(mContext, BaseBean.class, true) {

                    @Override
                    protected void onSuccess2Bean(BaseBean baseBean) {
                        if (view != null) {
                            view.showBindDevice();
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        if(response!=null) {
                            // The toast reads its text from mContext, so feedback appears even
                            // when view is null. Other codes get only the base handling.
                            if (response.code() == -1) {
                                ToastUtils.showCusTomToast(mContext, mContext.getResources().getString(R.string.network_or_server_error_please_try_again_later));
                            }
                        }
                    }
                });
    }

    /**
     * Looks up the model name for deviceID and passes the whole DeviceModelNameBean to
     * showDeviceName. Unlike bindDevice, this callback is built with false as its third argument.
     */
    public void getDeviceName(Context mContext,String deviceID) {
        DeviceMapper.getDeviceModelName(deviceID,
                new OkGoStringCallBack<DeviceModelNameBean>(mContext, DeviceModelNameBean.class, false) {

                    @Override
                    protected void onSuccess2Bean(DeviceModelNameBean modelNameBean) {
                        if (view != null) {
                            view.showDeviceName(modelNameBean);
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        if(response!=null) {
                            if (response.code() == -1) {
                                ToastUtils.showCusTomToast(mContext, mContext.getResources().getString(R.string.network_or_server_error_please_try_again_later));
                            }
                        }
                    }
                });
    }
}
