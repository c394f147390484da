/*
 * Non-cancelable result dialog whose message is picked by a string type code given to the
 * constructor. onCreate loads the layout, sets the text for the known codes and then styles the
 * window. A back key press still dismisses it through onKeyDown.
 */
package com.zalbelia.flsunworld.utils;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.zalbelia.flsunworld.R;

public class ResultLoads extends Dialog {

    /**
     * Kept so onCreate can resolve the message strings.
     */
    private Context mContext;

    private String mType;

    public ResultLoads(@NonNull Context context,String type) {
        super(context, R.style.myDialogTheme2);
        mType = type;
        mContext = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.result_loads_layout);

        ImageView ivResult = findViewById(R.id.iv_result);
        TextView tvResult = findViewById(R.id.tv_result);

        // Codes "0" to "3" select registration, password reset, binding and submission messages;
        // any other code, or one StringUtil.isSpace rejects, leaves the layout's default text.
        if(!StringUtil.isSpace(mType)){
            switch (mType){
                case "0"://rgt
                    tvResult.setText(mContext.getString(R.string.registered_successfully));
                    break;
                case "1"://fgtpwd
                    tvResult.setText(mContext.getString(R.string.reset_successful));
                    break;
                case "2"://bind
                    tvResult.setText(mContext.getString(R.string.binding_successful));
                    break;
                case "3"://submit
                    tvResult.setText(mContext.getString(R.string.submission_successful));
                    break;
            }
        }

        initView();
    }

    private void initView() {
        // Blocks cancelling by back press or outside touch; back is instead handled in onKeyDown
        // below.
        setCancelable(false);
        Window win = getWindow();
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // An empty BitmapDrawable replaces the theme's window background, and dimAmount 0 stops
        // darkening; the dim flag itself is not cleared here.
        win.setBackgroundDrawable(new BitmapDrawable());
        lp.dimAmount = 0;
        win.setAttributes(lp);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back dismisses directly instead of going through the super call, which would do nothing
        // because the dialog is not cancelable.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
              dismiss();
              return false;
        }
        return super.onKeyDown(keyCode, event);
    }
}
