/*
 * Backs the registration screen: account creation through RegisterModel, a check that an email
 * address exists, sending a verification code by email, and reporting the UI language. The email
 * check calls OkGo directly with a plain StringCallback and parses the JSON here, so it shows its
 * own toasts. The other server calls go through the mapper classes with OkGoStringCallBack.
 * Successful results are passed on only while view is non-null.
 */
package com.zalbelia.flsunworld.login.activity.presenter;

import android.content.Context;
import android.net.Uri;

import com.alibaba.fastjson.JSONObject;
import com.zalbelia.flsunworld.R;
import com.zalbelia.flsunworld.base.AppConfig;
import com.zalbelia.flsunworld.base.BaseBean;
import com.zalbelia.flsunworld.base.mvp.BasePresenter;
import com.zalbelia.flsunworld.login.activity.model.RegisterModel;
import com.zalbelia.flsunworld.login.activity.view.RegisterView;
import com.zalbelia.flsunworld.login.bean.LoginUserBean;
import com.zalbelia.flsunworld.network.OkGoStringCallBack;
import com.zalbelia.flsunworld.network.url.LoginMapper;
import com.zalbelia.flsunworld.network.url.MineMapper;
import com.zalbelia.flsunworld.utils.LanguageUtils;
import com.zalbelia.flsunworld.utils.StringUtil;
import com.zalbelia.flsunworld.utils.ToastUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import java.util.Objects;

public class RegisterPresenter extends BasePresenter<RegisterView> {

    private RegisterModel registerModel;

    public RegisterPresenter() {
        this.registerModel = new RegisterModel();
    }

    public void register(Context context, String account, String pwd, String verifyCode) {
        // Only success is forwarded; the model's error message is dropped here.
        registerModel.register(context, account, pwd, verifyCode, new RegisterModel.Callback() {
            @Override
            public void onSuccess(LoginUserBean bean) {
                if (view != null) {
                    view.showData(bean);
                }
            }

            @Override
            public void onError(String msg) {
            }
        });
    }

    public void checkEmailExists(final Context mContext, String account) {
        OkGo.<String>get(AppConfig.BASEURL + "userCenter/user/verifyMailbox" + "?mailbox=" + Uri.encode(account))
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        // A non-2xx status produces no feedback; only a successful body is parsed.
                        if (response.isSuccessful()) {
                            JSONObject map = JSONObject.parseObject(response.body());
                            // Codes "1" and "6" are both passed to view.checkStatus for the screen
                            // to tell apart; any other code falls through to showing the server's
                            // message when that message is non-blank.
                            if (map.containsKey("code") && map.getString("code").equals("1")) {
                                if (view != null) {
                                    view.checkStatus(map.getString("code"));
                                }
                            } else if (map.containsKey("code") && map.getString("code").equals("6")) {
                                if (view != null) {
                                    view.checkStatus(map.getString("code"));
                                }
                            } else {
                                if (map.containsKey("message")
                                        && !StringUtil.isSpace(Objects.requireNonNull(map.get("message")).toString())) {
                                    ToastUtils.showCusTomToast(mContext, map.getString("message"));
                                }
                            }
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        // The toast is skipped when OkGo supplies no message.
                        if (response.message() != null) {
                            ToastUtils.showCusTomToast(mContext, response.message());
                        }
                    }
                });
    }

    public void sendEmail(final Context mContext, String account, String sendType) {
        JSONObject map = new JSONObject();
        map.put("email", account);
        map.put("sendType", sendType);

        // On success the view's sendEmail callback runs.
        LoginMapper.senEmailCode(map.toString(), new OkGoStringCallBack<BaseBean>(mContext, BaseBean.class, true) {
            @Override
            protected void onSuccess2Bean(BaseBean bean) {
                if (view != null) {
                    view.sendEmail();
                }
            }

            @Override
            public void onError(Response<String> response) {//当请求回来状态是异常时，此方法会被调用
                super.onError(response);
                // Only a response code of -1 adds the generic network-or-server toast; other
                // failures are left to the superclass handler.
                if (response != null && response.code() == -1) {
                    ToastUtils.showCusTomToast(mContext, mContext.getResources().getString(R.string.network_or_server_error_please_try_again_later));
                }
            }
        });
    }

    public void submitLanguage(Context context) {
        // Same mapping as LoginPresenter.submitLanguage: "zh" becomes "zh-Hans", and other codes
        // are sent unchanged.
        String lan = LanguageUtils.getLanguage(context);
        if (lan.equals("zh")) {
            lan = "zh-Hans";
        }
        JSONObject map = new JSONObject();
        map.put("languageSetting", lan);
        MineMapper.submitLanguage(map.toString(), new OkGoStringCallBack<BaseBean>(context, BaseBean.class, false) {
            @Override
            protected void onSuccess2Bean(BaseBean bean) {
            }
        });
    }
}
