/*
 * Loads system messages in pages of 10 and marks them read for SystemMessageView. getSystemMsg and
 * getSystemMoreMsg post the same pageNum and pageSize JSON. They split into a replace path
 * (showData, showRefresh) and an append path (showMoreData, showFinish), like the print-history
 * list. getReadMsg is a separate request whose only effect is showReadMsg after success.
 */
package com.zalbelia.flsunworld.mine.activity.presenter;

import android.content.Context;

import com.alibaba.fastjson.JSONObject;
import com.zalbelia.flsunworld.base.BaseBean;
import com.zalbelia.flsunworld.base.mvp.BasePresenter;
import com.zalbelia.flsunworld.mine.activity.bean.SystemMsgBean;
import com.zalbelia.flsunworld.mine.activity.view.SystemMessageView;
import com.zalbelia.flsunworld.network.OkGoStringCallBack;
import com.zalbelia.flsunworld.network.url.MineMapper;
import com.lzy.okgo.model.Response;

public class SystemMessagesPresenter extends BasePresenter<SystemMessageView>
{
    public void getSystemMsg(Context mContext, int pageNo, boolean isLoading)
    {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("pageNum", pageNo);
        jsonObject.put("pageSize", 10);
        MineMapper.getSystemMsg(jsonObject.toString(), new OkGoStringCallBack<SystemMsgBean>(mContext, SystemMsgBean.class, isLoading)
        {
            @Override
            protected void onSuccess2Bean(SystemMsgBean systemMsgBean)
            {
                if (view != null)
                    view.showData(systemMsgBean);

            }

            @Override
            public void onError(Response<String> response)
            {
                super.onError(response);
                // Only a code -1 failure switches the view to its network state, and only on this
                // first-page path. The append path has no onError override.
                if (response != null && response.code() == -1 && view != null)
                    view.showNetWork();
            }

            @Override
            public void onFinish()
            {
                super.onFinish();
                if (view != null)
                    view.showRefresh();
            }
        });
    }

    /**
     * On the append path, results go to showMoreData. showFinish runs from onFinish, so the
     * load-more indicator ends even when the request fails.
     */
    public void getSystemMoreMsg(Context mContext, int pageNo, boolean isLoading)
    {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("pageNum", pageNo);
        jsonObject.put("pageSize", 10);
        MineMapper.getSystemMsg(jsonObject.toString(), new OkGoStringCallBack<SystemMsgBean>(mContext, SystemMsgBean.class, false)
        {
            @Override
            protected void onSuccess2Bean(SystemMsgBean systemMsgBean)
            {
                if (view != null)
                    view.showMoreData(systemMsgBean);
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

    /**
     * No parameters are sent and the reply body is not inspected: any successful response triggers
     * showReadMsg.
     */
    public void getReadMsg(Context mContext)
    {
        MineMapper.readSystemMsg(new OkGoStringCallBack<BaseBean>(mContext, BaseBean.class, false)
        {
            @Override
            protected void onSuccess2Bean(BaseBean systemMsgBean)
            {
                if (view != null)
                    view.showReadMsg();
            }
        });
    }
}
