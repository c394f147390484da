/*
 * Fetches the cloud storage details and relays them to the CloudStorageView: the parsed bean on
 * success, a network notice when the response code is -1, and a finish signal when the request
 * ends. Each callback checks view for null before using it.
 */
package com.zalbelia.flsunworld.mine.activity.presenter;

import android.content.Context;

import com.zalbelia.flsunworld.base.mvp.BasePresenter;
import com.zalbelia.flsunworld.mine.activity.bean.CloudStorageBean;
import com.zalbelia.flsunworld.mine.activity.view.CloudStorageView;
import com.zalbelia.flsunworld.network.OkGoStringCallBack;
import com.zalbelia.flsunworld.network.url.MineMapper;
import com.lzy.okgo.model.Response;

public class CloudStoragePresenter extends BasePresenter<CloudStorageView> {

    public void getCloudMessage(Context context) {
        MineMapper.getCloudDetail(new OkGoStringCallBack<CloudStorageBean>(context,CloudStorageBean.class, false) {
            @Override
            protected void onSuccess2Bean(CloudStorageBean cloudStorageBean) {
                if (view != null) {
                    view.showCloudStorage(cloudStorageBean);
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                // Only code -1 triggers the network notice; other failures get just the base
                // callback's handling.
                if (response != null && response.code() == -1) {
                    if (view != null) {
                        view.showNetWork();
                    }
                }
            }

            // OkGo calls onFinish after either onSuccess or onError, so showFinish ends the
            // loading state on both paths.
            @Override
            public void onFinish() {
                super.onFinish();
                if (view != null) {
                    view.showFinish();
                }
            }
        });
    }

}
