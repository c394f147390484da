/*
 * Sends a supplementary note for an existing feedback entry and reports the outcome to the view.
 * The caller supplies the full request body. The parsed SupplementBean goes to showSucceed, and a
 * failure reaches commitError when a view is attached.
 */
package com.zalbelia.flsunworld.mine.activity.feedback.presenter;

import android.content.Context;

import com.zalbelia.flsunworld.R;
import com.zalbelia.flsunworld.base.mvp.BasePresenter;
import com.zalbelia.flsunworld.mine.activity.feedback.bean.SupplementBean;
import com.zalbelia.flsunworld.mine.activity.feedback.view.SupplementaryView;
import com.zalbelia.flsunworld.network.OkGoStringCallBack;
import com.zalbelia.flsunworld.network.url.MineMapper;
import com.zalbelia.flsunworld.utils.ToastUtils;
import com.lzy.okgo.model.Response;

public class SupplementaryDescriptionPresenter extends BasePresenter<SupplementaryView> {
    public void supplementaryDescription(Context mContext, String body) {
        MineMapper.supplementary(body,new OkGoStringCallBack<SupplementBean>(mContext,SupplementBean.class, false) {
            @Override
            protected void onSuccess2Bean(SupplementBean baseBean) {
                if (view!=null){
                    view.showSucceed(baseBean);
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                // The toast appears only for a non-null response with code -1, but commitError
                // below runs on every error when a view is attached.
                if (response != null && response.code() == -1){
                    ToastUtils.showCusTomToast(mContext, mContext.getResources().getString(R.string.network_or_server_error_please_try_again_later));
                }
                if (view!=null){
                    view.commitError();
                }
            }

        });
    }
}
