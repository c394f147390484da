/*
 * Sends feed and return commands for one device's material and, on success, reports the requested
 * value back to a MaterialView. Both methods put controlCommand, deviceId and value (under the key
 * setValue) into a JSON body and post it through DeviceMapper.deviceControl, with the reply parsed
 * as a BaseBean. They show a network or server error toast when a failed response has code -1.
 */
package com.zalbelia.flsunworld.device.fragment.presenter;

import android.content.Context;

import com.alibaba.fastjson.JSONObject;
import com.zalbelia.flsunworld.R;
import com.zalbelia.flsunworld.base.BaseBean;
import com.zalbelia.flsunworld.base.mvp.BasePresenter;
import com.zalbelia.flsunworld.device.fragment.view.MaterialView;
import com.zalbelia.flsunworld.network.OkGoStringCallBack;
import com.zalbelia.flsunworld.network.url.DeviceMapper;
import com.zalbelia.flsunworld.utils.ToastUtils;
import com.lzy.okgo.model.Response;

public class MaterialPresenter extends BasePresenter<MaterialView> {

    /**
     * The value passed in is both sent as setValue and, after success, given to showMaterialFeed.
     * For value "10", the view receives showMaterialFeed("10") without anything being read from
     * the reply.
     */
    public void feed(Context mContext, String controlCommand, String deviceId, String value) {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("controlCommand", controlCommand);
        jsonObject.put("deviceId", deviceId);
        jsonObject.put("setValue", value);
        String object = jsonObject.toString();
        DeviceMapper.deviceControl(object, new OkGoStringCallBack<BaseBean>(mContext, BaseBean.class, false) {

            @Override
            protected void onSuccess2Bean(BaseBean bean) {
                if (view != null) {
                    view.showMaterialFeed(value);
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                if (response != null) {
                    if (response.code() == -1) {
                        // The toast text comes from mContext when the error arrives, so the
                        // context must outlive the request.
                        ToastUtils.showCusTomToast(mContext, mContext.getResources().getString(R.string.network_or_server_error_please_try_again_later));
                    }
                }
            }
        });
    }

    /**
     * Identical request to feed; success instead calls showMaterialTurn with the requested value.
     */
    public void material_return(Context mContext, String controlCommand, String deviceId, String value) {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("controlCommand", controlCommand);
        jsonObject.put("deviceId", deviceId);
        jsonObject.put("setValue", value);
        String object = jsonObject.toString();
        DeviceMapper.deviceControl(object, new OkGoStringCallBack<BaseBean>(mContext, BaseBean.class, false) {

            @Override
            protected void onSuccess2Bean(BaseBean bean) {
                if (view != null) {
                    view.showMaterialTurn(value);
                }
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
