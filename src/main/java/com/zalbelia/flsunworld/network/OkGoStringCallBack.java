/*
 * Base callback for OkGo string requests. onStart optionally shows a loading dialog and adds the
 * stored auth header and a language header. onSuccess parses the body with JsonUtils and hands a
 * typed bean to onSuccess2Bean, and onFinish dismisses the dialog. A body that fails parsing or
 * carries a non-success code is rerouted to onError with a flag set, so the code-1001 logout is
 * not run a second time. Subclasses implement onSuccess2Bean and may override onFinish, calling
 * super to keep the dialog cleanup.
 */
package com.zalbelia.flsunworld.network;

import android.app.Activity;
import android.content.Context;

import com.alibaba.fastjson.JSONObject;
import com.zalbelia.flsunworld.utils.LanguageUtils;
import com.zalbelia.flsunworld.utils.Loads;
import com.zalbelia.flsunworld.utils.LogOutUtils;
import com.zalbelia.flsunworld.utils.StringUtil;
import com.zalbelia.flsunworld.utils.file.MmkvUtils;
import com.zalbelia.flsunworld.utils.glide.GlideUtils;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;

public abstract class OkGoStringCallBack<T> extends StringCallback {

    protected abstract void onSuccess2Bean(T bean);

    private Context context;

    private Class<T> clazz;

    /**
     * Whether onStart shows a Loads dialog; the value passed to the constructor replaces this
     * default.
     */
    private Boolean openDialog = true;

    private Loads mLoads;

    /**
     * Passed to JsonUtils as its toast flag, where true suppresses error toasts; the
     * three-argument constructor leaves it false.
     */
    private boolean mToast;

    /**
     * True only while onSuccess is calling onError, which tells onError to skip its own code
     * check.
     */
    private boolean mFromSuccess;

    public OkGoStringCallBack(Context context, Class<T> clazz, Boolean openDialog) {
        this.context = context;
        this.clazz = clazz;
        this.openDialog = openDialog;
    }

    public OkGoStringCallBack(Context context, Class<T> clazz, Boolean openDialog, Boolean toaast) {
        this.context = context;
        this.clazz = clazz;
        this.openDialog = openDialog;
        this.mToast = toaast;
    }

    @Override
    public void onStart(Request<String, ? extends Request> request) {
        super.onStart(request);
        if (openDialog) {
            // If this callback's dialog is already showing, onStart dismisses it and shows none;
            // otherwise it creates and shows a new one.
            if (mLoads != null && mLoads.isShowing()) {
                mLoads.dismiss();
                mLoads = null;
            } else {
                mLoads = new Loads(context);
                mLoads.show();
            }

        }

        // The header name and its value are both read from storage, and the header is added only
        // when neither is blank.
        if (!StringUtil.isSpace(MmkvUtils.getRequestHead()) && !StringUtil.isSpace(MmkvUtils.getToken())) {
            request.headers(MmkvUtils.getRequestHead(), MmkvUtils.getToken());
        }

        String languge = LanguageUtils.getLanguage(context);
        // A plain zh from LanguageUtils is sent as zh-Hans; any other non-blank code is sent
        // unchanged.
        if (languge.equals("zh")){
            languge = "zh-Hans";
        }

        if (!StringUtil.isSpace(languge)) {
            request.headers("languageSetting", languge);

        }
    }



    @Override
    public void onSuccess(Response<String> response) {
        if (response == null) return;
        StringUtil.i("解析结果", response.body());
        // data is null when the body failed to parse or its code was not 1; in the latter case
        // JsonUtils has already shown a toast or logged out.
        Object data = JsonUtils.json(context, response.body(), clazz,mToast);
        if (data != null) {
            onSuccess2Bean((T) data);
        } else {
            response.setException(new IllegalStateException("json 解析出错---返回---" + response.body()));
            // The flag is set before onError and reset in finally, so a later transport error
            // still gets the 1001 check even if onError throws.
            mFromSuccess = true;
            try {
                onError(response);
            } finally {
                mFromSuccess = false;
            }
        }
    }

    @Override
    public void onFinish() {
        super.onFinish();
        try {
            if (mLoads != null) {
                if (mLoads.isShowing()) {
                    // The dialog is dismissed only while the activity is alive. context is cast to
                    // Activity here, and a failure of that cast is caught below.
                    if (!GlideUtils.isActivityDestroy((Activity) context)) {
                        mLoads.dismiss();
                        mLoads = null;
                    }

                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public void onError(Response<String> response) {
        super.onError(response);
        // Transport errors arrive with mFromSuccess false. The body is parsed only to look for
        // code 1001, which forces the same logout as JsonUtils, and a body that cannot be read as
        // a JSON object ends in the catch.
        if (response != null && !mFromSuccess) {
            try {
                JSONObject jsonObject = JSONObject.parseObject(response.body());
                if (jsonObject.containsKey("code")) {
                    if (jsonObject.getString("code").equals("1001")) {
                        MmkvUtils.delete("requestHead");
                        MmkvUtils.delete("token");
                        LogOutUtils.Companion.logOut(context);
                    }
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }
}
