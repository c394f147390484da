/*
 * Sends one device control command of any name to the device and reports only connection failures
 * to the user through a toast; no result is passed to the attached view.
 */
package com.zalbelia.flsunworld.device.fragment.presenter;

import android.content.Context;

import com.alibaba.fastjson.JSONObject;
import com.zalbelia.flsunworld.R;
import com.zalbelia.flsunworld.base.BaseBean;
import com.zalbelia.flsunworld.base.mvp.BasePresenter;
import com.zalbelia.flsunworld.base.mvp.CommonView;
import com.zalbelia.flsunworld.network.OkGoStringCallBack;
import com.zalbelia.flsunworld.network.url.DeviceMapper;
import com.zalbelia.flsunworld.utils.ToastUtils;
import com.lzy.okgo.model.Response;

public class AxisShiftPresenter extends BasePresenter<CommonView> {
    /**
     * The three arguments go straight into the request as controlCommand, deviceId and setValue
     * with no checks; no progress indicator is shown and the success callback ignores the reply.
     */
    public void deviceControl(Context mContext,String commandName, String deviceId,String setValue){
        JSONObject jsonObject=new JSONObject();
        jsonObject.put("controlCommand",commandName);
        jsonObject.put("deviceId",deviceId);
        jsonObject.put("setValue",setValue);
        DeviceMapper.deviceControl(jsonObject.toString(), new OkGoStringCallBack<BaseBean>(mContext, BaseBean.class, false) {
            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                // A code of -1 is the only case handled here; other errors are left to
                // super.onError.
                if (response!=null && response.code()==-1){  /*network error*/
                    ToastUtils.showCusTomToast(mContext,mContext.getResources().getString(R.string.network_or_server_error_please_try_again_later));
                }
            }
            @Override
            protected void onSuccess2Bean(BaseBean baseBean) {
            }
        });
    }
}
