/*
 * Runs the firmware screen. getVersion fetches the device's firmware version in the app's language
 * and hands it to the view. updateVersion posts a device and firmware id pair and tells the view
 * when the server accepts it. Both requests are asynchronous, and their OkGoStringCallBack
 * subclasses pass results on only while the view held by BasePresenter is non-null. Three dialog
 * helpers show one shared layout with different messages: device offline, device in use, and
 * device needing a rebind. No other state is kept, so the methods can be called in any order.
 */
package com.zalbelia.flsunworld.device.activity.presenter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.alibaba.fastjson.JSONObject;
import com.zalbelia.flsunworld.R;
import com.zalbelia.flsunworld.base.BaseBean;
import com.zalbelia.flsunworld.base.mvp.BasePresenter;
import com.zalbelia.flsunworld.device.bean.FirmwareVersionBean;
import com.zalbelia.flsunworld.device.view.FirmwareView;
import com.zalbelia.flsunworld.network.OkGoStringCallBack;
import com.zalbelia.flsunworld.network.url.DeviceMapper;
import com.zalbelia.flsunworld.utils.LanguageUtils;
import com.zalbelia.flsunworld.utils.ToastUtils;
import com.lzy.okgo.model.Response;
import com.shehuan.nicedialog.BaseNiceDialog;
import com.shehuan.nicedialog.NiceDialog;
import com.shehuan.nicedialog.ViewConvertListener;
import com.shehuan.nicedialog.ViewHolder;

public class FirmwarePresenter extends BasePresenter<FirmwareView> {

    /**
     * The app language is mapped to the locale value sent with the request. Only "zh" is
     * rewritten, to "zh-Hans", so "en" is sent as "en".
     */
    public void getVersion(Context mContext, String uuid) {
        String language = LanguageUtils.getLanguage(mContext);
        String local;
        if (language.equals("zh")) {
            local = "zh-Hans";
        } else {
            local = language;
        }
        DeviceMapper.getVersion(uuid, local, new OkGoStringCallBack<FirmwareVersionBean>(mContext, FirmwareVersionBean.class, true) {
            @Override
            protected void onSuccess2Bean(@Nullable FirmwareVersionBean firmwareVersionBean) {
                // The callback can fire after the screen has dropped its view, so every callback
                // in these presenters checks view for null before using it.
                if (null != view) {
                    view.showFirmwareVersion(firmwareVersionBean);
                }
            }
        });
    }

    public void updateVersion(Context mContext, String uuid, String firmwareId) {
        // Request body is a two-field JSON object, for example {"deviceId": uuid, "firmwareId":
        // firmwareId}, serialised with toString().
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("deviceId", uuid);
        jsonObject.put("firmwareId", firmwareId);
        DeviceMapper.updateVersion(jsonObject.toString(), new OkGoStringCallBack<BaseBean>(mContext, BaseBean.class, false) {
            @Override
            protected void onSuccess2Bean(@Nullable BaseBean baseBean) {
                if (null != view) {
                    view.showUpdate();
                }
            }

            @Override
            public void onError(Response<String> response) {
                // super.onError runs first so the base callback's own error handling still
                // happens. The extra toast is added only for response code -1; other failures get
                // nothing more here.
                super.onError(response);
                if (null != response && response.code() == -1) {
                    ToastUtils.showCusTomToast(mContext, mContext.getResources().getString(R.string.network_or_server_error_please_try_again_later));
                }
            }
        });

    }

    public void initOfflineDialog(Context mContext, FragmentManager childFragmentManager) {
        // The local dialog is captured by the click listener below, so the button dismisses this
        // same instance.
        NiceDialog niceDialog = NiceDialog.init();
        // All three dialog helpers reuse this layout and expect TextViews with ids get and content
        // in it. Only the content string differs between them.
        niceDialog.setLayoutId(R.layout.device_offline_dialog_layout);
        // setOutCancel(true) also lets a tap outside close the dialog, setDimAmount(0.5f) dims
        // what is behind it by half, and show attaches it through the given fragment manager.
        niceDialog.setConvertListener(new ViewConvertListener() {
            @Override
            protected void convertView(ViewHolder viewHolder, BaseNiceDialog baseNiceDialog) {
                TextView get = (TextView) viewHolder.getView(R.id.get);
                TextView content = (TextView) viewHolder.getView(R.id.content);
                content.setText(mContext.getString(R.string.the_device_is_offline_please_check_the_device_network_or_rebind_the_device));
                get.setText(mContext.getString(R.string.got_it));
                get.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        niceDialog.dismiss();
                    }
                });
            }
        }).setOutCancel(true).setDimAmount(0.5f).show(childFragmentManager);
    }

    /**
     * Same dialog as initOfflineDialog, but the message says the device is in use.
     */
    public void initBusyDialog(Context mContext, FragmentManager childFragmentManager) {
        NiceDialog niceDialog = NiceDialog.init();
        niceDialog.setLayoutId(R.layout.device_offline_dialog_layout);
        niceDialog.setConvertListener(new ViewConvertListener() {
            @Override
            protected void convertView(ViewHolder viewHolder, BaseNiceDialog baseNiceDialog) {
                TextView get = (TextView) viewHolder.getView(R.id.get);
                TextView content = (TextView) viewHolder.getView(R.id.content);
                content.setText(mContext.getString(R.string.device_is_in_use));
                get.setText(mContext.getString(R.string.got_it));
                get.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        niceDialog.dismiss();
                    }
                });
            }
        }).setOutCancel(true).setDimAmount(0.5f).show(childFragmentManager);
    }

    /**
     * Same dialog as initOfflineDialog, but the message asks the user to rebind a disconnected
     * device.
     */
    public void initUnbindDialog(Context mContext, FragmentManager childFragmentManager) {
        NiceDialog niceDialog = NiceDialog.init();
        niceDialog.setLayoutId(R.layout.device_offline_dialog_layout);
        niceDialog.setConvertListener(new ViewConvertListener() {
            @Override
            protected void convertView(ViewHolder viewHolder, BaseNiceDialog baseNiceDialog) {
                TextView get = (TextView) viewHolder.getView(R.id.get);
                TextView content = (TextView) viewHolder.getView(R.id.content);
                content.setText(mContext.getString(R.string.device_disconnected_please_rebind));
                get.setText(mContext.getString(R.string.got_it));
                get.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        niceDialog.dismiss();
                    }
                });
            }
        }).setOutCancel(true).setDimAmount(0.5f).show(childFragmentManager);
    }
}
