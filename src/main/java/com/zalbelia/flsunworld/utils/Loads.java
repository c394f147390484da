/*
 * Loading dialog built on myDialogTheme2 and the loads layout, shown in a transparent window that
 * does not darken what lies behind it. Whether it can be cancelled comes from the constructor flag
 * and is applied in onCreate.
 */
package com.zalbelia.flsunworld.utils;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.zalbelia.flsunworld.R;

import java.util.Objects;

/**
 * 加载loading,弹窗
 *
 */
public class Loads extends Dialog {
    private boolean mCancelable = false;

    public Loads(@NonNull Context context) {
        super(context, R.style.myDialogTheme2);
    }

    /**
     * cancelable decides whether back and outside touches can cancel the dialog. The other
     * constructor leaves it false.
     */
    public Loads(Context context,Boolean cancelable) {
        super(context, R.style.myDialogTheme2);
        // The Boolean is unboxed, so passing null throws NullPointerException.
        mCancelable = cancelable;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.loads);
        initView();
    }

    private void initView() {
        // Applied in onCreate, so a setCancelable call made before the first show is overwritten
        // by mCancelable.
        setCancelable(mCancelable);
        Window win = getWindow();
        WindowManager.LayoutParams lp = Objects.requireNonNull(getWindow()).getAttributes();
        win.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Clearing the dim flag and setting dimAmount to 0 together keep the screen behind from
        // darkening.
        win.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        lp.dimAmount = 0;
        win.setAttributes(lp);
    }
}
