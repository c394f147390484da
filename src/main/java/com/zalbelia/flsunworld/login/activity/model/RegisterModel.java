/*
 * Sends an account registration request with an email, code, password and device details, and
 * reports the resulting user through Callback. The body has the same shape as the login request,
 * but it adds the code field and uses registeredSource 2 in place of source. After a reply parses
 * into LoginUserBean, a ResultLoads indicator is shown and a Handler posts a Runnable one second
 * later that dismisses it and calls callback.onSuccess. Errors with code -1 show a toast, and
 * Callback.onError is never called here.
 */
package com.zalbelia.flsunworld.login.activity.model;

import android.content.Context;
import android.os.Handler;

import com.alibaba.fastjson.JSONObject;
import com.zalbelia.flsunworld.R;
import com.zalbelia.flsunworld.login.bean.LoginUserBean;
import com.zalbelia.flsunworld.network.OkGoStringCallBack;
import com.zalbelia.flsunworld.network.url.LoginMapper;
import com.zalbelia.flsunworld.utils.ResultLoads;
import com.zalbelia.flsunworld.utils.StringUtil;
import com.zalbelia.flsunworld.utils.ToastUtils;
import com.zalbelia.flsunworld.utils.device.DeviceIdUtil;
import com.zalbelia.flsunworld.utils.device.DeviceUtils;
import com.lzy.okgo.model.Response;

public class RegisterModel {
    public interface Callback {
        void onSuccess(LoginUserBean loginUserBean);

        void onError(String msg);
    }

    public void register(final Context mContext, final String email, final String code, final String password, final Callback callback) {
        JSONObject param = new JSONObject();
        param.put("email", email);
        param.put("code", code);
        param.put("password", password);
        param.put("registeredSource", 2);

        JSONObject jsonObject = new JSONObject();
        // Blank device values become empty strings, so each deviceInfoRecords key is always sent.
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

        LoginMapper.register(param.toString(), new OkGoStringCallBack<LoginUserBean>(mContext, LoginUserBean.class, true) {
            @Override
            protected void onSuccess2Bean(LoginUserBean loginUserBean) {
                // The indicator is created with "0" and stays visible for the one-second delay;
                // the caller's onSuccess runs only after that delay, not directly when the
                // response arrives.
                final ResultLoads resultLoads = new ResultLoads(mContext, "0");
                resultLoads.show();
                // A Handler made with no Looper argument uses the current thread's looper, so the
                // delayed dismiss and callback run on the same thread as this success handler.
                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        resultLoads.dismiss();
                        callback.onSuccess(loginUserBean);
                    }
                }, 1000);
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
