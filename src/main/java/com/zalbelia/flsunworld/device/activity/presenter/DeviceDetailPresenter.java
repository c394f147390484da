/*
 * Sends the device detail screen's requests: fetch a device's detail bean, rename the device, and
 * request its image, each through DeviceMapper with an OkGoStringCallBack that parses the
 * response. Detail and rename results reach DeviceDetailView when view is non-null.
 */
package com.zalbelia.flsunworld.device.activity.presenter;

import android.content.Context;

import com.alibaba.fastjson.JSONObject;
import com.zalbelia.flsunworld.base.BaseBean;
import com.zalbelia.flsunworld.base.mvp.BasePresenter;
import com.zalbelia.flsunworld.device.activity.view.DeviceDetailView;
import com.zalbelia.flsunworld.device.bean.DeviceDetailBean;
import com.zalbelia.flsunworld.network.OkGoStringCallBack;
import com.zalbelia.flsunworld.network.url.DeviceMapper;
import com.lzy.okgo.model.Response;

public class DeviceDetailPresenter extends BasePresenter<DeviceDetailView> {

    public void getDeviceImage(Context mContext, String deviceID) {
        DeviceMapper.getDeviceImage(deviceID,
                new OkGoStringCallBack<BaseBean>(mContext, BaseBean.class, false) {
                    @Override
                    protected void onSuccess2Bean(BaseBean baseBean) {
                    }
                });
    }

    /**
     * s is the device id, passed straight to getDeviceDetail. The parsed DeviceDetailBean is
     * forwarded unchanged to showDeviceDetail.
     */
    public void getDeviceDetail(Context mContext,String s) {
        DeviceMapper.getDeviceDetail(s,
                new OkGoStringCallBack<DeviceDetailBean>(mContext, DeviceDetailBean.class, false) {
                    @Override
                    protected void onSuccess2Bean(DeviceDetailBean detailBean) {
                        if (view != null) {
                            view.showDeviceDetail(detailBean);
                        }
                    }
                });
    }

    public void updateDeviceName(Context mContext,String deviceID, String s) {
        // The rename body is a fastjson object carrying deviceId and customizeDeviceName, where s
        // is the new name. Success calls showName with no data from the response.
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("deviceId", deviceID);
        jsonObject.put("customizeDeviceName", s);
        DeviceMapper.updateDeviceName(jsonObject.toString(),
                new OkGoStringCallBack<BaseBean>(mContext, BaseBean.class, false) {

                    @Override
                    protected void onSuccess2Bean(BaseBean baseBean) {
                        if (view != null) {
                            view.showName();
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        // Apart from the base handling, only a -1 response code tells the view to
                        // show its network state.
                        if(response!=null) {
                            if (response.code() == -1) {
                                if (view != null) {
                                    view.showNetWork();
                                }
                            }
                        }
                    }
                });
    }
}
