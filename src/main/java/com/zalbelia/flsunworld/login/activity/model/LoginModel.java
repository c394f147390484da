/*
 * Sends an email and password login request that carries a record of the device, and passes the
 * parsed user back through CallBack. login builds a JSON body with the credentials, source 2 and a
 * nested deviceInfoRecords object, then posts it as a string through LoginMapper.login. An
 * OkGoStringCallBack parses the reply into LoginUserBean and forwards it to callBack.onSuccess. On
 * error only response code -1 produces a toast, and CallBack.onError is not called anywhere in
 * this class.
 */
package com.zalbelia.flsunworld.login.activity.model;

import android.content.Context;

import com.alibaba.fastjson.JSONObject;
import com.zalbelia.flsunworld.R;
import com.zalbelia.flsunworld.login.bean.LoginUserBean;
import com.zalbelia.flsunworld.network.OkGoStringCallBack;
import com.zalbelia.flsunworld.network.url.LoginMapper;
import com.zalbelia.flsunworld.utils.StringUtil;
import com.zalbelia.flsunworld.utils.ToastUtils;
import com.zalbelia.flsunworld.utils.device.DeviceIdUtil;
import com.zalbelia.flsunworld.utils.device.DeviceUtils;
import com.lzy.okgo.model.Response;

public class LoginModel {

    public interface CallBack {
        void onSuccess(LoginUserBean body);

        void onError(String msg);
    }

    public void login(final Context mContext, final String email, final String password, final CallBack callBack) {
        JSONObject param = new JSONObject();
        param.put("email", email);
        param.put("password", password);
        param.put("source", 2);

        JSONObject jsonObject = new JSONObject();
        // Each device field falls back to an empty string when blank, so every key is present in
        // the body; deviceRegionalizedModels is always empty.
        if (!StringUtil.isSpace(DeviceUtils.getBrand())) {
            jsonObject.put("deviceBrand", DeviceUtils.getBrand());
        } else {
            jsonObject.put("deviceBrand", "");
        }
        if (!StringUtil.isSpace(DeviceUtils.getModel())) {
            jsonObject.put("deviceModelNumber", DeviceUtils.getModel());
        } else {
            jsonObject.put("deviceModelNumber", "");
        }
        if (!StringUtil.isSpace(DeviceUtils.getAndroidId(mContext))) {
            jsonObject.put("deviceIdentifier", DeviceUtils.getAndroidId(mContext));
        } else {
            jsonObject.put("deviceIdentifier", "");
        }
        jsonObject.put("deviceRegionalizedModels", "");
        if (!StringUtil.isSpace(DeviceUtils.getSystemVersion())) {
            jsonObject.put("systemVersion", DeviceUtils.getSystemVersion());
        } else {
            jsonObject.put("systemVersion", "");
        }
        jsonObject.put("appVersion", DeviceIdUtil.getAppVersionName(mContext));
        jsonObject.put("resolution", DeviceUtils.getDisplayMetrics(mContext));
        param.put("deviceInfoRecords", jsonObject);

        LoginMapper.login(param.toString(), new OkGoStringCallBack<LoginUserBean>(mContext, LoginUserBean.class, true) {
            @Override
            protected void onSuccess2Bean(LoginUserBean body) {
                //返回数据
                callBack.onSuccess(body);
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                if (response != null) {
                    // Only code -1 shows the network or server error toast; other codes get only
                    // what super.onError does.
                    if (response.code() == -1) {
                        ToastUtils.showCusTomToast(mContext, mContext.getResources().getString(R.string.network_or_server_error_please_try_again_later));
                    }
                }
            }
        });

    }
}
