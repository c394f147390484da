package com.zalbelia.flsunworld.network;

import android.app.Application;

import com.lzy.okgo.OkGo;

/**
 * Global HTTP setup, run once from MyApplication. Auth and language headers are added per request
 * by OkGoStringCallBack.
 */
public class AppClient {

    public static void initOkGo(Application application) {
        OkGo.getInstance().init(application);
    }
}
