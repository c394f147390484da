/*
 * Loads one print history record and the slice record it points to, and hands each result to the
 * attached PrintHistoryDetailView. Both methods send a request through a mapper with an anonymous
 * OkGoStringCallBack that turns the reply into a bean on success. On failure the callback reads
 * the error body as JSON. A code of "8" leads to the view's delete-state method, and any other
 * non-blank message is shown as a toast.
 */
package com.zalbelia.flsunworld.mine.activity.presenter;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.zalbelia.flsunworld.base.mvp.BasePresenter;
import com.zalbelia.flsunworld.mine.activity.bean.PrintHistoryDetailBean;
import com.zalbelia.flsunworld.mine.activity.bean.SliceBean;
import com.zalbelia.flsunworld.mine.activity.view.PrintHistoryDetailView;
import com.zalbelia.flsunworld.network.OkGoStringCallBack;
import com.zalbelia.flsunworld.network.url.DeviceMapper;
import com.zalbelia.flsunworld.network.url.MineMapper;
import com.zalbelia.flsunworld.utils.StringUtil;
import com.zalbelia.flsunworld.utils.ToastUtils;
import com.lzy.okgo.model.Response;

public class PrintHistoryDetailPresenter extends BasePresenter<PrintHistoryDetailView>
{
    /**
     * The view is read inside each callback rather than captured up front. A view that becomes
     * null before the reply arrives is simply skipped.
     */
    public void getPrintHistoryDetail(Context mContext, String historyId)
    {
        MineMapper.getPrintHistoryDetail(historyId, new OkGoStringCallBack<PrintHistoryDetailBean>(mContext, PrintHistoryDetailBean.class, true, true)
        {
            @Override
            protected void onSuccess2Bean(PrintHistoryDetailBean printHistoryDetailBase)
            {
                if(view!=null)
                    view.showData(printHistoryDetailBase);
            }

            @Override
            public void onError(Response<String> response)
            {
                super.onError(response);
                // Code -1 is handled apart from server errors: it puts the view in its
                // network-failure state and never tries to parse a body.
                if (response.code() == -1)
                {
                    if(view!=null)
                        view.showNetWork();
                }
                else
                {
                    // Only a non-null body that StringUtil accepts as JSON is parsed. A plain-text
                    // or empty error body gives no toast and no view change.
                    if (response.body() != null && StringUtil.isJson(response.body()))
                    {
                        JSONObject jsonObject = JSON.parseObject(response.body());
                        // The code is compared as a string through getString, so a numeric 8 in
                        // the body matches as well as "8". A body without a code key falls through
                        // to the message branch.
                        if (jsonObject.containsKey("code") && jsonObject.getString("code").equals("8"))
                        {
                            if(view!=null)
                                view.showDelete();
                        }
                        else
                        {
                            // An absent or blank message shows nothing.
                            if (jsonObject.containsKey("message") && !StringUtil.isSpace(jsonObject.getString("message")))
                                ToastUtils.showCusTomToast(mContext, jsonObject.getString("message"));
                        }
                    }
                }
            }
        });
    }


    /**
     * Uses the same error decoding as getPrintHistoryDetail but has no code -1 branch. A failed
     * connection goes on to the JSON check and stays silent when there is no JSON body.
     */
    public void getGcodeDetail(Context mContext, String gcodeId)
    {
        DeviceMapper.getGcodeDetail(gcodeId, new OkGoStringCallBack<SliceBean>(mContext, SliceBean.class, false, true)
        {
            @Override
            protected void onSuccess2Bean(SliceBean gcodeBean)
            {
                if(view!=null)
                    view.showGcodeDetail(gcodeBean);
            }

            @Override
            public void onError(Response<String> response)
            {
                super.onError(response);
                if (response.body() != null && StringUtil.isJson(response.body()))
                {
                    JSONObject jsonObject = JSON.parseObject(response.body());
                    if (jsonObject.containsKey("code") && jsonObject.getString("code").equals("8"))
                    {
                        if(view!=null)
                            view.showGcodeDelete();
                    }
                    else
                    {
                        if (jsonObject.containsKey("message") && !StringUtil.isSpace(jsonObject.getString("message")))
                            ToastUtils.showCusTomToast(mContext, jsonObject.getString("message"));
                    }
                }
            }
        });
    }
}
