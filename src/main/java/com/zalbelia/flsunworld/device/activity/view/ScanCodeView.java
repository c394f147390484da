/*
 * Callbacks a scan-code screen implements to receive bind-flow data, a network signal and styled
 * text built as a SpannableStringBuilder.
 */
package com.zalbelia.flsunworld.device.activity.view;

import android.text.SpannableStringBuilder;

import com.zalbelia.flsunworld.base.mvp.BaseView;
import com.zalbelia.flsunworld.device.bean.DeviceBindFlowBean;

public interface ScanCodeView extends BaseView {
    void showBindFlow(DeviceBindFlowBean deviceBindFlowBean);

    void showNetWork();

    void showSpannable(SpannableStringBuilder builder);
}
