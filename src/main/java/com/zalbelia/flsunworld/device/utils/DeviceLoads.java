/*
 * A cancelable loading dialog, styled by myDialogTheme2, that shows the loads layout over a
 * half-dimmed background; setLanguage reloads its hint text from the loading string resource.
 */
package com.zalbelia.flsunworld.device.utils;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.zalbelia.flsunworld.R;

public class DeviceLoads extends Dialog {

    private TextView mLoadHint;
    private boolean mBoolean = false;
    public DeviceLoads(Context context) {
        super(context,R.style.myDialogTheme2);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.loads);
        // The view can only be found after setContentView, so mLoadHint stays null until onCreate
        // has run.
        mLoadHint = findViewById(R.id.tv_load);
        initView();
    }

    private void initView() {
        setCancelable(true);

          /* 获取设置 Window 对应的 LayoutParams */
        Window window = getWindow();
        WindowManager.LayoutParams wlp = getWindow().getAttributes();

        // A BitmapDrawable built without a bitmap draws nothing, so the window gets an empty
        // background.
        window.setBackgroundDrawable(new BitmapDrawable());
        // Content behind the dialog is darkened to half.
        wlp.dimAmount = 0.5f;
        // Changes made to wlp take effect only once they are written back to the window here.
        window.setAttributes(wlp);
    }

    public void setLanguage() {
        // Before the dialog is first created the hint view does not exist, so calling this earlier
        // does nothing.
        if (mLoadHint != null) {
            mLoadHint.setText(getContext().getResources().getString(R.string.loading));
        }
    }

}
