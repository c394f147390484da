/*
 * Requests a device's file list through DeviceMapper.getLocalFiles with storageType "1", and tells
 * a LocalFileView about a code -1 failure and about the end of every request.
 */
package com.zalbelia.flsunworld.device.fragment.presenter;

import android.content.Context;

import com.alibaba.fastjson.JSONObject;
import com.zalbelia.flsunworld.base.mvp.BasePresenter;
import com.zalbelia.flsunworld.device.bean.LocalFilesBean;
import com.zalbelia.flsunworld.device.view.LocalFileView;
import com.zalbelia.flsunworld.network.OkGoStringCallBack;
import com.zalbelia.flsunworld.network.url.DeviceMapper;
import com.lzy.okgo.model.Response;

public class LocalFilesPresenter extends BasePresenter<LocalFileView> {


    public void getLocalFiles(Context mContext,int pages, String deviceId,boolean isShowLoading) {

        JSONObject jsonObject = new JSONObject();
        jsonObject.put("deviceId", deviceId);
        jsonObject.put("storageType","1");
        String object = jsonObject.toString();
        // isShowLoading goes straight into the callback's third constructor argument, so each
        // caller decides it per request.
        DeviceMapper.getLocalFiles(object,new OkGoStringCallBack<LocalFilesBean>(mContext,LocalFilesBean.class,isShowLoading) {
            @Override
            protected void onSuccess2Bean(LocalFilesBean bean) {

            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                if (response!=null){
                    if (response.code()==-1){
                        // Only a failure whose code is -1 reaches the view, through showNetWork();
                        // other failures get just the base callback's handling.
                        if (view!=null){
                            view.showNetWork();
                        }
                    }
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // OkGo calls onFinish after success and failure alike, so finishRefresh is reached
                // whichever way the request ends.
                if (view!=null){
                    view.finishRefresh();
                }

            }
        });
    }
}
