/*
 * Backs account deletion with two independent requests: destroyAccount asks the server to delete
 * the account and tells DestroyAccountView on success, and getBindDevice fetches the device
 * binding list and passes it on. Extra error handling is added only to the deletion request; the
 * list request keeps the callback's default behavior.
 */
package com.zalbelia.flsunworld.mine.activity.security.presenter;

import android.content.Context;

import com.alibaba.fastjson.JSONObject;
import com.zalbelia.flsunworld.R;
import com.zalbelia.flsunworld.base.BaseBean;
import com.zalbelia.flsunworld.base.mvp.BasePresenter;
import com.zalbelia.flsunworld.mine.activity.feedback.bean.DeviceBindBean;
import com.zalbelia.flsunworld.mine.activity.security.view.DestroyAccountView;
import com.zalbelia.flsunworld.network.OkGoStringCallBack;
import com.zalbelia.flsunworld.network.url.MineMapper;
import com.zalbelia.flsunworld.utils.ToastUtils;
import com.lzy.okgo.model.Response;

public class DestroyAccountPresenter extends BasePresenter<DestroyAccountView> {

    public void destroyAccount(Context mContext) {
        MineMapper.destroyAccount(new OkGoStringCallBack<BaseBean>(mContext, BaseBean.class,false) {
            @Override
            protected void onSuccess2Bean(BaseBean data) {
                if (view!=null){
                    view.showDestroy();
                }
            }
            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                // The network error toast is added only for code -1, after the base onError has
                // run; any other error code gets only the base handling.
                if (response!=null&&response.code()==-1){
                    ToastUtils.showCusTomToast(mContext, mContext.getResources().getString(R.string.network_or_server_error_please_try_again_later));
                }

            }
        });

    }
    public void getBindDevice(Context mContext) {
        JSONObject json = new JSONObject();
        // Asks for page 1 with a page size of 1, so only the first entry of the binding list is
        // requested.
        json.put("pageNum", 1);
        json.put("pageSize", "1");
        MineMapper.getDeviceBindList(json.toString(), new OkGoStringCallBack<DeviceBindBean>(mContext, DeviceBindBean.class,false) {
            @Override
            protected void onSuccess2Bean(DeviceBindBean data) {
                if (view!=null){
                    view.showDeviceList(data);
                }
            }
        });

    }


}
