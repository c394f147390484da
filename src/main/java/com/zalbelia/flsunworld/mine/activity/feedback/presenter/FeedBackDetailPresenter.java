/*
 * Drives the screen for a single feedback entry: it fetches the entry's detail, marks it handled,
 * and loads its replies in pages of ten. Each method builds a request and hands it to MineMapper
 * along with an OkGoStringCallBack that parses the reply into a bean. The bean is then forwarded
 * to the view. Every callback checks view for null first, because view may be null by the time the
 * reply arrives. The first-page and next-page loaders send the same request and differ only in
 * which view methods they call on success and on finish.
 */
package com.zalbelia.flsunworld.mine.activity.feedback.presenter;

import android.content.Context;

import com.alibaba.fastjson.JSONObject;
import com.zalbelia.flsunworld.R;
import com.zalbelia.flsunworld.base.BaseBean;
import com.zalbelia.flsunworld.base.mvp.BasePresenter;
import com.zalbelia.flsunworld.mine.activity.feedback.bean.FeedBackItemBean;
import com.zalbelia.flsunworld.mine.activity.feedback.bean.FeedbackDetailBean;
import com.zalbelia.flsunworld.mine.activity.feedback.view.FeedBackDetailView;
import com.zalbelia.flsunworld.network.OkGoStringCallBack;
import com.zalbelia.flsunworld.network.url.MineMapper;
import com.zalbelia.flsunworld.utils.ToastUtils;
import com.lzy.okgo.model.Response;

public class FeedBackDetailPresenter extends BasePresenter<FeedBackDetailView> {
    public void getFeedBackDetail(Context context, String feedBackId) {
        // Errors other than code -1 get only the base class's handling; this presenter makes no
        // view call for them.
        MineMapper.getFeedBackDetail(feedBackId,new OkGoStringCallBack<FeedbackDetailBean>(context,FeedbackDetailBean.class, false) {
            @Override
            protected void onSuccess2Bean(FeedbackDetailBean feedbackDetailBean) {
                if (view!=null){
                    view.showFeedBackDetail(feedbackDetailBean);
                }
            }
            @Override
            public void onError(Response<String> response) {
                // super.onError runs first so the shared error handling still happens before the
                // view-specific reaction.
                super.onError(response);
                // Only a non-null response whose code is -1 triggers noNetWork; a null response is
                // stopped by the first test before code() is read.
                if (response != null && response.code() == -1&&view!=null){
                    view.noNetWork();
                }
            }
        });
    }

    /**
     * The flag b is not sent to the server; it is only echoed back to view.dealFeedback once the
     * request succeeds.
     */
    public void dealFeedBack(Context mContext, String feedBackId, boolean b) {
        MineMapper.dealFeedBack(feedBackId,new OkGoStringCallBack<BaseBean>(mContext,BaseBean.class, false) {
            @Override
            protected void onSuccess2Bean(BaseBean baseBean) {
                if (view!=null){
                    view.dealFeedback(b);
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                // Unlike the detail request, this failure goes to a toast rather than the view,
                // built from mContext, so mContext must still be usable when the error arrives.
                if (response != null && response.code() == -1){
                    ToastUtils.showCusTomToast(mContext, mContext.getResources().getString(R.string.network_or_server_error_please_try_again_later));
                }
            }
        });

    }
    public void getFeedBackList(Context context, String userFeedbackId, int pageNum, boolean isCache) {
        // Body shape, e.g. for pageNum 2:
        // {"pageNum":2,"pageSize":10,"params":{"userFeedbackId":id}}, with the id nested under
        // params rather than at the top level.
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("pageNum", pageNum);
        jsonObject.put("pageSize", 10);
        JSONObject params = new JSONObject();
        params.put("userFeedbackId",userFeedbackId);
        jsonObject.put("params", params);
        MineMapper.getFeedBack(jsonObject.toString(),new OkGoStringCallBack<FeedBackItemBean>(context,FeedBackItemBean.class, false) {
            @Override
            protected void onSuccess2Bean(FeedBackItemBean feedBackItemBean) {
                if (view!=null){
                    view.showData(feedBackItemBean);
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                if (view!=null)
                    view.showRefresh();
            }
        });
    }
    /**
     * Same request as getFeedBackList; only the callbacks differ, appending through showMoreData
     * and ending the load through showFinish.
     */
    public void getFeedBackMoreList(Context context, String userFeedbackId, int pageNum, boolean isCache) {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("pageNum", pageNum);
        jsonObject.put("pageSize", 10);
        JSONObject params = new JSONObject();
        params.put("userFeedbackId",userFeedbackId);
        jsonObject.put("params", params);
        MineMapper.getFeedBack(jsonObject.toString(),new OkGoStringCallBack<FeedBackItemBean>(context,FeedBackItemBean.class, false) {
            @Override
            protected void onSuccess2Bean(FeedBackItemBean feedBackItemBean) {
                if (view!=null){
                    view.showMoreData(feedBackItemBean);
                }
            }
            @Override
            public void onFinish() {
                super.onFinish();
                if (view!=null)
                    view.showFinish();
            }
        });
    }
}
