/*
 * Manages Google account binding. getThirdBind and getBindEmail load the current third-party
 * bindings and the bound email for ThirdBindView. bindGoogle sends a Google token together with a
 * record of this device, and unbindGoogle removes a binding by its id. Every request goes through
 * MineMapper with an OkGoStringCallBack, and each success handler forwards to the view only when
 * one is held; only the bind and unbind requests override onError.
 */
package com.zalbelia.flsunworld.mine.activity.security.presenter;

import android.content.Context;

import com.alibaba.fastjson.JSONObject;
import com.zalbelia.flsunworld.R;
import com.zalbelia.flsunworld.base.BaseBean;
import com.zalbelia.flsunworld.base.mvp.BasePresenter;
import com.zalbelia.flsunworld.mine.activity.security.bean.BindThirdBean;
import com.zalbelia.flsunworld.mine.activity.security.bean.ThirdBindBean;
import com.zalbelia.flsunworld.mine.activity.security.view.ThirdBindView;
import com.zalbelia.flsunworld.network.OkGoStringCallBack;
import com.zalbelia.flsunworld.network.url.MineMapper;
import com.zalbelia.flsunworld.utils.StringUtil;
import com.zalbelia.flsunworld.utils.ToastUtils;
import com.zalbelia.flsunworld.utils.device.DeviceUtils;
import com.lzy.okgo.model.Response;

public class ThirdBindPresenter extends BasePresenter<ThirdBindView> {

    public void getThirdBind(Context mContext) {
        MineMapper.getThirdLogin(new OkGoStringCallBack<ThirdBindBean>(mContext, ThirdBindBean.class, false) {
            @Override
            protected void onSuccess2Bean(ThirdBindBean data) {
                if (view != null) {
                    view.showThirdBind(data);
                }
            }
        });
    }

    public void bindGoogle(Context mContext, String token) {
        JSONObject json = new JSONObject();
        // The numbers for thirdPartyType and source are sent as given.
        json.put("thirdPartyType", 1);
        json.put("token", token);
        json.put("source", 2);
        JSONObject infoJson = new JSONObject();
        // Each device field falls back to an empty string when StringUtil.isSpace rejects the
        // helper's value, so the nested object carries every key with a string value. The helper
        // is called a second time to get the value that is stored.
        if (!StringUtil.isSpace(DeviceUtils.getBrand())) {
            infoJson.put("deviceBrand", DeviceUtils.getBrand());
        } else {
            infoJson.put("deviceBrand", "");
        }

        if (!StringUtil.isSpace(DeviceUtils.getModel())) {
            infoJson.put("deviceModelNumber", DeviceUtils.getModel());
        } else {
            infoJson.put("deviceModelNumber", "");
        }

        if (!StringUtil.isSpace(DeviceUtils.getAndroidId(mContext))) {
            infoJson.put("deviceIdentifier", DeviceUtils.getAndroidId(mContext));
        } else {
            infoJson.put("deviceIdentifier", "");
        }

        infoJson.put("deviceRegionalizedModels", "");

        if (!StringUtil.isSpace(DeviceUtils.getSystemVersion())) {
            infoJson.put("systemVersion", DeviceUtils.getSystemVersion());
        } else {
            infoJson.put("systemVersion", "");
        }
        // The resolution is stored without the blank check used for the other fields, and the
        // whole device record is nested under deviceInfoRecords.
        infoJson.put("resolution", DeviceUtils.getDisplayMetrics(mContext));
        json.put("deviceInfoRecords", infoJson);
        MineMapper.bindGoogle(json.toString(), new OkGoStringCallBack<BindThirdBean>(mContext, BindThirdBean.class, false) {
            @Override
            protected void onSuccess2Bean(BindThirdBean data) {
                if (view != null) {
                    view.showGoogleBind();
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                if (response!=null&&response.code()==-1){
                    ToastUtils.showCusTomToast(mContext, mContext.getResources().getString(R.string.network_or_server_error_please_try_again_later));
                }
                // showGoogleError runs for every error, whatever the code, after the toast that
                // only code -1 triggers.
                if (view != null) {
                    view.showGoogleError();
                }
            }
        });
    }

    public void unbindGoogle(Context mContext, String token) {
        JSONObject json = new JSONObject();
        // The value passed in as token is sent under the key thirdPartyId.
        json.put("thirdPartyId", token);
        MineMapper.unbindGoogle(json.toString(), new OkGoStringCallBack<BaseBean>(mContext, BaseBean.class,false) {
            @Override
            protected void onSuccess2Bean(BaseBean data) {
                if (view != null) {
                    view.unbindGoogle();
                }
            }
            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                // Unbind failures only show a toast on code -1; the view gets no error callback,
                // so for any other code it is told nothing.
                if (response!=null&&response.code()==-1){
                    ToastUtils.showCusTomToast(mContext, mContext.getResources().getString(R.string.network_or_server_error_please_try_again_later));
                }

            }
        });
    }

    public void getBindEmail(Context mContext){
        MineMapper.getBindEmail(new OkGoStringCallBack<BaseBean>(mContext,BaseBean.class,false) {
            @Override
            protected void onSuccess2Bean(BaseBean data) {
                if (view!=null){
                    view.showEmail(data);
                }
            }
        });
    }

}
