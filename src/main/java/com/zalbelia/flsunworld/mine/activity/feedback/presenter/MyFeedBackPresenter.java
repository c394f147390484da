/*
 * Loads the user's own submitted feedback in pages whose size the caller chooses. Both methods
 * send {pageNum, pageSize} through MineMapper.getFeedBackList and pass isCache on to the callback.
 * They differ only in which view methods receive the result and the end-of-load signal.
 */
package com.zalbelia.flsunworld.mine.activity.feedback.presenter;

import android.content.Context;

import com.alibaba.fastjson.JSONObject;
import com.zalbelia.flsunworld.base.mvp.BasePresenter;
import com.zalbelia.flsunworld.mine.activity.feedback.bean.FeedBackListBean;
import com.zalbelia.flsunworld.mine.activity.feedback.view.MyFeedBackView;
import com.zalbelia.flsunworld.network.OkGoStringCallBack;
import com.zalbelia.flsunworld.network.url.MineMapper;
import com.lzy.okgo.model.Response;

public class MyFeedBackPresenter extends BasePresenter<MyFeedBackView> {
    public void getFeedBackList(Context context, int page, int limit, boolean isCache) {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("pageNum", page);
        jsonObject.put("pageSize", limit);
        // A non-null view gets showData on success; errors with code -1 also trigger showNetWork.
        MineMapper.getFeedBackList(jsonObject.toString(),new OkGoStringCallBack<FeedBackListBean>(context,FeedBackListBean.class, isCache) {
            @Override
            protected void onSuccess2Bean(FeedBackListBean feedBackListBean) {
                if (view!=null){
                    view.showData(feedBackListBean);
                }
            }
            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                // A null response or any other code falls through to the base handling only;
                // onFinish still follows.
                if (response != null && response.code() == -1&&view!=null){
                    view.showNetWork();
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
     * Errors here are not turned into showNetWork; after a failed page the view receives only
     * showFinish.
     */
    public void getFeedBackListMore(Context context, int page, int limit, boolean isCache) {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("pageNum", page);
        jsonObject.put("pageSize", limit);
        MineMapper.getFeedBackList(jsonObject.toString(),new OkGoStringCallBack<FeedBackListBean>(context,FeedBackListBean.class, isCache) {
            @Override
            protected void onSuccess2Bean(FeedBackListBean feedBackListBean) {
                if (view!=null){
                    view.showMoreData(feedBackListBean);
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
