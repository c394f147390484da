/*
 * Runs the login screen's network work: email and password login through LoginModel, Google
 * sign-in by ID token with a device-information record, and startup jobs that fetch and cache a
 * splash advertisement, bind the Firebase push token, cache device data and report the UI
 * language. Results come back through callbacks and reach the screen only through the view field,
 * which is null-checked before each use. The advertisement flow compares the server's first file
 * URL with the copy stored in MMKV, downloads through downAd when it changed, and saves the banner
 * only after the file is written.
 */
package com.zalbelia.flsunworld.login.activity.presenter;

import android.content.Context;
import android.net.Uri;

import com.alibaba.fastjson.JSONObject;
import com.zalbelia.flsunworld.base.BaseBean;
import com.zalbelia.flsunworld.base.mvp.BasePresenter;
import com.zalbelia.flsunworld.device.bean.BannerBean;
import com.zalbelia.flsunworld.device.bean.DeviceCacheBean;
import com.zalbelia.flsunworld.login.activity.model.LoginModel;
import com.zalbelia.flsunworld.login.activity.view.LoginView;
import com.zalbelia.flsunworld.login.bean.LoginUserBean;
import com.zalbelia.flsunworld.network.OkGoStringCallBack;
import com.zalbelia.flsunworld.network.url.LoginMapper;
import com.zalbelia.flsunworld.network.url.MineMapper;
import com.zalbelia.flsunworld.utils.LanguageUtils;
import com.zalbelia.flsunworld.utils.StringUtil;
import com.zalbelia.flsunworld.utils.device.DeviceIdUtil;
import com.zalbelia.flsunworld.utils.device.DeviceUtils;
import com.zalbelia.flsunworld.utils.file.MmkvUtils;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.FirebaseMessaging;
import com.lzy.okgo.callback.FileCallback;
import com.lzy.okgo.model.Response;

import java.io.File;

public class LoginPresenter extends BasePresenter<LoginView> {

    private LoginModel loginModel;

    public LoginPresenter() {
        this.loginModel = new LoginModel();
    }

    /**
     * Hands the credentials to LoginModel and forwards a successful LoginUserBean to the view; the
     * error callback does nothing, so a failed login produces no view update from this presenter.
     */
    public void login(Context context, String account, String pwd) {
        loginModel.login(context, account, pwd, new LoginModel.CallBack() {
            @Override
            public void onSuccess(LoginUserBean result) {
                if (view != null) {
                    view.showData(result);
                }
            }

            @Override
            public void onError(String msg) {
            }
        });
    }


    // ------------------------ 第三方 Google 登录 ------------------------ //
    public void thirdLogin(Context context, String idToken) {
        // Request body: fixed source and thirdPartyType values plus the Google ID token, with the
        // device details nested under deviceInfoRecords.
        JSONObject map = new JSONObject();
        map.put("source", "2");
        map.put("thirdPartyType", "1");
        map.put("token", idToken);

        JSONObject phoneInfo = new JSONObject();
        // Each blank device value (per StringUtil.isSpace) is replaced by an empty string so the
        // key is still present in the JSON; for example, a blank brand is sent as "deviceBrand":
        // "".
        if (!StringUtil.isSpace(DeviceUtils.getBrand())) {
            phoneInfo.put("deviceBrand", DeviceUtils.getBrand());
        } else {
            phoneInfo.put("deviceBrand", "");
        }

        if (!StringUtil.isSpace(DeviceUtils.getModel())) {
            phoneInfo.put("deviceModelNumber", DeviceUtils.getModel());
        } else {
            phoneInfo.put("deviceModelNumber", "");
        }

        if (!StringUtil.isSpace(DeviceUtils.getAndroidId(context))) {
            phoneInfo.put("deviceIdentifier", DeviceUtils.getAndroidId(context));
        } else {
            phoneInfo.put("deviceIdentifier", "");
        }
        phoneInfo.put("deviceRegionalizedModels", "");// 地区型号

        // App version and resolution go in as returned, without the blank check used for the other
        // fields.
        phoneInfo.put("appVersion", DeviceIdUtil.getAppVersionName(context));

        if (!StringUtil.isSpace(DeviceUtils.getSystemVersion())) {
            phoneInfo.put("systemVersion", DeviceUtils.getSystemVersion());
        } else {
            phoneInfo.put("systemVersion", "");
        }
        phoneInfo.put("resolution", DeviceUtils.getDisplayMetrics(context));

        map.put("deviceInfoRecords", phoneInfo);

        LoginMapper.thirdLogin(map.toString(), new OkGoStringCallBack<LoginUserBean>(context, LoginUserBean.class, true) {
            @Override
            protected void onSuccess2Bean(LoginUserBean bean) {
                if (view != null) {
                    view.showData(bean);
                }
            }

            @Override
            public void onError(Response<String> response) {//当请求回来状态是异常时，此方法会被调用
                // The superclass handler runs first, then the view shows the Google-specific
                // failure message.
                super.onError(response);
                if (view != null) {//登录失败提示
                    view.showGoogleError();
                }
            }
        });
    }

    // 下载 启动页 广告图片等信息
    public void downAdImg(final Context mContext) {
        // Requests the advertisement list with type "1". With a non-empty fileUrl list, a download
        // starts when nothing is cached, or when the new first URL is non-blank and differs from
        // the cached first URL. For example, cached ".../a.jpg" and new ".../b.png" triggers
        // downAd, while identical URLs skip it. With a null or empty list, the cached files and
        // stored entry are removed instead.
        MineMapper.getDeviceAdList("1", new OkGoStringCallBack<BannerBean>(mContext, BannerBean.class, false) {
            @Override
            protected void onSuccess2Bean(BannerBean bean) {
                if (bean.getData().getFileUrl() != null && !bean.getData().getFileUrl().isEmpty()) {
                    if (MmkvUtils.getAdvertisement() != null && MmkvUtils.getAdvertisement().getData() != null) {
                        BannerBean bannerBean = MmkvUtils.getAdvertisement();
                        if (!StringUtil.isSpace(bean.getData().getFileUrl().get(0))) {
                            if (!bannerBean.getData().getFileUrl().get(0).equals(bean.getData().getFileUrl().get(0))) {
                                downAd(mContext, bean.getData().getFileUrl().get(0), String.valueOf(bean.getData().getFileType()), bean);
                            }
                        }
                    } else {
                        downAd(mContext, bean.getData().getFileUrl().get(0), String.valueOf(bean.getData().getFileType()), bean);
                    }
                } else {
                    if (MmkvUtils.getAdvertisement() != null) {
                        BannerBean bannerBean = MmkvUtils.getAdvertisement();
                        if (bannerBean.getData() != null && !StringUtil.isSpace(bannerBean.getData().getAdFormat())) {
                            // Both possible file names are deleted because the cached entry
                            // records only the extension (adFormat), not whether the ad was saved
                            // as an image or a video.
                            final File adFile = new File(mContext.getExternalFilesDir(null) + "/advertisement/" + "ad." + bannerBean.getData().getAdFormat());
                            if (adFile.exists()) {
                                adFile.delete();
                            }

                            final File adVideoFile = new File(mContext.getExternalFilesDir(null) + "/advertisement/" + "advideo." + bannerBean.getData().getAdFormat());
                            if (adVideoFile.exists()) {
                                adVideoFile.delete();
                            }
                        }
                        // Runs whenever an advertisement was cached, even one with no adFormat, so
                        // the stored entry is cleared whether or not any file was deleted.
                        MmkvUtils.delete("bannerBean");
                    }
                }
            }
        });
    }

    /**
     * The file suffix comes from the text after the last dot of the URL's last path segment. For
     * example, ".../img/splash.jpg" splits to "jpg", giving "ad.jpg" for type "1" and "advideo.jpg"
     * for any other type. A URL whose last path segment has no dot is ignored.
     */
    private void downAd(final Context context, String adUrl, final String adFileType, final BannerBean bannerBean) {
        final String fileName;
        final String lastSegment = Uri.parse(adUrl).getLastPathSegment();
        if (lastSegment != null && lastSegment.contains(".")) {
            final String[] split = lastSegment.split("\\.");
            // 判断文件类型
            if (adFileType.equals("1")) {
                fileName = "ad." + split[split.length - 1];
            } else {
                fileName = "advideo." + split[split.length - 1];
            }
            //图片保存 文件路径
            final File externalFile = new File(context.getExternalFilesDir(null) + "/advertisement");
            // mkdirs creates the advertisement directory and any missing parents before
            // FileCallback writes into it.
            if (!externalFile.exists()) {
                externalFile.mkdirs();
            }
            LoginMapper.downLoadFile(adUrl, new FileCallback(externalFile.getAbsolutePath(), fileName) {
                @Override
                public void onSuccess(Response<File> response) {
                    // The extension is recorded and the banner saved only after the file arrives,
                    // so a failed download leaves the previously cached entry unchanged; downAdImg
                    // later uses this adFormat to find the files to delete and the first URL to
                    // detect changes.
                    bannerBean.getData().setAdFormat(split[split.length - 1]);
                    MmkvUtils.saveAdvertisement(bannerBean);
                }


            });
        }

    }

    public void getPushToken(final Context mContext) {
        // Asks Firebase Messaging for the current registration token; a failed task ends silently,
        // otherwise the token is sent to the server as deviceToken and the response is ignored.
        FirebaseMessaging.getInstance().getToken().addOnCompleteListener(new OnCompleteListener<String>() {
            @Override
            public void onComplete(Task<String> task) {
                if (!task.isSuccessful()) {
                    return;
                }
                String token = task.getResult();

                JSONObject map = new JSONObject();
                map.put("deviceToken", token);
                MineMapper.bindPushToken(map.toString(), new OkGoStringCallBack<BaseBean>(mContext, BaseBean.class, false) {
                    @Override
                    protected void onSuccess2Bean(BaseBean bean) {
                    }
                });
            }
        });
    }

    public void getDeviceCache(Context context) {
        // Uses the four-argument callback constructor, unlike the other requests here; the parsed
        // DeviceCacheBean is stored in MMKV and nothing is shown on screen.
        MineMapper.getDeviceCache(new OkGoStringCallBack<DeviceCacheBean>(context, DeviceCacheBean.class, false, true) {
            @Override
            protected void onSuccess2Bean(DeviceCacheBean bean) {
                MmkvUtils.saveDeviceCache(bean);
            }
        });
    }

    public void submitLanguage(Context context) {
        // The language code is sent as returned except "zh", which becomes "zh-Hans"; for example,
        // "en" is sent as "en". The response is ignored.
        String lan = LanguageUtils.getLanguage(context);
        if (lan.equals("zh")) {
            lan = "zh-Hans";
        }
        JSONObject map = new JSONObject();
        map.put("languageSetting", lan);
        MineMapper.submitLanguage(map.toString(), new OkGoStringCallBack<BaseBean>(context, BaseBean.class, false) {
            @Override
            protected void onSuccess2Bean(BaseBean bean) {
            }
        });
    }
}
