/*
 * Serves the system message screen: an unread count, first and further pages of ten messages, and
 * marking one message read. Each reply goes to the MsgView after a null check; the first-page call
 * also maps response code -1 to a network notice and ends with showRefresh, while further pages
 * end with showFinish.
 */
package com.zalbelia.flsunworld.mine.activity.presenter;

import android.content.Context;

import com.alibaba.fastjson.JSONObject;
import com.zalbelia.flsunworld.base.BaseBean;
import com.zalbelia.flsunworld.base.mvp.BasePresenter;
import com.zalbelia.flsunworld.bean.UnReadNumBean;
import com.zalbelia.flsunworld.mine.activity.bean.SystemMsgBean;
import com.zalbelia.flsunworld.mine.activity.view.MsgView;
import com.zalbelia.flsunworld.network.OkGoStringCallBack;
import com.zalbelia.flsunworld.network.url.MineMapper;
import com.lzy.okgo.model.Response;

public class MsgPresenter extends BasePresenter<MsgView> {

    public void getUnreadMsg(Context mContext) {
        // Only success reaches the view; no error or finish handler is overridden here.
        MineMapper.getUnreadMsg("1",new OkGoStringCallBack<UnReadNumBean>(mContext, UnReadNumBean.class, false) {
            @Override
            protected void onSuccess2Bean(UnReadNumBean unReadNumBean) {
                if (view != null) {
                    view.showUnreadMsg(unReadNumBean);
                }
            }
        });
    }

    public void getMsgList(Context context, int pageNum, boolean isShow) {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("pageNum", pageNum);
        // Page size 10 must match getMsgMoreList's so page numbers line up.
        jsonObject.put("pageSize", 10);
        MineMapper.getMsgList(jsonObject.toString(), new OkGoStringCallBack<SystemMsgBean>(context, SystemMsgBean.class, isShow) {
            @Override
            protected void onSuccess2Bean(SystemMsgBean systemMsgBean) {
                if (view != null) {
                    view.showData(systemMsgBean);
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                if (response != null && response.code() == -1) {
                    if (view != null) {
                        view.showNetWork();
                    }
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                if (view != null) {
                    view.showRefresh();
                }
            }
        });
    }

    /**
     * Unlike getMsgList, a failure here has no onError override, so it gets only the base
     * callback's handling before showFinish.
     */
    public void getMsgMoreList(Context context, int pageNum, boolean isShow) {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("pageNum", pageNum);
        jsonObject.put("pageSize", 10);
        MineMapper.getMsgList(jsonObject.toString(), new OkGoStringCallBack<SystemMsgBean>(context, SystemMsgBean.class, isShow) {
            @Override
            protected void onSuccess2Bean(SystemMsgBean systemMsgBean) {
                if (view != null) {
                    view.showMoreData(systemMsgBean);
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                if (view != null) {
                    view.showFinish();
                }
            }
        });
    }

    /**
     * Posts the notice id as noticeId; on success position and from are handed back unchanged so
     * the view can find the row the request came from.
     */
    public void readMsg(Context context, String id, int position, String from) {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("noticeId", id);
        MineMapper.readMsg(jsonObject.toString(), new OkGoStringCallBack<BaseBean>(context, BaseBean.class, false) {
            @Override
            protected void onSuccess2Bean(BaseBean baseBean) {
                if (view != null) {
                    view.showReadMsg(position, from);
                }
            }
        });
    }
}
