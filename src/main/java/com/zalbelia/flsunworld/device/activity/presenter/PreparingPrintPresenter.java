/*
 * Backs the screen shown before a print starts. It loads the device configuration in the app's
 * language, starts printing, asks the device to take a photo, and loads a G-code slice's details.
 * Each method sends one DeviceMapper request and reports to PreParingPrintView from an
 * OkGoStringCallBack, first checking that the view is still attached. getPhotography is the only
 * method that reads the error body, turning server codes 1 and 2 into view results.
 */
package com.zalbelia.flsunworld.device.activity.presenter;

import android.content.Context;

import androidx.annotation.Nullable;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.zalbelia.flsunworld.R;
import com.zalbelia.flsunworld.base.BaseBean;
import com.zalbelia.flsunworld.base.mvp.BasePresenter;
import com.zalbelia.flsunworld.device.bean.BeforePrintBean;
import com.zalbelia.flsunworld.device.view.PreParingPrintView;
import com.zalbelia.flsunworld.mine.activity.bean.SliceBean;
import com.zalbelia.flsunworld.network.OkGoStringCallBack;
import com.zalbelia.flsunworld.network.url.DeviceMapper;
import com.zalbelia.flsunworld.utils.LanguageUtils;
import com.zalbelia.flsunworld.utils.StringUtil;
import com.zalbelia.flsunworld.utils.ToastUtils;
import com.lzy.okgo.model.Response;

public class PreparingPrintPresenter extends BasePresenter<PreParingPrintView> {

    /**
     * "zh" becomes "zh-Hans" and any other language is sent unchanged, the same mapping the other
     * presenters use.
     */
    public void getPrePare(Context mContext, String string) {
        String language = LanguageUtils.getLanguage(mContext);
        String local;
        if (language.equals("zh")) {
            local = "zh-Hans";
        } else {
            local = language;
        }
        DeviceMapper.deviceConfiguration(string, "2", local, new OkGoStringCallBack<BeforePrintBean>(mContext, BeforePrintBean.class, false) {
            @Override
            protected void onSuccess2Bean(@Nullable BeforePrintBean beforePrintBean) {
                if (null != view) {
                    view.showPrePare(beforePrintBean);
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                // Only response code -1 is routed to showNetWork. Other errors are left to the
                // base callback.
                if (null != response && response.code() == -1) {
                    if (null != view) {
                        view.showNetWork();
                    }
                }
            }
        });
    }

    /**
     * Starts the print described by string. On success the view is told through showPreParePrint,
     * and code -1 shows the generic network-or-server toast.
     */
    public void beginPrint(Context mContext, String string) {
        DeviceMapper.startPrinting(string, new OkGoStringCallBack<BaseBean>(mContext, BaseBean.class, false) {
            @Override
            protected void onSuccess2Bean(@Nullable BaseBean bean) {
                if (null != view) {
                    view.showPreParePrint();
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                if (null != response && response.code() == -1) {
                    ToastUtils.showCusTomToast(mContext, mContext.getResources().getString(R.string.network_or_server_error_please_try_again_later));
                }
            }
        });

    }

    /**
     * position and isSelect are not sent with the request. They are passed unchanged to every
     * showPhoto call below.
     */
    public void getPhotography(Context mContext, String string, int position, boolean isSelect) {
        DeviceMapper.getPhoto(string, new OkGoStringCallBack<BaseBean>(mContext, BaseBean.class, false) {
            @Override
            protected void onSuccess2Bean(@Nullable BaseBean bean) {
                if (null != view) {
                    // Success reports status 0. The error path can report 1 or 2 taken from the
                    // server's code field.
                    view.showPhoto(0, position, isSelect);
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                // Code -1 gets the generic network toast, shown only while a view is attached.
                if (response.code() == -1) {
                    if (null != view) {
                        ToastUtils.showCusTomToast(mContext, mContext.getResources().getString(R.string.network_or_server_error_please_try_again_later));
                    }
                } else if (null != response.body() && StringUtil.isJson(response.body())) {
                    JSONObject jsonObject = JSON.parseObject(response.body());
                    if (jsonObject.containsKey("code") && (jsonObject.getString("code").equals("1") || jsonObject.getString("code").equals("2")) && null != view) {
                        view.showPhoto(Integer.parseInt(jsonObject.getString("code")), position, isSelect);
                    } else if (jsonObject.containsKey("message") && !StringUtil.isSpace(jsonObject.getString("message"))) {
                        ToastUtils.showCusTomToast(mContext, jsonObject.getString("message"));
                    }
                }
            }
        });
    }

    /**
     * Loads slice details for the given uuid and passes the parsed SliceBean, which may be null,
     * to showGcodeDetail.
     */
    public void getGcodeDetail(Context mContext, String uuid) {
        DeviceMapper.getGcodeDetail(uuid, new OkGoStringCallBack<SliceBean>(mContext, SliceBean.class, true) {
            @Override
            protected void onSuccess2Bean(@Nullable SliceBean sliceBean) {
                if (null != view) {
                    view.showGcodeDetail(sliceBean);
                }
            }
        });
    }
}
