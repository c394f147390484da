/*
 * Drives the device self-inspection screen. inspection asks the device to run a check and tells
 * the view when the request succeeds. getSelfInspection fetches the inspection result in the app's
 * language for display. Both report through callbacks that first check the view is still attached.
 */
package com.zalbelia.flsunworld.device.activity.presenter;

import android.content.Context;

import androidx.annotation.Nullable;

import com.zalbelia.flsunworld.R;
import com.zalbelia.flsunworld.base.BaseBean;
import com.zalbelia.flsunworld.base.mvp.BasePresenter;
import com.zalbelia.flsunworld.device.bean.SelfInspectionBean;
import com.zalbelia.flsunworld.device.view.SelfInspectionView;
import com.zalbelia.flsunworld.network.OkGoStringCallBack;
import com.zalbelia.flsunworld.network.url.DeviceMapper;
import com.zalbelia.flsunworld.utils.LanguageUtils;
import com.zalbelia.flsunworld.utils.ToastUtils;
import com.lzy.okgo.model.Response;

public class SelfInspectionPresenter extends BasePresenter<SelfInspectionView> {

    /**
     * Success is reported with no data. The view only learns that the request was accepted.
     */
    public void inspection(Context mContext, String uuid) {
        DeviceMapper.inspection(uuid, new OkGoStringCallBack<BaseBean>(mContext, BaseBean.class, false) {
            @Override
            protected void onSuccess2Bean(@Nullable BaseBean baseBean) {
                if (null != view) {
                    view.showInspection();
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                // Code -1 gets the generic network-or-server toast. Other errors are left to the
                // base callback.
                if (null != response && response.code() == -1) {
                    ToastUtils.showCusTomToast(mContext, mContext.getResources().getString(R.string.network_or_server_error_please_try_again_later));
                }
            }
        });
    }

    /**
     * The locale is mapped the same way as elsewhere, "zh" to "zh-Hans" and others unchanged. The
     * parsed SelfInspectionBean, possibly null, is handed to showSelfInspection.
     */
    public void getSelfInspection(Context mContext, String uuid) {
        String language = LanguageUtils.getLanguage(mContext);
        String local;
        if (language.equals("zh")) {
            local = "zh-Hans";
        } else {
            local = language;
        }
        DeviceMapper.getInspection(uuid, local, new OkGoStringCallBack<SelfInspectionBean>(mContext, SelfInspectionBean.class, true) {
            @Override
            protected void onSuccess2Bean(@Nullable SelfInspectionBean selfInspectionBean) {
                if (null != view) {
                    view.showSelfInspection(selfInspectionBean);
                }
            }
        });
    }

}
