/*
 * Drives the paged print-history list: a first-page or refresh load, an append load for later
 * pages, and deletion of one record. The two load methods post the same JSON body of pageNum and a
 * fixed pageSize of 10. They differ only in which view methods they call: showData plus
 * showRefresh, or showMoreData plus showFinish. This lets the view tell a replace from an append
 * and stop the matching indicator.
 */
package com.zalbelia.flsunworld.mine.activity.presenter;

import android.content.Context;

import com.alibaba.fastjson.JSONObject;
import com.zalbelia.flsunworld.R;
import com.zalbelia.flsunworld.base.BaseBean;
import com.zalbelia.flsunworld.base.mvp.BasePresenter;
import com.zalbelia.flsunworld.mine.activity.bean.PrintHistoryBean;
import com.zalbelia.flsunworld.mine.activity.view.PrintHistoryView;
import com.zalbelia.flsunworld.network.OkGoStringCallBack;
import com.zalbelia.flsunworld.network.url.MineMapper;
import com.zalbelia.flsunworld.utils.ToastUtils;
import com.lzy.okgo.model.Response;

import java.util.HashMap;

public class PrintHistoryPresenter extends BasePresenter<PrintHistoryView>
{
    /**
     * pageNum is sent unchanged. showLoading is passed to the callback constructor, so the caller
     * picks the loading behaviour for each call.
     */
    public void getHistoryData(Context mContext, int pageNum, boolean showLoading)
    {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("pageNum", pageNum);
        // The page size is fixed here and in getMoreHistoryData. Changing one without the other
        // would make the pages the view joins overlap or skip records.
        jsonObject.put("pageSize", 10);
        MineMapper.getPrintHistory(jsonObject.toString(), new OkGoStringCallBack<PrintHistoryBean>(mContext, PrintHistoryBean.class, showLoading)
        {
            @Override
            protected void onSuccess2Bean(PrintHistoryBean printFileUploadBaseBean)
            {
                if(view!=null)
                    view.showData(printFileUploadBaseBean);
            }

            @Override
            public void onError(Response<String> response)
            {
                super.onError(response);
                // Only code -1 reaches the view; other failures get nothing beyond the base
                // onError.
                if (response != null)
                {
                    if(response.code()==-1&&view!=null)
                        view.showNetWork();
                }
            }

            @Override
            public void onFinish()
            {
                // showRefresh runs from onFinish rather than onSuccess2Bean, so the refresh
                // indicator is stopped after a failed load as well as a successful one.
                super.onFinish();
                if(view!=null)
                    view.showRefresh();
            }
        });
    }

    /**
     * This is the append variant for later pages: results go to showMoreData, and showFinish runs
     * once the request ends.
     */
    public void getMoreHistoryData(Context mContext, int pageNum, boolean showLoading)
    {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("pageNum", pageNum);
        jsonObject.put("pageSize", 10);
        MineMapper.getPrintHistory(jsonObject.toString(), new OkGoStringCallBack<PrintHistoryBean>(mContext, PrintHistoryBean.class, showLoading)
        {
            @Override
            protected void onSuccess2Bean(PrintHistoryBean printFileUploadBaseBean)
            {
                if(view!=null)
                    view.showMoreData(printFileUploadBaseBean);
            }

            @Override
            public void onError(Response<String> response)
            {
                super.onError(response);
                if (response != null)
                {
                    if(response.code()==-1&&view!=null)
                        view.showNetWork();
                }
            }

            @Override
            public void onFinish()
            {
                super.onFinish();
                if(view!=null)
                    view.showFinish();
            }
        });
    }

    /**
     * position is not sent to the server. The closure keeps it so that on success the view removes
     * the row at the index the user acted on. The id goes out as a string map through the map
     * overload of MineMapper.getPrintHistory.
     */
    public void deleteFileHistory(Context mContext, String printerHistoryId, int position, boolean isLoading)
    {
        HashMap<String, String> paramMap = new HashMap<>();
        paramMap.put("printerHistoryId", printerHistoryId);
        MineMapper.getPrintHistory(paramMap, new OkGoStringCallBack<BaseBean>(mContext, BaseBean.class, isLoading)
        {
            @Override
            protected void onSuccess2Bean(BaseBean baseBean)
            {
                if(view!=null)
                    view.deletePrintHistory(position);

            }

            @Override
            public void onError(Response<String> response)
            {
                super.onError(response);
                // A network failure here gives a localized toast instead of a view call, so the
                // row stays in the list.
                if (response != null&&response.code()==-1)
                {
                    ToastUtils.showCusTomToast(mContext, mContext.getResources().getString(R.string.network_or_server_error_please_try_again_later));
                }
            }
        });
    }
}
