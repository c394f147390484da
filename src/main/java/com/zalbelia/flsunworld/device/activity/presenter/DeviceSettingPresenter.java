/*
 * Backs the device settings screen: fetches the firmware version and fan-control configuration,
 * sends a shutdown command, deletes the device, and shows an offline notice dialog. Network calls
 * go through DeviceMapper with OkGoStringCallBack, and success results are forwarded to
 * DeviceSettingView when view is non-null. The shutdown and delete calls report a -1 error code
 * with a toast built from the context instead of through the view, so they still give feedback
 * with no view attached. Both fetches send the app language, with "zh" rewritten as "zh-Hans".
 */
package com.zalbelia.flsunworld.device.activity.presenter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import com.alibaba.fastjson.JSONObject;
import com.zalbelia.flsunworld.R;
import com.zalbelia.flsunworld.base.BaseBean;
import com.zalbelia.flsunworld.base.mvp.BasePresenter;
import com.zalbelia.flsunworld.device.activity.view.DeviceSettingView;
import com.zalbelia.flsunworld.device.bean.DeviceSettingBean;
import com.zalbelia.flsunworld.device.bean.FirmwareVersionBean;
import com.zalbelia.flsunworld.network.OkGoStringCallBack;
import com.zalbelia.flsunworld.network.url.DeviceMapper;
import com.zalbelia.flsunworld.utils.LanguageUtils;
import com.zalbelia.flsunworld.utils.ToastUtils;
import com.lzy.okgo.model.Response;
import com.shehuan.nicedialog.BaseNiceDialog;
import com.shehuan.nicedialog.NiceDialog;
import com.shehuan.nicedialog.ViewConvertListener;
import com.shehuan.nicedialog.ViewHolder;

public class DeviceSettingPresenter extends BasePresenter<DeviceSettingView> {

    public void getVersion(Context mContext, String deviceId) {
        String lang = LanguageUtils.getLanguage(mContext);
        DeviceMapper.getVersion(deviceId, lang.equals("zh") ? "zh-Hans" : lang,
                new OkGoStringCallBack<FirmwareVersionBean>(mContext, FirmwareVersionBean.class, false) {
                    @Override
                    protected void onSuccess2Bean(FirmwareVersionBean versionBean) {
                        if (view != null) {
                            view.showFirmwareVersion(versionBean);
                        }
                    }
                });
    }

    public void getFanControl(Context mContext,String deviceId) {
        String lang = LanguageUtils.getLanguage(mContext);
        // The configuration request is sent with the fixed argument "10" as given. The whole
        // DeviceSettingBean goes to deviceSetting.
        DeviceMapper.deviceConfiguration(deviceId, "10", lang.equals("zh") ? "zh-Hans" : lang,
                new OkGoStringCallBack<DeviceSettingBean>(mContext, DeviceSettingBean.class, false) {

                    @Override
                    protected void onSuccess2Bean(DeviceSettingBean deviceSettingBean) {
                        if (view != null) {
                            view.deviceSetting(deviceSettingBean);
                        }
                    }
                });
    }

    public void deviceControl(Context mContext,String deviceID) {
        // The shutdown body carries controlCommand "shutdown", the deviceId and setValue "1",
        // serialized with fastjson's toString.
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("controlCommand", "shutdown");
        jsonObject.put("deviceId", deviceID);
        jsonObject.put("setValue", "1");
        DeviceMapper.deviceControl(jsonObject.toString(),
                new OkGoStringCallBack<BaseBean>(mContext, BaseBean.class, false) {
                    @Override
                    protected void onSuccess2Bean(BaseBean baseBean) {
                        if (view != null) {
                            view.shouDown();
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        if(response!=null) {
                            if (response.code() == -1) {
                                // The callback captures mContext, so the toast uses whichever
                                // context was passed in. Codes other than -1 get only the base
                                // handling.
                                ToastUtils.showCusTomToast(mContext, mContext.getResources().getString(R.string.network_or_server_error_please_try_again_later));
                            }
                        }
                    }
                });
    }

    /**
     * Builds a NiceDialog from device_offline_dialog_layout and shows it on the given
     * FragmentManager. The message and button texts are set in convertView rather than in the
     * layout, so they follow the context's resources.
     */
    public void initOfflineDialog(Context mContext, FragmentManager supportFragmentManager) {
        NiceDialog.init()
                .setLayoutId(R.layout.device_offline_dialog_layout)
                .setConvertListener(new ViewConvertListener() {
                    @Override
                    protected void convertView(ViewHolder holder, BaseNiceDialog dialog) {
                        // The views are looked up by the ids get and content inside the dialog
                        // layout, and both must exist there or setText fails.
                        TextView get = holder.getView(R.id.get);
                        TextView content = holder.getView(R.id.content);
                        content.setText(mContext.getString(R.string.the_device_is_offline_please_check_the_device_network_or_rebind_the_device));
                        get.setText(mContext.getString(R.string.got_it));
                        get.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // The got_it button only dismisses; no presenter or view call
                                // follows.
                                dialog.dismiss();
                            }
                        });
                    }
                })
                .setOutCancel(true)
                .setDimAmount(0.5f)
                .show(supportFragmentManager);
    }

    public void deleteDevice(Context mContext, String deviceID) {
        JSONObject jsonObject = new JSONObject();
        // The delete body holds only deviceId. On success, showDelete is called with nothing from
        // the response.
        jsonObject.put("deviceId", deviceID);
        DeviceMapper.deleteDevice(jsonObject.toString(),
                new OkGoStringCallBack<BaseBean>(mContext, BaseBean.class, false) {

                    @Override
                    protected void onSuccess2Bean(BaseBean baseBean) {
                        if (view != null) {
                            view.showDelete();
                        }
                    }

                    // Same error handling as deviceControl: the base handling first, then a toast
                    // only for code -1.
                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        if(response!=null) {
                            if (response.code() == -1) {
                                ToastUtils.showCusTomToast(mContext, mContext.getResources().getString(R.string.network_or_server_error_please_try_again_later));
                            }
                        }
                    }

                });
    }
}
