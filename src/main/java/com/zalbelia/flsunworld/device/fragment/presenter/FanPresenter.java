/*
 * Sends fan, schedule, wind-speed and cavity control commands for one device and loads the
 * device's drying configuration, reporting results to a FanView. Each control method packs its
 * three string arguments into a JSON body and posts it through DeviceMapper.deviceControl, parsing
 * the reply as a BaseBean. Six of the eight control methods call one matching view method on
 * success. The methods that override onError show a network or server error toast when a failed
 * response has code -1. getFanControl instead requests the device's configuration in a language
 * code from LanguageUtils and hands the parsed FanBean to the view.
 */
package com.zalbelia.flsunworld.device.fragment.presenter;

import android.content.Context;

import com.alibaba.fastjson.JSONObject;
import com.zalbelia.flsunworld.R;
import com.zalbelia.flsunworld.base.BaseBean;
import com.zalbelia.flsunworld.base.mvp.BasePresenter;
import com.zalbelia.flsunworld.device.fragment.bean.FanBean;
import com.zalbelia.flsunworld.device.fragment.view.FanView;
import com.zalbelia.flsunworld.network.OkGoStringCallBack;
import com.zalbelia.flsunworld.network.url.DeviceMapper;
import com.zalbelia.flsunworld.utils.LanguageUtils;
import com.zalbelia.flsunworld.utils.ToastUtils;
import com.lzy.okgo.model.Response;

public class FanPresenter extends BasePresenter<FanView> {

    //点击开风
    public void dryOn(Context mContext, String controlCommand, String deviceId, String setValue) {
        // Each call builds a new JSON body holding the three arguments unchanged under
        // controlCommand, deviceId and setValue. With deviceId "D" and setValue "1", the body
        // carries exactly those strings, and its string form is what deviceControl sends.
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("controlCommand", controlCommand);
        jsonObject.put("deviceId", deviceId);
        jsonObject.put("setValue", setValue);
        String object = jsonObject.toString();
        // The third constructor argument is fixed to false for every request in this class;
        // LocalFilesPresenter fills the same argument from its isShowLoading parameter.
        // BaseBean.class tells the callback what type to parse the reply into before
        // onSuccess2Bean runs.
        DeviceMapper.deviceControl(object, new OkGoStringCallBack<BaseBean>(mContext, BaseBean.class, false) {

            @Override
            protected void onSuccess2Bean(BaseBean bean) {
                // The reply's contents are not read: reaching onSuccess2Bean is enough to call
                // view.dryOn(). The null check drops the result if no view is set by the time the
                // asynchronous reply arrives.
                if (view != null) {
                    view.dryOn();
                }
            }

            @Override
            public void onError(Response<String> response) {
                // super.onError runs first, so the base callback's own error handling is kept. The
                // toast is added only when a response exists and its code is -1; any other failure
                // adds nothing here.
                super.onError(response);
                if (response != null) {
                    if (response.code() == -1) {
                        // The message is read from mContext's resources when the error arrives,
                        // which may be long after dryOn returned, so the context passed in has to
                        // stay usable for the life of the request.
                        ToastUtils.showCusTomToast(mContext, mContext.getResources().getString(R.string.network_or_server_error_please_try_again_later));
                    }
                }
            }
        });
    }

    //开风_时间表
    public void dryScheduleOn(Context mContext, String controlCommand, String deviceId, String setValue) {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("controlCommand", controlCommand);
        jsonObject.put("deviceId", deviceId);
        jsonObject.put("setValue", setValue);
        String object = jsonObject.toString();
        // Unlike dryOn, this callback does not override onError, so a failure gets only the base
        // callback's handling and no toast.
        DeviceMapper.deviceControl(object, new OkGoStringCallBack<BaseBean>(mContext, BaseBean.class, false) {

            @Override
            protected void onSuccess2Bean(BaseBean bean) {

            }
        });
    }

    //点击关风
    public void dryOff(Context mContext, String controlCommand, String deviceId, String setValue) {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("controlCommand", controlCommand);
        jsonObject.put("deviceId", deviceId);
        jsonObject.put("setValue", setValue);
        String object = jsonObject.toString();
        DeviceMapper.deviceControl(object, new OkGoStringCallBack<BaseBean>(mContext, BaseBean.class, false) {

            @Override
            protected void onSuccess2Bean(BaseBean bean) {
                // Mirrors dryOn, but success calls view.dryOff().
                if (view != null) {
                    view.dryOff();
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                if (response != null) {
                    if (response.code() == -1) {
                        ToastUtils.showCusTomToast(mContext, mContext.getResources().getString(R.string.network_or_server_error_please_try_again_later));
                    }
                }
            }
        });
    }

    //风_时间表
    public void windSchedule(Context mContext, String controlCommand, String deviceId, String setValue) {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("controlCommand", controlCommand);
        jsonObject.put("deviceId", deviceId);
        jsonObject.put("setValue", setValue);
        String object = jsonObject.toString();
        DeviceMapper.deviceControl(object, new OkGoStringCallBack<BaseBean>(mContext, BaseBean.class, false) {

            @Override
            protected void onSuccess2Bean(BaseBean bean) {

            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                if (response != null) {
                    if (response.code() == -1) {
                        ToastUtils.showCusTomToast(mContext, mContext.getResources().getString(R.string.network_or_server_error_please_try_again_later));
                    }
                }
            }
        });
    }

    /**
     * Sends value as setValue and, on success, hands that same string to showWindIncrease. The
     * anonymous callback captures value, so the view receives what was requested rather than
     * anything read from the reply. For value "3", a successful request ends in
     * showWindIncrease("3").
     */
    public void windSpeed(Context mContext, String controlCommand, String deviceId, String value) {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("controlCommand", controlCommand);
        jsonObject.put("deviceId", deviceId);
        jsonObject.put("setValue", value);
        String object = jsonObject.toString();
        DeviceMapper.deviceControl(object, new OkGoStringCallBack<BaseBean>(mContext, BaseBean.class, false) {

            @Override
            protected void onSuccess2Bean(BaseBean bean) {
                if (view != null) {
                    view.showWindIncrease(value);
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                if (response != null) {
                    if (response.code() == -1) {
                        ToastUtils.showCusTomToast(mContext, mContext.getResources().getString(R.string.network_or_server_error_please_try_again_later));
                    }
                }
            }
        });
    }

    /**
     * Builds the same request as windSpeed; the only difference is the success callback, which
     * passes the requested value to showWind instead of showWindIncrease.
     */
    public void windSpeedReduce(Context mContext, String controlCommand, String deviceId, String value) {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("controlCommand", controlCommand);
        jsonObject.put("deviceId", deviceId);
        jsonObject.put("setValue", value);
        String object = jsonObject.toString();
        DeviceMapper.deviceControl(object, new OkGoStringCallBack<BaseBean>(mContext, BaseBean.class, false) {

            @Override
            protected void onSuccess2Bean(BaseBean bean) {
                if (view != null) {
                    view.showWind(value);
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                if (response != null) {
                    if (response.code() == -1) {
                        ToastUtils.showCusTomToast(mContext, mContext.getResources().getString(R.string.network_or_server_error_please_try_again_later));
                    }
                }
            }
        });
    }

    //开耗材腔
    public void cavityOn(Context mContext, String controlCommand, String deviceId, String setValue) {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("controlCommand", controlCommand);
        jsonObject.put("deviceId", deviceId);
        jsonObject.put("setValue", setValue);
        String object = jsonObject.toString();
        DeviceMapper.deviceControl(object, new OkGoStringCallBack<BaseBean>(mContext, BaseBean.class, false) {

            @Override
            protected void onSuccess2Bean(BaseBean bean) {
                // Reaching success is enough to call view.cavityOn(); the BaseBean is not
                // examined.
                if (view != null) {
                    view.cavityOn();
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                if (response != null) {
                    if (response.code() == -1) {
                        ToastUtils.showCusTomToast(mContext, mContext.getResources().getString(R.string.network_or_server_error_please_try_again_later));
                    }
                }
            }
        });
    }

    //关耗材腔
    public void cavityOff(Context mContext, String controlCommand, String deviceId, String setValue) {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("controlCommand", controlCommand);
        jsonObject.put("deviceId", deviceId);
        jsonObject.put("setValue", setValue);
        String object = jsonObject.toString();
        DeviceMapper.deviceControl(object, new OkGoStringCallBack<BaseBean>(mContext, BaseBean.class, false) {

            @Override
            protected void onSuccess2Bean(BaseBean bean) {
                // Same pattern as cavityOn, calling view.cavityOff() on success.
                if (view != null) {
                    view.cavityOff();
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                if (response != null) {
                    if (response.code() == -1) {
                        ToastUtils.showCusTomToast(mContext, mContext.getResources().getString(R.string.network_or_server_error_please_try_again_later));
                    }
                }
            }
        });
    }

    //干燥_界面
    public void getFanControl(Context mContext, String deviceId) {
        // Only the exact string "zh" is rewritten, to "zh-Hans", before being sent; any other
        // code, for example "en", passes through unchanged.
        String language = LanguageUtils.getLanguage(mContext);
        if (language.equals("zh")) {
            language = "zh-Hans";
        }
        // The request sends deviceId, the fixed string "9" and the language to
        // deviceConfiguration, and the reply is parsed as a FanBean rather than a BaseBean.
        DeviceMapper.deviceConfiguration(deviceId, "9", language, new OkGoStringCallBack<FanBean>(mContext, FanBean.class, false) {
            @Override
            protected void onSuccess2Bean(FanBean bean) {
                if (view != null) {
                    // The parsed bean is handed to showFan whole, with no checks in between.
                    view.showFan(bean);
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                if (response != null) {
                    if (response.code() == -1) {
                        ToastUtils.showCusTomToast(mContext, mContext.getResources().getString(R.string.network_or_server_error_please_try_again_later));
                    }
                }
            }
        });
    }

}
