/*
 * Fetches user info and the unread-message count through the mappers and forwards each parsed bean
 * to the attached MineView. Both requests run without the loading dialog, and JSON checks, error
 * toasts and forced logout are handled inside OkGoStringCallBack before onSuccess2Bean is reached.
 */
package com.zalbelia.flsunworld.mine.presenter;

import android.content.Context;

import com.zalbelia.flsunworld.base.mvp.BasePresenter;
import com.zalbelia.flsunworld.bean.UnReadNumBean;
import com.zalbelia.flsunworld.login.bean.UserInfoBean;
import com.zalbelia.flsunworld.mine.view.MineView;
import com.zalbelia.flsunworld.network.OkGoStringCallBack;
import com.zalbelia.flsunworld.network.url.LoginMapper;
import com.zalbelia.flsunworld.network.url.MineMapper;

public class MinePresenter extends BasePresenter<MineView> {


    public void getUserInfo(final Context context) {
        LoginMapper.getUserInfo(new OkGoStringCallBack<UserInfoBean>(context, UserInfoBean.class, false) {
            @Override
            protected void onSuccess2Bean(UserInfoBean bean) {
                // The view may have been detached while the request was in flight, so every
                // callback null-checks it before use.
                if (view != null) {
                    view.showData(bean);
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // finish is signalled after success and failure alike, because OkGo calls onFinish
                // at the end of every request.
                if (view != null) {
                    view.finish();
                }
            }
        });
    }

    public void getUnreadMsg(final Context context){
        MineMapper.getUnreadMsg("",new OkGoStringCallBack<UnReadNumBean>(context,UnReadNumBean.class,false) {
            @Override
            protected void onSuccess2Bean(UnReadNumBean bean) {
                if (view != null) {
                    view.showUnreadMsg(bean);
                }
            }
        });
    }
}
