/*
 * Lists the devices bound to the user and requests a log for one of them. Both list loaders ask
 * MineMapper.getBindList for a page of size "10000" and send the result to the view, either as
 * initial data or appended data. generateLogs sends the chosen device id. On success it passes the
 * returned data back to the view together with the id and name the caller supplied.
 */
package com.zalbelia.flsunworld.mine.activity.feedback.presenter;

import android.content.Context;

import com.alibaba.fastjson.JSONObject;
import com.zalbelia.flsunworld.base.mvp.BasePresenter;
import com.zalbelia.flsunworld.mine.activity.feedback.bean.DeviceBindBean;
import com.zalbelia.flsunworld.mine.activity.feedback.bean.GenerateLogBean;
import com.zalbelia.flsunworld.mine.activity.feedback.view.SelectPrinterView;
import com.zalbelia.flsunworld.network.OkGoStringCallBack;
import com.zalbelia.flsunworld.network.url.MineMapper;
import com.lzy.okgo.model.Response;

public class SelectPrinterPresenter extends BasePresenter<SelectPrinterView> {
    public void getDeviceList(Context context, int page, boolean isCache) {
        JSONObject jsonObject = new JSONObject();
        // The first load always asks for pageNum 1, and pageSize goes out as the string "10000",
        // not a number.
        jsonObject.put("pageNum", 1);
        jsonObject.put("pageSize", "10000");
        // Success goes to showDeviceList; an error with code -1 and an attached view also calls
        // showNetWork.
        MineMapper.getBindList(jsonObject.toString(),new OkGoStringCallBack<DeviceBindBean>(context,DeviceBindBean.class, false) {
            @Override
            protected void onSuccess2Bean(DeviceBindBean deviceBindBean) {
                if (view!=null){
                    view.showDeviceList(deviceBindBean);
                }
            }
            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                if (response != null && response.code() == -1&&view!=null){
                    view.showNetWork();
                }
            }
            @Override
            public void onFinish() {
                super.onFinish();
                if (view!=null)
                    view.showRefresh();
            }
        });
    }

    public void getDeviceMoreList(Context context, int page, boolean isCache) {
        JSONObject jsonObject = new JSONObject();
        // Later pages use the caller's page number with the same pageSize "10000" as the first
        // load, also sent as a string.
        jsonObject.put("pageNum", page);
        jsonObject.put("pageSize", "10000");
        MineMapper.getBindList(jsonObject.toString(),new OkGoStringCallBack<DeviceBindBean>(context,DeviceBindBean.class, false) {
            @Override
            protected void onSuccess2Bean(DeviceBindBean deviceBindBean) {
                if (view!=null){
                    view.showMoreData(deviceBindBean);
                }
            }
            @Override
            public void onFinish() {
                super.onFinish();
                if (view!=null)
                    view.showFinish();
            }
        });
    }
    /**
     * id and name are captured by the callback and handed back unchanged with the log data, so the
     * view knows which device the log belongs to; name is not sent to the server.
     */
    public void generateLogs(Context context, String id, String name) {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("deviceId", id);
        // The request body carries only deviceId, e.g. {"deviceId":id}; the third callback
        // argument is true here, unlike the list calls' false.
        MineMapper.generateLogs(jsonObject.toString(),new OkGoStringCallBack<GenerateLogBean>(context,GenerateLogBean.class, true) {
            @Override
            protected void onSuccess2Bean(GenerateLogBean generateLogBean) {
                if (view!=null){
                    view.showLog(generateLogBean.getData(),id,name);
                }
            }
        });
    }
}
