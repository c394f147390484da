/*
 * Supports the device-binding screen. getBindFlow loads the binding steps for a device model in
 * the app's language, and handleText turns a marked-up instruction string into styled text. Both
 * report to ScanCodeView and check first that the view is still attached.
 */
package com.zalbelia.flsunworld.device.activity.presenter;

import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;

import androidx.annotation.Nullable;

import com.zalbelia.flsunworld.base.mvp.BasePresenter;
import com.zalbelia.flsunworld.device.activity.view.ScanCodeView;
import com.zalbelia.flsunworld.device.bean.DeviceBindFlowBean;
import com.zalbelia.flsunworld.network.OkGoStringCallBack;
import com.zalbelia.flsunworld.network.url.DeviceMapper;
import com.zalbelia.flsunworld.utils.LanguageUtils;
import com.lzy.okgo.model.Response;

public class ScanCodePresenter extends BasePresenter<ScanCodeView> {

    public void getBindFlow(Context mContext, String deviceModelId) {
        String language = LanguageUtils.getLanguage(mContext);
        String local;
        if (language.equals("zh")) {
            local = "zh-Hans";
        } else {
            local = language;
        }
        DeviceMapper.getDeviceBindFlow(deviceModelId, local, new OkGoStringCallBack<DeviceBindFlowBean>(mContext, DeviceBindFlowBean.class, true) {
            @Override
            protected void onSuccess2Bean(@Nullable DeviceBindFlowBean deviceBindFlowBean) {
                if (null != view) {
                    view.showBindFlow(deviceBindFlowBean);
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                // Only code -1 reaches showNetWork, and only while a view is attached.
                if (null != response && response.code() == -1) {
                    if (null != view) {
                        view.showNetWork();
                    }

                }
            }
        });
    }

    /**
     * Builds styled text from markup: ^ toggles red text and || becomes a newline. For example,
     * "a^b^||c" yields "ab", a line break, then "c", with only "b" red.
     */
    public void handleText(String text) {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        //按^和||拆分，并保留分隔符
        String[] texts = text.split("(?<=\\^)|(?=\\^)|(?<=\\|\\|)|(?=\\|\\|)");
        // Red starts off and flips at each ^, so an unmatched ^ leaves all later text red. A
        // single | is kept as ordinary text.
        boolean underLineFlag = false;
        for (String str : texts) {
            if (str.equals("^")) {
                //^ 切换状态
                underLineFlag = !underLineFlag;
            } else if (str.equals("||")) {
                //|| 替换换行符
                builder.append("\n");
            } else {
                //追加普通文字
                int start = builder.length();
                builder.append(str);
                int end = builder.length();
                /**
                 * 强调文字部分处理，标为红色
                 */
                if (underLineFlag) {
                    // SPAN_EXCLUSIVE_EXCLUSIVE keeps text appended later at the span's end from
                    // turning red too.
                    builder.setSpan(new ForegroundColorSpan(Color.RED), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            }
        }

        if (null != view) {
            view.showSpannable(builder);
        }
    }

}
