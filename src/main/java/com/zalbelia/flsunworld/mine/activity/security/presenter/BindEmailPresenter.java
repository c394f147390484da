/*
 * Drives email binding in two steps: sendEmail asks the server, through LoginMapper, to send a
 * verification code to an address, and bindEmail then submits that address with the code through
 * MineMapper. A successful send only notifies the view. A successful bind first shows a result
 * overlay for one second, then notifies the view. Both request bodies are built as fastjson
 * objects and sent as JSON strings.
 */
package com.zalbelia.flsunworld.mine.activity.security.presenter;

import android.content.Context;
import android.os.Handler;

import com.alibaba.fastjson.JSONObject;
import com.zalbelia.flsunworld.R;
import com.zalbelia.flsunworld.base.BaseBean;
import com.zalbelia.flsunworld.base.mvp.BasePresenter;
import com.zalbelia.flsunworld.mine.activity.view.BindEmailView;
import com.zalbelia.flsunworld.network.OkGoStringCallBack;
import com.zalbelia.flsunworld.network.url.LoginMapper;
import com.zalbelia.flsunworld.network.url.MineMapper;
import com.zalbelia.flsunworld.utils.ResultLoads;
import com.zalbelia.flsunworld.utils.ToastUtils;
import com.lzy.okgo.model.Response;

public class BindEmailPresenter extends BasePresenter<BindEmailView> {

    public void sendEmail(Context mContext,String email,String regType) {
        JSONObject json = new JSONObject();
        json.put("email", email);
        // regType is passed through unchanged as sendType.
        json.put("sendType", regType);
        LoginMapper.senEmailCode(json.toString(),new OkGoStringCallBack<BaseBean>(mContext, BaseBean.class,false) {
            @Override
            protected void onSuccess2Bean(BaseBean data) {
                if (view!=null){
                    view.sendEmail();
                }
            }
        });

    }

    public void bindEmail(Context mContext,String userId,String email,String code) {
        JSONObject json = new JSONObject();
        json.put("email", email);
        json.put("code",code);
        MineMapper.bindEmail(json.toString(), new OkGoStringCallBack<BaseBean>(mContext,BaseBean.class,true) {
            @Override
            protected void onSuccess2Bean(BaseBean data) {
                ResultLoads resultLoads=new ResultLoads(mContext,"2");
                resultLoads.show();
                // The Handler delays the view update by 1000 ms so the overlay stays visible. The
                // overlay is dismissed before showBindSucceed runs, and it is dismissed even if no
                // view is held by then.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        resultLoads.dismiss();
                        if (view!=null){
                            view.showBindSucceed();
                        }
                    }
                },1000);

            }
            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                // The base handling runs first; the extra toast appears only when a response
                // exists and its code is -1.
                if (response!=null&&response.code()==-1){
                    ToastUtils.showCusTomToast(mContext, mContext.getResources().getString(R.string.network_or_server_error_please_try_again_later));
                }

            }
        });

    }


}
