/*
 * Fills one device-list row from a device record: the cover image, a display name, the board ID
 * and a status label whose text and colour come from the state code. The base adapter calls
 * convert for each row as it binds, passing the row's holder and record, and nothing is kept
 * between calls, so every view the row uses is set again on each bind. The nozzle and hot-bed
 * temperature rows appear only for the idle and busy states, and only when their value is present.
 */
package com.zalbelia.flsunworld.device.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalbelia.flsunworld.R;
import com.zalbelia.flsunworld.device.bean.DeviceBean;
import com.zalbelia.flsunworld.utils.StringUtil;
import com.zalbelia.flsunworld.utils.glide.GlideUtils;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

public class OtherDeviceAdapter extends BaseQuickAdapter<DeviceBean.DataBean.RecordsBean, BaseViewHolder> {
    public OtherDeviceAdapter(int layoutResId, List<DeviceBean.DataBean.RecordsBean> data) {
        super(layoutResId, data);
    }

    /**
     * Called by the base adapter for each bound row; the views are looked up by ID in the layout
     * whose resource ID was passed to the constructor.
     */
    @Override
    protected void convert(BaseViewHolder helper, DeviceBean.DataBean.RecordsBean item) {
        RoundedImageView cover = helper.getView(R.id.cover);
        TextView deviceName = helper.getView(R.id.deviceName);
        TextView state = helper.getView(R.id.status);
        TextView deviceId = helper.getView(R.id.deviceId);
        TextView injector_temperature = helper.getView(R.id.injector_temperature);
        TextView hot_bead_temperature = helper.getView(R.id.hot_bead_temperature);
        LinearLayout ll_inject =  helper.getView(R.id.ll_inject);
        LinearLayout ll_hotbed =  helper.getView(R.id.ll_hotbed);

        GlideUtils.glideRoundedImageView(mContext, item.getCoverUrl(), cover);                      //封面
        // Name priority is the custom name, then the model name, then an empty string; the empty
        // case still calls setText so a reused holder does not keep another device's name.
        if (!StringUtil.isSpace(item.getCustomizeDeviceName())) {
            deviceName.setText(item.getCustomizeDeviceName());
        } else {
            if (!StringUtil.isSpace(item.getModelName())) {
                deviceName.setText(item.getModelName());
            } else {
                deviceName.setText("");
            }
        }

        // A board ID of "1024" is shown as "ID  1024" with two spaces, and a missing ID clears the
        // label.
        deviceId.setText(!StringUtil.isSpace(item.getDeviceBoardId()) ? "ID  " + item.getDeviceBoardId() : "");               //ID


        // A state that isSpace rejects falls to the else branch and is shown as offline; a
        // non-blank value other than "0", "1" or "2" matches no case and leaves the status and
        // temperature views as they were.
        if (!StringUtil.isSpace(item.getDeviceState())) {
            switch (item.getDeviceState()) {
                case "0":   //离线
                    state.setText(mContext.getString(R.string.offline));
                    state.setTextColor(mContext.getResources().getColor(R.color.colorTextGray));
                    // Both temperature rows are hidden explicitly because the holder may come from
                    // a row that had shown them.
                    ll_inject.setVisibility(View.GONE);
                    ll_hotbed.setVisibility(View.GONE);
                    break;
                case "1":   //空闲
                    state.setText(mContext.getString(R.string.free));
                    state.setTextColor(mContext.getResources().getColor(R.color.colorGreen));
                    // Each temperature row is shown only when its value passes isSpace; the value
                    // goes through subZeroAndDot and gets a "°C" suffix, and a missing value hides
                    // the row.
                    if (!StringUtil.isSpace(item.getNozzleTValue())) {
                        injector_temperature.setText(StringUtil.subZeroAndDot(item.getNozzleTValue())+"°C");
                        ll_inject.setVisibility(View.VISIBLE);
                    } else {
                        ll_inject.setVisibility(View.GONE);
                    }
                    if (!StringUtil.isSpace(item.getHotBedTValue())) {
                        hot_bead_temperature.setText(StringUtil.subZeroAndDot(item.getHotBedTValue())+"°C");
                        ll_hotbed.setVisibility(View.VISIBLE);
                    } else {
                        ll_hotbed.setVisibility(View.GONE);
                    }
                    break;
                case "2":   //忙碌
                    state.setText(mContext.getString(R.string.busy));
                    state.setTextColor(mContext.getResources().getColor(R.color.color_device_busy_f78936));
                    if (!StringUtil.isSpace(item.getNozzleTValue())) {
                        injector_temperature.setText(StringUtil.subZeroAndDot(item.getNozzleTValue())+"°C");
                        ll_inject.setVisibility(View.VISIBLE);
                    } else {
                        ll_inject.setVisibility(View.GONE);
                    }
                    if (!StringUtil.isSpace(item.getHotBedTValue())) {
                        hot_bead_temperature.setText(StringUtil.subZeroAndDot(item.getHotBedTValue())+"°C");
                        ll_hotbed.setVisibility(View.VISIBLE);
                    } else {
                        ll_hotbed.setVisibility(View.GONE);
                    }
                    break;
            }
        } else {
            state.setText(mContext.getString(R.string.offline));
            state.setTextColor(mContext.getResources().getColor(R.color.colorTextGray));
            ll_inject.setVisibility(View.GONE);
            ll_hotbed.setVisibility(View.GONE);
        }
    }

}
