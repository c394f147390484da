/*
 * Requests a device's file list through DeviceMapper.getLocalFiles exactly as LocalFilesPresenter
 * does, except that storageType is "2", and reports to a UsbFilesView.
 */
package com.zalbelia.flsunworld.device.fragment.presenter;

import android.content.Context;

import com.alibaba.fastjson.JSONObject;
import com.zalbelia.flsunworld.base.mvp.BasePresenter;
import com.zalbelia.flsunworld.device.bean.LocalFilesBean;
import com.zalbelia.flsunworld.device.view.UsbFilesView;
import com.zalbelia.flsunworld.network.OkGoStringCallBack;
import com.zalbelia.flsunworld.network.url.DeviceMapper;
import com.lzy.okgo.model.Response;

public class USBFilesPresenter extends BasePresenter<UsbFilesView> {


    public void getLocalFiles(Context mContext,int pages, String deviceId,boolean isShowLoading) {

        JSONObject jsonObject = new JSONObject();
        jsonObject.put("deviceId", deviceId);
        jsonObject.put("storageType", "2");
        String object = jsonObject.toString();
        // isShowLoading is passed to the callback's third constructor argument, letting each
        // caller choose per request.
        DeviceMapper.getLocalFiles(object,new OkGoStringCallBack<LocalFilesBean>(mContext,LocalFilesBean.class, isShowLoading) {
            @Override
            protected void onSuccess2Bean(LocalFilesBean bean) {

            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                if (response!=null){
                    if (response.code()==-1){
                        // A failure with code -1 is reported through showNetWork(); other failures
                        // get only the base callback's handling.
                        if (view!=null){
                            view.showNetWork();
                        }
                    }
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // onFinish follows both success and failure, so finishRefresh is called whichever
                // way the request ends.
                if (view!=null){
                    view.finishRefresh();
                }

            }
        });
    }

}
