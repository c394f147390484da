/*
 * Loads two device lists for a printer model, "recommend" and "other". Each list has a full first
 * load and a paged "more" load. All four methods build the same request body: pageSize, pageNum
 * and a params object holding printerModelId. They send it through DeviceMapper and return the
 * parsed DeviceBean to a different SelectDeviceView method. The first-load methods also call back
 * when the request finishes, so the view can stop its loading or refresh state.
 */
package com.zalbelia.flsunworld.device.activity.presenter;

import android.content.Context;

import androidx.annotation.Nullable;

import com.alibaba.fastjson.JSONObject;
import com.zalbelia.flsunworld.base.mvp.BasePresenter;
import com.zalbelia.flsunworld.device.bean.DeviceBean;
import com.zalbelia.flsunworld.device.view.SelectDeviceView;
import com.zalbelia.flsunworld.network.OkGoStringCallBack;
import com.zalbelia.flsunworld.network.url.DeviceMapper;
import com.zalbelia.flsunworld.utils.StringUtil;
import com.lzy.okgo.model.Response;

public class SelectDevicePresenter extends BasePresenter<SelectDeviceView> {


    /**
     * Always asks for page 1 with pageSize 10000, whatever pageNum is, so one request returns the
     * whole recommend list. getRecommendMoreDevice pages in tens instead.
     */
    public void getRecommendDevice(Context mContext, String modelUuid, int pageNum, boolean showLoading) {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("pageSize", 10000);
        jsonObject.put("pageNum", 1);
        JSONObject jsonObjectParam = new JSONObject();
        // When StringUtil.isSpace flags modelUuid, an empty string is sent, so params always
        // contains printerModelId.
        if (!StringUtil.isSpace(modelUuid)) {
            jsonObjectParam.put("printerModelId", modelUuid);
        } else {
            jsonObjectParam.put("printerModelId", "");

        }
        jsonObject.put("params", jsonObjectParam);

        // The caller's showLoading flag is passed straight to the callback's third constructor
        // argument.
        DeviceMapper.getRecommendDevice(jsonObject.toString(), new OkGoStringCallBack<DeviceBean>(mContext, DeviceBean.class, showLoading) {
            @Override
            protected void onSuccess2Bean(@Nullable DeviceBean baseBean) {
                if (null != view) {
                    view.showRecommendDevice(baseBean);
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                // Only code -1 is turned into showNetWork. Other errors are left to the base
                // callback.
                if (null != response && response.code() == -1) {
                    if (null != view) {
                        view.showNetWork();
                    }
                }
            }

            @Override
            public void onFinish() {
                // onFinish runs once the request ends, whether it succeeded or failed, so
                // showFinish is reached either way.
                super.onFinish();
                if (null != view) {
                    view.showFinish();
                }
            }
        });
    }

    /**
     * Paged follow-up load. Page 3, for example, sends
     * {"pageSize":10,"pageNum":3,"params":{"printerModelId":modelUuid}}. It has no error or finish
     * handling of its own.
     */
    public void getRecommendMoreDevice(Context mContext, String modelUuid, int pageNum, boolean showLoading) {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("pageSize", 10);
        jsonObject.put("pageNum", pageNum);
        JSONObject jsonObjectParam = new JSONObject();
        if (!StringUtil.isSpace(modelUuid)) {
            jsonObjectParam.put("printerModelId", modelUuid);
        } else {
            jsonObjectParam.put("printerModelId", "");
        }
        jsonObject.put("params", jsonObjectParam);

        DeviceMapper.getRecommendDevice(jsonObject.toString(), new OkGoStringCallBack<DeviceBean>(mContext, DeviceBean.class, showLoading) {
            @Override
            protected void onSuccess2Bean(@Nullable DeviceBean deviceBean) {
                if (null != view) {
                    view.showMoreRecommendDevice(deviceBean);
                }
            }
        });
    }

    /**
     * Same whole-list request as getRecommendDevice (page 1, size 10000) but sent to
     * getOtherDevice. Errors get no network callback here.
     */
    public void getOtherDevice(Context mContext, String modelUuid, int pageNum, boolean showLoading) {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("pageSize", 10000);
        jsonObject.put("pageNum", 1);
        JSONObject jsonObjectParam = new JSONObject();
        if (!StringUtil.isSpace(modelUuid)) {
            jsonObjectParam.put("printerModelId", modelUuid);
        } else {
            jsonObjectParam.put("printerModelId", "");

        }
        jsonObject.put("params", jsonObjectParam);

        DeviceMapper.getOtherDevice(jsonObject.toString(), new OkGoStringCallBack<DeviceBean>(mContext, DeviceBean.class, showLoading) {
            @Override
            protected void onSuccess2Bean(@Nullable DeviceBean deviceBean) {
                if (null != view) {
                    view.showOtherDevice(deviceBean);
                }
            }

            @Override
            public void onFinish() {
                // finishRefresh is called after success or failure alike, so the refresh state
                // always ends.
                super.onFinish();
                if (null != view) {
                    view.finishRefresh();
                }
            }
        });
    }

    /**
     * Paged "other" load, ten entries per page at the requested pageNum. Results go to
     * showMoreOtherDevice.
     */
    public void getOtherMoreDevice(Context mContext, String modelUuid, int pageNum, boolean showLoading) {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("pageSize", 10);
        jsonObject.put("pageNum", pageNum);
        JSONObject jsonObjectParam = new JSONObject();
        if (!StringUtil.isSpace(modelUuid)) {
            jsonObjectParam.put("printerModelId", modelUuid);
        } else {
            jsonObjectParam.put("printerModelId", "");
        }
        jsonObject.put("params", jsonObjectParam);

        DeviceMapper.getOtherDevice(jsonObject.toString(), new OkGoStringCallBack<DeviceBean>(mContext, DeviceBean.class, showLoading) {
            @Override
            protected void onSuccess2Bean(@Nullable DeviceBean deviceBean) {
                if (null != view) {
                    view.showMoreOtherDevice(deviceBean);
                }
            }
        });
    }

}
