/*
 * Presenter for the official preset list. It queries the same list endpoint as the uploads screen,
 * but with presetState "1" sent as a string. One method loads or refreshes the first page and the
 * other appends later pages, and each reports to the attached view only after checking it is
 * non-null.
 */
package com.zalbelia.flsunworld.mine.fragment.presenter;

import android.content.Context;

import com.alibaba.fastjson.JSONObject;
import com.zalbelia.flsunworld.base.mvp.BasePresenter;
import com.zalbelia.flsunworld.mine.activity.bean.MyUploadsFileBean;
import com.zalbelia.flsunworld.mine.activity.view.OfficialView;
import com.zalbelia.flsunworld.network.OkGoStringCallBack;
import com.zalbelia.flsunworld.network.url.MineMapper;
import com.lzy.okgo.model.Response;

public class OfficialPresetPresenter extends BasePresenter<OfficialView> {
    /**
     * Loads one page for a refresh, with body
     * {"pageNum":n,"pageSize":10,"params":{"presetState":"1"}}.
     */
    public void getOfficialList(Context mContext, int pageNum, boolean canLoad){
        JSONObject object = new JSONObject();
        object.put("pageNum",pageNum);
        object.put("pageSize",10);
        JSONObject params = new JSONObject();
        params.put("presetState","1");
        object.put("params",params);
        MineMapper.getMyUploadsList(object.toString(), new OkGoStringCallBack<MyUploadsFileBean>(mContext, MyUploadsFileBean.class, canLoad) {

            @Override
            protected void onSuccess2Bean(MyUploadsFileBean response) {
                // showData is called only when both the response and its data are non-null;
                // otherwise the view still gets showRefresh from onFinish.
                if (view != null&&response != null&&response.getData() != null){
                    view.showData(response);
                }
            }
            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                // Only code -1 switches the view to its network-error state.
                if (response != null&&response.code() == -1){
                    if (view !=null){
                        view.showNetWork();
                    }
                }
            }
            @Override
            public void onFinish() {
                super.onFinish();
                if (view!=null){
                    view.showRefresh();
                }

            }
        });
    }
    /**
     * Same request with the caller's next page number. The response goes to showMoreData without
     * checking its data, and showFinish always ends the load.
     */
    public void getOfficialMoreList(Context mContext, int pageNum, boolean canLoad){
        JSONObject object = new JSONObject();
        object.put("pageNum",pageNum);
        object.put("pageSize",10);
        JSONObject params = new JSONObject();
        params.put("presetState","1");
        object.put("params",params);
        MineMapper.getMyUploadsList(object.toString(), new OkGoStringCallBack<MyUploadsFileBean>(mContext, MyUploadsFileBean.class, canLoad) {

            @Override
            protected void onSuccess2Bean(MyUploadsFileBean response) {
                if (view != null){
                    view.showMoreData(response);
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                if (response != null&&response.code() == -1){
                    if (view !=null){
                        view.showNetWork();
                    }
                }
            }
            @Override
            public void onFinish() {
                super.onFinish();
                if (view!=null){
                    view.showFinish();
                }

            }
        });
    }
}
