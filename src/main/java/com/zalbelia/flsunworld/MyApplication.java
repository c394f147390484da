/*
 * Application entry point that sets up process-wide state before any screen runs. It stores itself
 * in a static field, initializes key-value storage, applies the saved language, calls
 * AppClient.initOkGo, sets the default pull-to-refresh header and footer, and registers a
 * connectivity receiver. A listener from AppFrontBackHelper keeps the static mFront flag current
 * and records analysis events on each foreground and background switch. When a token is stored, it
 * resubmits the language setting on every launch. It always requests the device cache and saves it
 * on success. The receiver registered in onCreate is unregistered in onTerminate.
 */
package com.zalbelia.flsunworld;

import android.app.Activity;
import android.content.Context;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.net.ConnectivityManager;

import androidx.annotation.NonNull;
import androidx.multidex.MultiDex;
import androidx.multidex.MultiDexApplication;

import com.alibaba.fastjson.JSONObject;
import com.zalbelia.flsunworld.base.AppConfig;
import com.zalbelia.flsunworld.base.BaseBean;
import com.zalbelia.flsunworld.bean.EventBindDeviceBean;
import com.zalbelia.flsunworld.common.AdUtils;
import com.zalbelia.flsunworld.common.analysis.AnalysisUtils;
import com.zalbelia.flsunworld.common.net.NetworkChangeReceiver;
import com.zalbelia.flsunworld.device.bean.DeviceCacheBean;
import com.zalbelia.flsunworld.network.AppClient;
import com.zalbelia.flsunworld.network.OkGoStringCallBack;
import com.zalbelia.flsunworld.network.url.MineMapper;
import com.zalbelia.flsunworld.socket.WebRtcSocket;
import com.zalbelia.flsunworld.socket.mqtt.MqttAndroidClientUtils;
import com.zalbelia.flsunworld.utils.AppFrontBackHelper;
import com.zalbelia.flsunworld.utils.LanguageUtils;
import com.zalbelia.flsunworld.utils.StringUtil;
import com.zalbelia.flsunworld.utils.TestUtils;
import com.zalbelia.flsunworld.utils.file.MmkvUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.DefaultRefreshFooterCreator;
import com.scwang.smartrefresh.layout.api.DefaultRefreshHeaderCreator;
import com.scwang.smartrefresh.layout.api.DefaultRefreshInitializer;
import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;

import java.util.Locale;

import org.greenrobot.eventbus.EventBus;

public class MyApplication extends MultiDexApplication {
    /**
     * Assigned at the start of onCreate and returned by getInstance, so it is null until onCreate
     * has run.
     */
    public static MyApplication mMyApplication;
    /**
     * Set to true by the listener's onFront and to false by its onBack, and readable from anywhere
     * as a static field.
     */
    public static boolean mFront = true;
    private NetworkChangeReceiver networkChangeReceiver;

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Installs the secondary dex files in attachBaseContext, before onCreate, so classes in
        // them can be loaded during startup.
        MultiDex.install(this);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Assigned before the later calls, because initLanguage, the front/back listener and the
        // request callbacks use mMyApplication rather than this.
        mMyApplication = this;
        //初始化
        MmkvUtils.init(this);
        // Runs after MmkvUtils.init, as do the later MmkvUtils reads of the first-login value and
        // the token.
        initLanguage();
        AppClient.initOkGo(mMyApplication);
        //注册 上下拉刷新布局
        initSmartRefresh();
        initFrontBack();
        if (!StringUtil.isSpace(MmkvUtils.getFirstLogin())) {
            initialization();
        }
        registerNetworkChangeReceiver();
        // With no base URL configured, TestUtils switches to production before the language submit
        // and device-cache requests below are sent.
        if (StringUtil.isSpace(AppConfig.BASEURL)) {
            TestUtils.Companion.switchProduction();
        }
        //登录后每次启动APP提交多语言
        if (!StringUtil.isSpace(MmkvUtils.getToken())) {
            submitLanguage();
        }
        //获取app所需设备缓存
        getDeviceCache(mMyApplication);
    }

    /**
     * 初始化本地语言
     */
    private void initLanguage() {
        Resources resources = getResources();
        Configuration configuration = resources.getConfiguration();
        // Builds the locale from the stored language code alone, with no country part.
        // Locale.setDefault also changes the process-wide default that Java formatting uses
        // outside Android resources.
        Locale locale = new Locale(LanguageUtils.getLanguage(mMyApplication));
        Locale.setDefault(locale);
        configuration.setLocale(locale);

        // Pushes the changed configuration back into this application's Resources, so later string
        // lookups use the new locale.
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
    }

    // 全局获取Context
    public static MyApplication getInstance() {
        return mMyApplication;
    }

    public void initialization(){


    }


    //注册 上下拉刷新布局
    private void initSmartRefresh() {
        //设置项目的初始化工具
        SmartRefreshLayout.setDefaultRefreshInitializer(new DefaultRefreshInitializer() {
            @Override
            public void initialize(@NonNull Context context, @NonNull RefreshLayout layout) {
                // Registered globally, so it applies to SmartRefreshLayout instances created after
                // this call.
                layout.setEnableLoadMoreWhenContentNotFull(false);
                //内容不满一页时关闭加载更多功能
            }
        });
        //设置全局的Header构建器
        SmartRefreshLayout.setDefaultRefreshHeaderCreator(new DefaultRefreshHeaderCreator() {
            @NonNull
            @Override
            public RefreshHeader createRefreshHeader(@NonNull Context context, @NonNull RefreshLayout layout) {
                // A layout with no header of its own gets a new ClassicsHeader built with that
                // layout's context, and the footer creator below works the same way.
                return new ClassicsHeader(context);
            }
        });
        //设置全局的Footer构建器
        SmartRefreshLayout.setDefaultRefreshFooterCreator(new DefaultRefreshFooterCreator() {
            @NonNull
            @Override
            public RefreshFooter createRefreshFooter(@NonNull Context context, @NonNull RefreshLayout layout) {
                return new ClassicsFooter(context);
            }
        });
    }

    /**
     * 前后台切换监听
     */
    private boolean mFirstEnter = true;

    /**
     * The mFirstEnter flag makes the first qualifying foreground event after launch only clear the
     * flag. Analysis and ad download then run only on later returns to the front.
     */
    private void initFrontBack() {
        AppFrontBackHelper appFrontBackHelper = new AppFrontBackHelper();
        appFrontBackHelper.register(mMyApplication, new AppFrontBackHelper.OnAppStatusListener() {
            @Override
            public void onFront(Activity activity) {
                // Only non-splash activities with a stored token count. Example: the first such
                // activity after launch clears mFirstEnter, sets the MQTT flag and posts
                // EventBindDeviceBean. A later return to the front also records AppFrontend and
                // downloads the ad image.
                if (!activity.getLocalClassName().equals("login.activity.SplashActivity") && !StringUtil.isSpace(MmkvUtils.getToken())) {
                    if (!mFirstEnter) {
                        AnalysisUtils.Companion.setAnalysis(mMyApplication, "AppFrontend", "", "", activity.getLocalClassName(), "", "", "");
                        AdUtils.downAdImg(mMyApplication);
                    } else {
                        mFirstEnter = false;
                    }
                    //切换到前台的时候设置mqtt状态
                    MqttAndroidClientUtils.INSTANCE.setRunBackground(true);
                    //切换到前台的时候更新设备列表
                    EventBus.getDefault().post(new EventBindDeviceBean());
                }
                // Set outside the check, so splash and logged-out screens still mark the app as in
                // front.
                mFront = true;
            }

            @Override
            public void onBack(Activity activity) {
                mFront = false;
                MqttAndroidClientUtils.INSTANCE.setRunBackground(false);
                WebRtcSocket.INSTANCE.switchBackground();
                // Runs for any activity, logged in or not. It records AppBackend with the activity
                // name and then submits the collected analysis.
                AnalysisUtils.Companion.setAnalysis(mMyApplication, "AppBackend", "", "", activity.getLocalClassName(), "", "", "");
                AnalysisUtils.Companion.submitAnalysis(mMyApplication);
            }
        });
    }

    //获取app所需设备缓存
    public void getDeviceCache(Context context) {
        // Only a successful response is saved, and a failed request does not touch the stored
        // cache here.
        MineMapper.getDeviceCache(new OkGoStringCallBack<DeviceCacheBean>(context, DeviceCacheBean.class, false, true) {
            @Override
            protected void onSuccess2Bean(DeviceCacheBean bean) {
                MmkvUtils.saveDeviceCache(bean);
            }
        });
    }

    private void submitLanguage() {
        //中文提交为zh-Hans
        String language = LanguageUtils.getLanguage(mMyApplication);
        // Example: a stored "zh" is sent as {"languageSetting":"zh-Hans"}, while "en" is sent
        // unchanged.
        if (language.equals("zh")) {
            language = "zh-Hans";
        }
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("languageSetting", language);  //多语言
        // The server reply is ignored, because onSuccess2Bean does nothing.
        MineMapper.submitLanguage(jsonObject.toString(), new OkGoStringCallBack<BaseBean>(mMyApplication, BaseBean.class, false) {
            @Override
            protected void onSuccess2Bean(BaseBean bean) {
            }
        });
    }

    private void registerNetworkChangeReceiver() {
        networkChangeReceiver = new NetworkChangeReceiver();
        IntentFilter filter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
        // Receives CONNECTIVITY_ACTION broadcasts from now on, and the same field is used to
        // unregister in onTerminate.
        registerReceiver(networkChangeReceiver, filter);
    }

    @Override
    public void onTerminate() {
        super.onTerminate();
        unregisterReceiver(networkChangeReceiver);
    }

}
