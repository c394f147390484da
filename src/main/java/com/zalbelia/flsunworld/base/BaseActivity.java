/*
 * Runs the shared setup of each Java screen in a fixed order: lock to portrait, bind and show the
 * layout, create and attach the presenter, style the status bar and register with ActivityManager.
 * Only then does it call initData, so subclasses find binding, presenter and mContext ready.
 * attachBaseContext applies the language before any of this. requestPermission and
 * onRequestPermissionsResult send both outcomes to onPermissionGranted or onPermissionDenied,
 * which subclasses override. onDestroy detaches the presenter so that late request callbacks see
 * no view.
 */
package com.zalbelia.flsunworld.base;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.viewbinding.ViewBinding;

import com.jaeger.library.StatusBarUtil;
import com.zalbelia.flsunworld.base.mvp.BasePresenter;
import com.zalbelia.flsunworld.utils.LanguageUtils;

import java.util.Locale;

/**
 * Base of the Java screens, the counterpart of BaseKotlinActivity: it inflates the binding,
 * attaches the presenter to this activity (so subclasses must implement V), then calls initData.
 */
public abstract class BaseActivity<VB extends ViewBinding, V, P extends BasePresenter<V>> extends AppCompatActivity {

    protected VB binding;
    protected P presenter;
    protected Context mContext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        mContext = this;
        // setViewBinding must return a binding of an inflated layout, because its root becomes the
        // content view.
        binding = setViewBinding();
        setContentView(binding.getRoot());
        presenter = createPresenter();
        // The cast is unchecked, so this only works for an activity that implements V.
        presenter.attachView((V) this);
        StatusBarUtil.setLightMode(this);
        if (isNeedStatusImmersion()) {
            // This runs only for screens that override isNeedStatusImmersion to return true. Alpha
            // 0 and a null offset view make the status bar transparent over the content.
            StatusBarUtil.setTranslucentForImageView(this, 0, null);
        }
        // The screen is registered before initData runs, so a screen that finishes itself inside
        // initData is still tracked.
        ActivityManager.getInstance().addActivity(this);
        initData();
    }

    public abstract VB setViewBinding();

    protected abstract P createPresenter();

    public abstract void initData();

    protected boolean isNeedStatusImmersion() {
        return false;
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(newBase);
        // The stored language, or the system one, as in BaseKotlinActivity.
        Resources resources = getResources();
        Configuration configuration = resources.getConfiguration();
        Locale locale = new Locale(LanguageUtils.getLanguage(newBase));
        Locale.setDefault(locale);
        configuration.setLocale(locale);
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
    }

    public void requestPermission(String[] permissions, int requestCode) {
        // isGranted starts true and is cleared by any permission still missing, so the system
        // dialog appears only if at least one is denied. When all are granted, onPermissionGranted
        // runs at once with the same requestCode. An empty array counts as granted.
        boolean isGranted = true;
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                isGranted = false;
            }
        }
        if (isGranted) {
            onPermissionGranted(requestCode);
        } else {
            ActivityCompat.requestPermissions(this, permissions, requestCode);
        }
    }

    //申请权限的回调
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // An empty grantResults, as when the request was interrupted, counts as denied. Otherwise
        // a single denied result is enough to call onPermissionDenied.
        boolean isAllGranted = grantResults.length > 0;
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                isAllGranted = false;
                break;
            }
        }
        if (isAllGranted) {
            onPermissionGranted(requestCode);
        } else {
            onPermissionDenied(requestCode);
        }
    }

    protected void onPermissionGranted(int requestCode) {
        //用户允许权限申请后的回调
    }

    protected void onPermissionDenied(int requestCode) {
        //用户拒绝了权限申请
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // After this the presenter's view is null, so request callbacks that arrive after the
        // screen closed must not use it.
        presenter.detachView();
    }
}
