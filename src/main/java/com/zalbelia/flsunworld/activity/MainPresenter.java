/*
 * Runs the main screen's network requests and hands results to the attached MainView. Each
 * response handler checks the inherited view field for null before calling it, so a reply that
 * arrives after the view is gone is dropped. Beyond view updates, it sends the FirebaseMessaging
 * token to the server, stores pending submit data through MmkvUtils, and keeps a local copy of the
 * advertisement. downAdImg compares the server's ad with the stored one, then either downloads a
 * new file through downAd or deletes the stale files and record.
 */
package com.zalbelia.flsunworld.activity;

import android.content.Context;
import android.net.Uri;

import androidx.annotation.NonNull;

import com.alibaba.fastjson.JSONObject;
import com.zalbelia.flsunworld.R;
import com.zalbelia.flsunworld.base.BaseBean;
import com.zalbelia.flsunworld.base.mvp.BasePresenter;
import com.zalbelia.flsunworld.bean.UnReadNumBean;
import com.zalbelia.flsunworld.device.bean.BannerBean;
import com.zalbelia.flsunworld.mine.activity.feedback.bean.DeviceBindBean;
import com.zalbelia.flsunworld.network.OkGoStringCallBack;
import com.zalbelia.flsunworld.network.url.LoginMapper;
import com.zalbelia.flsunworld.network.url.MineMapper;
import com.zalbelia.flsunworld.utils.StringUtil;
import com.zalbelia.flsunworld.utils.ToastUtils;
import com.zalbelia.flsunworld.utils.file.MmkvUtils;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.FirebaseMessaging;
import com.lzy.okgo.callback.FileCallback;
import com.lzy.okgo.model.Response;

import java.io.File;

public class MainPresenter extends BasePresenter<MainView> {

    public void getPushToken(Context mContext) {
        FirebaseMessaging.getInstance().getToken()
                .addOnCompleteListener(new OnCompleteListener<String>() {
                    @Override
                    public void onComplete(@NonNull Task<String> task) {
                        // A failed token fetch is dropped silently: nothing is sent and nothing is
                        // retried here.
                        if (!task.isSuccessful()) {
                            return;
                        }

                        // Get new FCM registration token
                        String token = task.getResult();

                        JSONObject jsonObject = new JSONObject();
                        // The body is {"deviceToken": <token>}, and the server reply is ignored.
                        jsonObject.put("deviceToken", token);  //token

                        MineMapper.bindPushToken(jsonObject.toString(),
                                new OkGoStringCallBack<BaseBean>(mContext, BaseBean.class, false) {
                                    @Override
                                    protected void onSuccess2Bean(BaseBean bean) {

                                    }

                                });
                    }
                });
    }

    public void getUnreadMsg(Context context) {
        // Sends an empty string as the request parameter.
        MineMapper.getUnreadMsg("", new OkGoStringCallBack<UnReadNumBean>(context, UnReadNumBean.class, false) {
            @Override
            protected void onSuccess2Bean(UnReadNumBean bean) {
                if (view != null) {
                    view.showUnreadMsg(bean);
                }
            }

        });
    }

    public void getBindDeviceList(Context mContext, int pageNum, String mDeviceBoardId, boolean mTransfer, boolean mMask) {
        JSONObject jsonObject = new JSONObject();
        // The body is fixed at page 1 with pageSize "200", sent as a string, so this call always
        // loads the list from its start. mDeviceBoardId, mTransfer and mMask are only passed
        // through to the view.
        jsonObject.put("pageNum", 1);
        jsonObject.put("pageSize", "200");
        MineMapper.getDeviceBindList(jsonObject.toString(), new OkGoStringCallBack<DeviceBindBean>(mContext, DeviceBindBean.class, false) {
            @Override
            protected void onSuccess2Bean(DeviceBindBean bean) {
                if (view != null) {
                    view.showDeviceList(bean, mDeviceBoardId, mTransfer, mMask);
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                // Only code -1 shows the network-or-server toast, and other failures get only the
                // superclass handling.
                if (response != null && (response.code() == -1)) {
                    ToastUtils.showCusTomToast(mContext, mContext.getResources().getString(R.string.network_or_server_error_please_try_again_later));
                }
            }

            @Override
            public void onFinish() {
                // onFinish runs after both success and error, so the refresh indicator stops
                // either way.
                super.onFinish();
                if (view != null) {
                    view.finishRefresh();
                }
            }
        });
    }

    public void getBindDeviceMoreList(Context context, int pageNum) {
        JSONObject jsonObject = new JSONObject();
        // Unlike getBindDeviceList, this puts the caller's pageNum into the body, so the caller
        // chooses which page of up to 200 entries to fetch.
        jsonObject.put("pageNum", pageNum);
        jsonObject.put("pageSize", "200");
        MineMapper.getDeviceBindList(jsonObject.toString(), new OkGoStringCallBack<DeviceBindBean>(context, DeviceBindBean.class, false) {
            @Override
            protected void onSuccess2Bean(DeviceBindBean bean) {
                if (view != null) {
                    view.showDeviceMoreList(bean);
                }
            }

            @Override
            public void onFinish() {
                // Runs after success or failure, so the view's load-more state always ends.
                super.onFinish();
                if (view != null) {
                    view.showMoreFinish();
                }
            }
        });
    }

    public void downAdImg(Context context) {
        MineMapper.getDeviceAdList("1", new OkGoStringCallBack<BannerBean>(context, BannerBean.class, false) {
            @Override
            protected void onSuccess2Bean(BannerBean bean) {
                // Only the first URL in the list is used. With nothing stored it downloads at
                // once. With an ad stored, only a different first URL starts a download: stored
                // .../a.png and server .../b.png downloads b.png, while equal URLs do nothing.
                if (bean.getData().getFileUrl() != null && !bean.getData().getFileUrl().isEmpty()) {
                    if (MmkvUtils.getAdvertisement() == null || MmkvUtils.getAdvertisement().getData() == null) {
                        downAd(context, bean.getData().getFileUrl().get(0), String.valueOf(bean.getData().getFileType()), bean);
                    } else {
                        BannerBean advertisement = MmkvUtils.getAdvertisement();
                        //当前原有图片地址与网络地址不一致，需要更新图片
                        if (!StringUtil.isSpace(bean.getData().getFileUrl().get(0))
                                && !advertisement.getData().getFileUrl().get(0).equals(bean.getData().getFileUrl().get(0))) {
                            downAd(context, bean.getData().getFileUrl().get(0), String.valueOf(bean.getData().getFileType()), bean);
                        }
                    }
                } else {
                    // No ad on the server: the stored adFormat rebuilds both possible file names,
                    // so "mp4" removes advertisement/ad.mp4 and advertisement/advideo.mp4. The
                    // "bannerBean" key is then deleted from storage.
                    if (MmkvUtils.getAdvertisement() != null) {
                        BannerBean advertisement = MmkvUtils.getAdvertisement();
                        if (advertisement.getData() != null && !StringUtil.isSpace(advertisement.getData().getAdFormat())) {
                            //当前没有广告图片，则删除原始图片
                            File file = new File(context.getExternalFilesDir(null) + "/advertisement/ad." + advertisement.getData().getAdFormat());
                            if (file.exists()) {
                                file.delete();
                            }
                            File filevideo = new File(context.getExternalFilesDir(null) + "/advertisement/advideo." + advertisement.getData().getAdFormat());
                            if (filevideo.exists()) {
                                filevideo.delete();
                            }
                        }
                        MmkvUtils.delete("bannerBean");
                    }
                }
            }
        });
    }

    /**
     * 下载广告图片
     *
     * @param url      图片地址
     * @param fileBean 广告实体类
     */
    private void downAd(Context context, String url, String fileType, BannerBean fileBean) {
        // A URL whose last path segment has no dot downloads nothing. The extension is the text
        // after the last dot of that segment. For example, ".../img.png" with fileType "1" is saved
        // as ad.png.
        String lastSegment = Uri.parse(url).getLastPathSegment();
        if (lastSegment != null && lastSegment.contains(".")) {
            // split takes a regex, so the dot is escaped. The last element is the extension even
            // for names with several dots: "a.b.jpg" gives "jpg".
            String[] split = lastSegment.split("\\.");
            String fileName;
            // Any fileType other than "1" gets the video name. For example, type "2" with
            // .../clip.mp4 is saved as advideo.mp4.
            if (fileType.equals("1")) {
                fileName = "ad." + split[split.length - 1];
            } else {
                fileName = "advideo." + split[split.length - 1];
            }
            //判断文件夹是否存在，没有则创建
            File file = new File(context.getExternalFilesDir(null) + "/advertisement");
            // The folder is created before the download, because FileCallback writes into this
            // path.
            if (!file.exists()) {
                file.mkdirs();
            }
            LoginMapper.downLoadFile(url, new FileCallback(file.getAbsolutePath(), fileName) {
                @Override
                public void onSuccess(Response<File> response) {
                    // adFormat and the record are saved only once the file is on disk. After a
                    // failed download the stored URL still differs from the server's, so the next
                    // downAdImg downloads again.
                    fileBean.getData().setAdFormat(split[split.length - 1]);
                    MmkvUtils.saveAdvertisement(fileBean);
                }
            });
        }
    }

    //判断是否有需要提交的数据
    public void hasSubmitData(Context mContext) {
        MineMapper.getSubmitData(new OkGoStringCallBack<BaseBean>(mContext, BaseBean.class, false) {
            @Override
            protected void onSuccess2Bean(BaseBean bean) {
                // Only non-null data is written, and null data leaves any earlier stored value
                // unchanged.
                if (bean.getData() != null) {
                    //记录当前有数据需要提交
                    MmkvUtils.setSubmitAnalysis(bean.getData());
                }
            }
        });
    }
}
