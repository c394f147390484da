/*
 * Logs the user out through LoginMapper and tells SettingView to finish once the request ends,
 * whether it succeeded or failed.
 */
package com.zalbelia.flsunworld.mine.activity.presenter;

import android.content.Context;

import com.zalbelia.flsunworld.base.BaseBean;
import com.zalbelia.flsunworld.base.mvp.BasePresenter;
import com.zalbelia.flsunworld.mine.activity.view.SettingView;
import com.zalbelia.flsunworld.network.OkGoStringCallBack;
import com.zalbelia.flsunworld.network.url.LoginMapper;

public class SettingPresenter extends BasePresenter<SettingView>
{
    public void logout(Context mContext)
    {
        LoginMapper.logout(new OkGoStringCallBack<BaseBean>(mContext, BaseBean.class, false)
        {
            // The reply body is not used. The view reaction lives in onFinish so that it still
            // happens when the logout request fails.
            @Override
            protected void onSuccess2Bean(BaseBean baseBean)
            {

            }

            @Override
            public void onFinish()
            {
                super.onFinish();
                if (view != null)
                    view.showFinish();
            }
        });
    }
}
