/*
 * Binds BrainPowersBean settings to rows showing a name and a switch, and turns taps into device
 * control requests for the device id given at construction. On each bind, the switch is set from
 * isChecked. A tap does one of two things, depending on the flag from setEnableClick. It either
 * sends the opposite of the switch's current state, flips the switch and reports the identifier to
 * AIActivity, or it shows the offline dialog through the stored FragmentManager.
 */
package com.zalbelia.flsunworld.device.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalbelia.flsunworld.R;
import com.zalbelia.flsunworld.base.BaseBean;
import com.zalbelia.flsunworld.device.activity.AIActivity;
import com.zalbelia.flsunworld.device.bean.AIBean;
import com.zalbelia.flsunworld.network.OkGoStringCallBack;
import com.zalbelia.flsunworld.network.url.DeviceMapper;
import com.zalbelia.flsunworld.utils.StringUtil;
import com.github.iielse.switchbutton.SwitchView;
import com.shehuan.nicedialog.BaseNiceDialog;
import com.shehuan.nicedialog.NiceDialog;
import com.shehuan.nicedialog.ViewConvertListener;
import com.shehuan.nicedialog.ViewHolder;

import java.util.List;

@SuppressWarnings("all")
public class AIIntelligentAdapter extends BaseQuickAdapter<AIBean.DataBean.BrainPowersBean, BaseViewHolder> {

    private AIActivity mActivity;
    private String mDeviceId;
    private FragmentManager fragmentManager;
    /**
     * Tap mode shared by all rows: true means send commands, false means show the offline notice;
     * only setEnableClick assigns it.
     */
    private Boolean mClick;


    public AIIntelligentAdapter(int layoutResId, List<AIBean.DataBean.BrainPowersBean> data, String deviceId, FragmentManager fragmentManager, AIActivity activity) {
        super(layoutResId, data);
        this.mDeviceId = deviceId;
        this.fragmentManager = fragmentManager;
        this.mActivity = activity;
    }

    @Override
    protected void convert(BaseViewHolder helper, AIBean.DataBean.BrainPowersBean item) {
        TextView name = helper.getView(R.id.name);
        SwitchView mSwitchView = helper.getView(R.id.switch_Forbidden);
        View view = helper.getView(R.id.views);
        name.setText(StringUtil.isSpace(item.getParamName()) ? "" : item.getParamName());

        // The switch turns on only for the exact string "1"; a blank value or any other text
        // leaves it off. Both states are set explicitly because rows are reused between items.
        if (!StringUtil.isSpace(item.getIsChecked())) {

            if (item.getIsChecked().equals("1")) {
                mSwitchView.toggleSwitch(true);
            } else {
                mSwitchView.toggleSwitch(false);
            }
        } else {
            mSwitchView.toggleSwitch(false);
        }


        // A fresh listener is attached on each bind, closing over this item and this row's switch,
        // so taps never act on an earlier item that used the same row.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The gate is checked when the tap happens, not when the row is bound.
                if (mClick) {
                    JSONObject object = new JSONObject();
                    object.put("controlCommand", item.getParamIdentifier());
                    object.put("deviceId", mDeviceId);
                    // The value is the switch's next state: off now means send 1, on now means
                    // send 0. The toggle below then makes the switch match what was sent.
                    object.put("setValue", !mSwitchView.isOpened() ? 1 : 0);
                    // Nothing happens on a successful reply, because the handler is empty. The
                    // local switch flip does not depend on the response.
                    DeviceMapper.deviceControl(object.toString(), new OkGoStringCallBack<BaseBean>(mContext, BaseBean.class, false) {
                        @Override
                        protected void onSuccess2Bean(BaseBean t) {

                        }
                    });
                    mSwitchView.toggleSwitch(!mSwitchView.isOpened());

                    // Forwards the identifier to the activity only for the six names listed;
                    // unknown identifiers are ignored here.
                    switch (item.getParamIdentifier()){
                        case "pastaDetection":
                            mActivity.setSocketUpdate("pastaDetection");
                            break;
                        case "cloggingDetection":
                            mActivity.setSocketUpdate("cloggingDetection");
                            break;
                        case "firstLayerDetection":
                            mActivity.setSocketUpdate("firstLayerDetection");
                            break;
                        case "debrisDetection":
                            mActivity.setSocketUpdate("debrisDetection");
                            break;
                        case "breakpointContinuation":
                            mActivity.setSocketUpdate("breakpointContinuation");
                            break;
                        case "materialBreakDetection":
                            mActivity.setSocketUpdate("materialBreakDetection");
                            break;
                    }
                } else {
                    initDialog();
                }
            }
        });
    }

    /**
     * Builds and shows the offline notice over a half-dimmed background. Touching outside does not
     * cancel it; the button inside is the only way to close it.
     */
    private void initDialog() {
        NiceDialog.init()
                .setLayoutId(R.layout.device_offline_dialog_layout)
                .setConvertListener(new ViewConvertListener() {

                    @Override
                    protected void convertView(ViewHolder holder, final BaseNiceDialog dialog) {

                        TextView content = holder.getView(R.id.content);
                        TextView get = holder.getView(R.id.get);

                        //提示内容
                        content.setText(mContext.getString(R.string.the_device_is_offline_please_check_the_device_network_or_rebind_the_device));
                        // 知道了
                        get.setText(mContext.getString(R.string.got_it));

                        get.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                dialog.dismiss();
                            }
                        });
                    }
                })
                .setOutCancel(false)
                .setDimAmount(0.5f)
                .show(fragmentManager);
    }

    /**
     * Lets the owning screen enable or disable command sending for the whole list at once.
     */
    public void setEnableClick(boolean click) {
        this.mClick = click;
    }
}
