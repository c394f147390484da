/*
 * Saves a new user name by posting a JSON body that holds only userName through
 * LoginMapper.updateUserInfo. On success it passes the same name back to UpdateNameView, so the
 * screen shows the value that was sent rather than one read from the reply.
 */
package com.zalbelia.flsunworld.mine.activity.presenter;

import android.content.Context;

import com.alibaba.fastjson.JSONObject;
import com.zalbelia.flsunworld.R;
import com.zalbelia.flsunworld.base.BaseBean;
import com.zalbelia.flsunworld.base.mvp.BasePresenter;
import com.zalbelia.flsunworld.mine.activity.view.UpdateNameView;
import com.zalbelia.flsunworld.network.OkGoStringCallBack;
import com.zalbelia.flsunworld.network.url.LoginMapper;
import com.zalbelia.flsunworld.utils.ToastUtils;
import com.lzy.okgo.model.Response;

public class UpdateNamePresenter extends BasePresenter<UpdateNameView>
{
    public void updateUserInfo(Context mContext, String userName)
    {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("userName", userName);
        LoginMapper.updateUserInfo(jsonObject.toString(), new OkGoStringCallBack<BaseBean>(mContext, BaseBean.class, true)
        {
            @Override
            protected void onSuccess2Bean(BaseBean emptyBean)
            {
                // userName comes from the enclosing method's parameter, captured by the anonymous
                // callback, not from the response bean.
                if (view != null)
                    view.updateName(userName);

            }

            @Override
            public void onError(Response<String> response)
            {
                super.onError(response);
                // A network-level failure with code -1 is reported with a localized toast. Other
                // errors get no handling here beyond the base onError.
                if (response != null&&response.code()==-1)
                {
                    ToastUtils.showCusTomToast(mContext, mContext.getResources().getString(R.string.network_or_server_error_please_try_again_later));
                }
            }
        });
    }

}
