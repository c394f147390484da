/*
 * Loads two kinds of account security data, the bound email and the third-party login bindings,
 * each by its own request to MineMapper, and hands each parsed result to the attached
 * AccountSecurityView. The two requests do not depend on each other, so they can be made in any
 * order.
 */
package com.zalbelia.flsunworld.mine.activity.security.presenter;

import android.content.Context;

import com.zalbelia.flsunworld.base.BaseBean;
import com.zalbelia.flsunworld.base.mvp.BasePresenter;
import com.zalbelia.flsunworld.mine.activity.security.bean.ThirdBindBean;
import com.zalbelia.flsunworld.mine.activity.security.view.AccountSecurityView;
import com.zalbelia.flsunworld.network.OkGoStringCallBack;
import com.zalbelia.flsunworld.network.url.MineMapper;

public class AccountSecurityPresenter extends BasePresenter<AccountSecurityView> {

    public void getBindEmail(Context mContext){
       MineMapper.getBindEmail(new OkGoStringCallBack<BaseBean>(mContext,BaseBean.class,false) {
           @Override
           protected void onSuccess2Bean(BaseBean data) {
               // The reply arrives asynchronously, so the view is null-checked before use; when no
               // view is held, the result is dropped.
               if (view!=null){
                   view.showEmail(data);
               }
           }
       });
    }

    public void getThirdBind(Context mContext){
        MineMapper.getThirdLogin(new OkGoStringCallBack<ThirdBindBean>(mContext,ThirdBindBean.class,false) {
            @Override
            protected void onSuccess2Bean(ThirdBindBean data) {
                if (view!=null){
                    view.showThirdBind(data);
                }
            }
        });
    }
}
