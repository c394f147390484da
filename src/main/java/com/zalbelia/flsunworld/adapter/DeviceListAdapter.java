/*
 * Binds each bound-printer record to one drawer row. convert binds the recycled row view, loads
 * the cover and picks a display name. It then maps the state code to a label and colour, and shows
 * nozzle and bed temperatures only when the printer is online. setTemperature is the shared helper
 * that either hides one temperature view or formats it.
 */
package com.zalbelia.flsunworld.adapter;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalbelia.flsunworld.R;
import com.zalbelia.flsunworld.databinding.DeviceItemLayoutBinding;
import com.zalbelia.flsunworld.mine.activity.feedback.bean.DeviceBindBean;
import com.zalbelia.flsunworld.utils.StringUtil;
import com.zalbelia.flsunworld.utils.glide.GlideUtils;

import java.util.List;

/**
 * The bound printers in the drawer of MainActivity: cover, name, state, temperatures and a mark on
 * the selected one. Every branch sets what it owns, because rows are recycled.
 */
public class DeviceListAdapter extends BaseQuickAdapter<DeviceBindBean.DataBean.RecordsBean, BaseViewHolder> {
    /**
     * layoutResId is the row layout. It must be one that DeviceItemLayoutBinding can bind, because
     * convert binds every row view with it.
     */
    public DeviceListAdapter(int layoutResId, List<DeviceBindBean.DataBean.RecordsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DeviceBindBean.DataBean.RecordsBean item) {
        // Binding runs again on every call, so the row's views are looked up each time rather than
        // kept on the holder.
        DeviceItemLayoutBinding row = DeviceItemLayoutBinding.bind(helper.itemView);
        GlideUtils.glideRoundedImageView(mContext, item.getCoverUrl(), row.cover);
        // The name falls back from the custom name to the model name, then to empty text, so a
        // recycled row never keeps the previous printer's name.
        if (!StringUtil.isSpace(item.getCustomizeDeviceName())) {
            row.name.setText(item.getCustomizeDeviceName());
        } else {
            row.name.setText(StringUtil.isSpace(item.getPrinterModelName()) ? "" : item.getPrinterModelName());
        }
        // A blank or "0" state is offline, which hides the temperatures.
        String state = StringUtil.isSpace(item.getDeviceState()) ? "0" : item.getDeviceState();
        // Any state other than "1" or "2", such as "3", falls to default and is shown as offline
        // in gray.
        switch (state) {
            case "1":
                row.status.setText(mContext.getString(R.string.free));
                row.status.setTextColor(mContext.getResources().getColor(R.color.colorGreen));
                break;
            case "2":
                row.status.setText(mContext.getString(R.string.busy));
                row.status.setTextColor(mContext.getResources().getColor(R.color.color_device_busy_f78936));
                break;
            default:
                row.status.setText(mContext.getString(R.string.offline));
                row.status.setTextColor(mContext.getResources().getColor(R.color.colorTextGray));
                break;
        }
        // online must agree with the switch above. Only "1" and "2" pass a temperature on;
        // otherwise null makes setTemperature hide the view.
        boolean online = "1".equals(state) || "2".equals(state);
        setTemperature(row.tvInjector, online ? item.getNozzleT() : null);
        setTemperature(row.tvHotbed, online ? item.getHotBedT() : null);
        // INVISIBLE rather than GONE keeps the mark's space, so rows line up whether they are
        // checked or not.
        row.checkStatus.setVisibility(item.isChecked() ? View.VISIBLE : View.INVISIBLE);
    }

    private void setTemperature(TextView view, String value) {
        if (StringUtil.isSpace(value)) {
            view.setVisibility(View.GONE);
        } else {
            // The value goes through StringUtil.subZeroAndDot and gets °C appended. VISIBLE is set
            // again because an earlier bind of this recycled view may have made it GONE.
            view.setText(StringUtil.subZeroAndDot(value) + "°C");
            view.setVisibility(View.VISIBLE);
        }
    }
}
