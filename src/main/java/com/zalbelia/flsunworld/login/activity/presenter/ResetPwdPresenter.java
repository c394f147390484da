/*
 * Runs the password-reset screen: checking that an email is known, sending the reset code,
 * submitting the new password and logging out. resetPwd shows a result dialog for one second
 * before passing the server's BaseBean to the view, while the other calls report straight to the
 * view or through toasts. The email check matches RegisterPresenter's: a direct OkGo GET whose
 * JSON is parsed here, with codes "1" and "6" handed to view.checkStatus.
 */
package com.zalbelia.flsunworld.login.activity.presenter;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;

import com.alibaba.fastjson.JSONObject;
import com.zalbelia.flsunworld.R;
import com.zalbelia.flsunworld.base.AppConfig;
import com.zalbelia.flsunworld.base.BaseBean;
import com.zalbelia.flsunworld.base.mvp.BasePresenter;
import com.zalbelia.flsunworld.login.activity.view.ResetPwdView;
import com.zalbelia.flsunworld.network.OkGoStringCallBack;
import com.zalbelia.flsunworld.network.url.LoginMapper;
import com.zalbelia.flsunworld.utils.ResultLoads;
import com.zalbelia.flsunworld.utils.StringUtil;
import com.zalbelia.flsunworld.utils.ToastUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import java.util.Objects;

public class ResetPwdPresenter extends BasePresenter<ResetPwdView> {

    public void resetPwd(final Context mContext, String account, String verifyCode, String pwd) {
        JSONObject map = new JSONObject();
        map.put("email", account);
        map.put("code", verifyCode);
        map.put("password", pwd);
        // registeredSource is put as the number 2 while the other fields are strings, so it is
        // serialised unquoted.
        map.put("registeredSource", 2);

        LoginMapper.resetPwd(map.toString(), new OkGoStringCallBack<BaseBean>(mContext, BaseBean.class, true) {
            @Override
            protected void onSuccess2Bean(final BaseBean bean) {
                if (view != null) {
                    // The view is checked once, before the dialog is created; the ResultLoads
                    // dialog is built with "1" and stays up for 1000 ms before showData is called.
                    final ResultLoads resultLoads = new ResultLoads(mContext, "1");
                    resultLoads.show();
                    // Handler() binds to the calling thread's Looper, so the delayed dismiss and
                    // showData run on the same thread as this callback.
                    new Handler().postDelayed(new Runnable() {
                        public void run() {
                            resultLoads.dismiss();
                            view.showData(bean);
                        }
                    }, 1000);
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                // Only code -1 adds the generic network-or-server toast; other failures are left
                // to the superclass handler.
                if (response != null && response.code() == -1) {
                    ToastUtils.showCusTomToast(mContext, mContext.getResources().getString(R.string.network_or_server_error_please_try_again_later));
                }
            }
        });

    }

    public void checkEmailExists(final Context mContext, String account) {
        // Uri.encode percent-encodes the address so characters such as '+' and '@' survive in the
        // query string.
        OkGo.<String>get(AppConfig.BASEURL + "userCenter/user/verifyMailbox" + "?mailbox=" + Uri.encode(account))
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        if (response.isSuccessful()) {
                            JSONObject map = JSONObject.parseObject(response.body());
                            // Codes "1" and "6" go to view.checkStatus; any other code shows the
                            // server's message when it is non-blank.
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
                        // After the superclass handler, each failure shows OkGo's response message
                        // as a toast.
                        ToastUtils.showCusTomToast(mContext, response.message());
                    }
                });
    }

    public void sendEmail(final Context context, String account, String sendType) {
        JSONObject map = new JSONObject();
        map.put("email", account);
        map.put("sendType", sendType);

        // There is no onError override here, so failures are handled only by OkGoStringCallBack.
        LoginMapper.senEmailCode(map.toString(), new OkGoStringCallBack<BaseBean>(context, BaseBean.class, true) {
            @Override
            protected void onSuccess2Bean(BaseBean bean) {
                if (view != null) {
                    view.sendEmail();
                }
            }
        });
    }

    public void logOut(final Context context) {
        // Calls the logout endpoint and, on success, runs view.logout when a view is attached.
        LoginMapper.logout(new OkGoStringCallBack<BaseBean>(context, BaseBean.class, false) {
            @Override
            protected void onSuccess2Bean(BaseBean bean) {
                if (view != null) {
                    view.logout();
                }
            }
        });
    }

}
