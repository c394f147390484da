/*
 * Sends device control commands built from caller-supplied values and shows a network or server
 * error toast on failure. Both methods put controlCommand, deviceId and setValue into a JSON body
 * and post it through DeviceMapper.deviceControl, with the reply parsed as a BaseBean. They toast
 * only when a failed response has code -1.
 */
package com.zalbelia.flsunworld.device.fragment.presenter;

import android.content.Context;

import com.alibaba.fastjson.JSONObject;
import com.zalbelia.flsunworld.R;
import com.zalbelia.flsunworld.base.BaseBean;
import com.zalbelia.flsunworld.base.mvp.BasePresenter;
import com.zalbelia.flsunworld.device.fragment.view.PreheatView;
import com.zalbelia.flsunworld.network.OkGoStringCallBack;
import com.zalbelia.flsunworld.network.url.DeviceMapper;
import com.zalbelia.flsunworld.utils.ToastUtils;
import com.lzy.okgo.model.Response;

public class PreheatPresenter extends BasePresenter<PreheatView> {

    /**
     * Whatever command and value the caller passes are sent unchanged, so this one method serves
     * any control the caller chooses.
     */
    public void deviceControl(Context mContext, String controlCommand, String deviceId, String setValue, int positon) {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("controlCommand", controlCommand);
        jsonObject.put("deviceId", deviceId);
        jsonObject.put("setValue", setValue);
        String object = jsonObject.toString();
        DeviceMapper.deviceControl(object, new OkGoStringCallBack<BaseBean>(mContext, BaseBean.class, false) {

            @Override
            protected void onSuccess2Bean(BaseBean bean) {
            }

            @Override
            public void onError(Response<String> response) {
                // The base callback's error handling runs first; a null response or a code other
                // than -1 adds nothing further.
                super.onError(response);
                if (response != null) {
                    if (response.code() == -1) {
                        // The message is looked up from mContext when the error arrives, after
                        // this method has returned.
                        ToastUtils.showCusTomToast(mContext, mContext.getResources().getString(R.string.network_or_server_error_please_try_again_later));
                    }
                }
            }
        });
    }

    /**
     * Sends the same request shape as deviceControl, taking its command and value from the caller.
     */
    public void clickCooling(Context mContext, String controlCommand, String deviceId, String setValue) {

        JSONObject jsonObject = new JSONObject();
        jsonObject.put("controlCommand", controlCommand);
        jsonObject.put("deviceId", deviceId);
        jsonObject.put("setValue", setValue);
        String object = jsonObject.toString();
        DeviceMapper.deviceControl(object, new OkGoStringCallBack<BaseBean>(mContext, BaseBean.class, false) {

            @Override
            protected void onSuccess2Bean(BaseBean bean) {
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                if (response != null) {
                    if (response.code() == -1) {
                        ToastUtils.showCusTomToast(mContext, mContext.getResources().getString(R.string.network_or_server_error_please_try_again_later));
                    }
                }
            }
        });
    }
}
