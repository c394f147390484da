/*
 * Loads paged file lists for a device from two endpoints, DeviceMapper.getRecommendFiles and
 * DeviceMapper.getOtherFiles, and hands each page to CloudMyUploadsView. Each endpoint has a
 * first-page method and a load-more method. All four build the same request body; they differ in
 * which view method gets the result and which completion callbacks they hook. Each callback checks
 * the inherited view for null, because the view may be null when a reply arrives.
 */
package com.zalbelia.flsunworld.device.fragment.presenter;

import android.content.Context;

import com.alibaba.fastjson.JSONObject;
import com.zalbelia.flsunworld.base.mvp.BasePresenter;
import com.zalbelia.flsunworld.device.bean.RecommendFileBean;
import com.zalbelia.flsunworld.device.view.CloudMyUploadsView;
import com.zalbelia.flsunworld.network.OkGoStringCallBack;
import com.zalbelia.flsunworld.network.url.DeviceMapper;
import com.lzy.okgo.model.Response;

public class CloudMyUploadsPresenter extends BasePresenter<CloudMyUploadsView> {

    public void getRecommendFiles(final Context context, String deviceId, int pageNum, boolean showProgress) {
        // Page size is fixed at 10 and pageNum is sent as given, so the caller keeps track of
        // pages and no range check is done here.
        int pageSize=10;
        //requestParameter
        JSONObject jsonObject=new JSONObject();
        jsonObject.put("pageSize",pageSize);
        jsonObject.put("pageNum",pageNum);
        JSONObject params=new JSONObject();
        params.put("deviceId",deviceId);//设备ID
        params.put("presetState","2");//2是我的，1是官方
        // The body holds pageSize and pageNum at the top level and deviceId and presetState under
        // params; presetState 2 is what separates these requests from
        // CloudOfficialPresetPresenter's.
        jsonObject.put("params",params);
        DeviceMapper.getRecommendFiles(jsonObject.toString(), new OkGoStringCallBack<RecommendFileBean>(context, RecommendFileBean.class, showProgress) {
            @Override
            protected void onSuccess2Bean(RecommendFileBean recommendFileBean) {
                if (view!=null){
                    view.showRecommendFiles(recommendFileBean);
                }
            }
            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                // Only code -1 calls showNetWork; other errors give the view no callback except
                // the one in onFinish.
                if (response!=null && response.code()==-1){ /*network error*/
                    if (view!=null){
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

    /**
     * Load-more version of getRecommendFiles: same request, but results go to
     * showMoreRecommendDevice, and with no onError or onFinish hook a failed page sends the view
     * nothing.
     */
    public void getRecommendMoreFiles(Context context, String deviceId, int pageNum, boolean showProgress) {
        int pageSize=10;
        //requestParameter
        JSONObject jsonObject=new JSONObject();
        jsonObject.put("pageSize",pageSize);
        jsonObject.put("pageNum",pageNum);
        JSONObject params=new JSONObject();
        params.put("deviceId",deviceId);//设备ID
        params.put("presetState","2");//2是我的，1是官方
        jsonObject.put("params",params);
        DeviceMapper.getRecommendFiles(jsonObject.toString(), new OkGoStringCallBack<RecommendFileBean>(context, RecommendFileBean.class, showProgress) {
            @Override
            protected void onSuccess2Bean(RecommendFileBean recommendFileBean) {
                if (view!=null){
                    view.showMoreRecommendDevice(recommendFileBean);
                }
            }
        });
    }

    /**
     * First page from the other-files endpoint; unlike getRecommendFiles it has no network-error
     * hook, and it signals the end of the request with finishRefresh rather than showFinish.
     */
    public void getOtherFiles(Context context, String deviceId, int pageNum, boolean showProgress) {
        int pageSize=10;
        JSONObject jsonObject=new JSONObject();
        jsonObject.put("pageSize",pageSize);
        jsonObject.put("pageNum",pageNum);
        JSONObject params=new JSONObject();
        params.put("deviceId",deviceId);//设备ID
        params.put("presetState","2");//2是我的，1是官方
        jsonObject.put("params",params);
        DeviceMapper.getOtherFiles(jsonObject.toString(), new OkGoStringCallBack<RecommendFileBean>(context, RecommendFileBean.class, showProgress) {
            @Override
            protected void onSuccess2Bean(RecommendFileBean recommendFileBean) {
                if (view!=null){
                    view.showOtherDevice(recommendFileBean);
                }
            }
            @Override
            public void onFinish() {
                super.onFinish();
                if (view!=null){
                    view.finishRefresh();
                }
            }
        });
    }

    /**
     * Load-more version of getOtherFiles, passing pages to showMoreOtherDevice with no error or
     * finish callback.
     */
    public void getOtherMoreFiles(Context context, String deviceId, int pageNum, boolean showProgress) {
        int pageSize=10;
        JSONObject jsonObject=new JSONObject();
        jsonObject.put("pageSize",pageSize);
        jsonObject.put("pageNum",pageNum);
        JSONObject params=new JSONObject();
        params.put("deviceId",deviceId);//设备ID
        params.put("presetState","2");//2是我的，1是官方
        jsonObject.put("params",params);
        DeviceMapper.getOtherFiles(jsonObject.toString(), new OkGoStringCallBack<RecommendFileBean>(context, RecommendFileBean.class, showProgress) {
            @Override
            protected void onSuccess2Bean(RecommendFileBean recommendFileBean) {
                if (view!=null){
                    view.showMoreOtherDevice(recommendFileBean);
                }
            }
        });
    }
}
