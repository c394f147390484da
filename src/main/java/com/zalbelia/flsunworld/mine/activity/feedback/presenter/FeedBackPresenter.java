/*
 * Backs the page for filing new feedback: it loads the feedback type choices and the user's
 * devices, then uploads the finished form. Each call goes through MineMapper with an
 * OkGoStringCallBack that turns the reply into a bean and hands it to the view when one is
 * attached. Only the upload adds a timed result dialog and an error path, so the view's success or
 * error state changes only after the server replies.
 */
package com.zalbelia.flsunworld.mine.activity.feedback.presenter;

import android.content.Context;
import android.os.Handler;

import com.zalbelia.flsunworld.R;
import com.zalbelia.flsunworld.base.BaseBean;
import com.zalbelia.flsunworld.base.mvp.BasePresenter;
import com.zalbelia.flsunworld.mine.activity.feedback.bean.DeviceListBean;
import com.zalbelia.flsunworld.mine.activity.feedback.bean.FeedBackTypeBean;
import com.zalbelia.flsunworld.mine.activity.feedback.view.FeedBackView;
import com.zalbelia.flsunworld.network.OkGoStringCallBack;
import com.zalbelia.flsunworld.network.url.MineMapper;
import com.zalbelia.flsunworld.utils.ResultLoads;
import com.zalbelia.flsunworld.utils.ToastUtils;
import com.lzy.okgo.model.Response;

public class FeedBackPresenter extends BasePresenter<FeedBackView> {
    /**
     * No onError override: on failure this presenter makes no view call, so the type list stays as
     * it was.
     */
    public void getFeedBackType(Context context) {
        MineMapper.getFeedBackType(new OkGoStringCallBack<FeedBackTypeBean>(context, FeedBackTypeBean.class, false) {
            @Override
            protected void onSuccess2Bean(FeedBackTypeBean feedBackTypeBean) {
                if (view!=null){
                    view.showFeedBackType(feedBackTypeBean);
                }
            }
        });
    }

    public void uploadFeedback(Context mContext, String body) {
        // body is passed through unchanged; the caller builds the whole upload payload.
        MineMapper.uploadFeedBack(body, new OkGoStringCallBack<BaseBean>(mContext, BaseBean.class, true) {
            @Override
            protected void onSuccess2Bean(BaseBean baseBean) {
                // The dialog stays up for 1000 ms before showSucceed; the Handler created here
                // binds to the Looper of the thread running this callback.
                ResultLoads resultLoads = new ResultLoads(mContext, "3");
                resultLoads.show();
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // dismiss runs before the view check, so the dialog closes even when no
                        // view is attached.
                        resultLoads.dismiss();
                        if (view!=null){
                            view.showSucceed();
                        }
                    }
                }, 1000);
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                if (response != null && response.code() == -1){
                    ToastUtils.showCusTomToast(mContext, mContext.getResources().getString(R.string.network_or_server_error_please_try_again_later));
                }
                // showCommitError is called on every failure, not only code -1, so the view is
                // told about any failure whatever the code.
                if (view!=null){
                    view.showCommitError();
                }
            }
        });
    }

    public void getDeviceList(Context context) {
        MineMapper.getDeviceList(new OkGoStringCallBack<DeviceListBean>(context, DeviceListBean.class, false) {
            @Override
            protected void onSuccess2Bean(DeviceListBean deviceListBean) {
                if (view!=null)
                    view.showDeviceList(deviceListBean);
            }
        });
    }
}
