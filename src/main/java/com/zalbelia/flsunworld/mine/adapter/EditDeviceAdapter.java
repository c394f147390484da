/*
 * Binds each DeviceListBean.DataBean to a device row: a rounded cover loaded through GlideUtils,
 * the printer model name, and a selection mark driven by the item's selected flag. convert only
 * reads that flag and never changes it, so selection state lives entirely in the data items.
 */
package com.zalbelia.flsunworld.mine.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalbelia.flsunworld.R;
import com.zalbelia.flsunworld.mine.activity.feedback.bean.DeviceListBean;
import com.zalbelia.flsunworld.utils.glide.GlideUtils;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

public class EditDeviceAdapter extends BaseQuickAdapter<DeviceListBean.DataBean, BaseViewHolder> {

    public EditDeviceAdapter(int layoutResId, List<DeviceListBean.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DeviceListBean.DataBean item) {
        RoundedImageView coverView = helper.getView(R.id.cover);
        TextView deviceNameView = helper.getView(R.id.device_name);
        ImageView selectView = helper.getView(R.id.iv_select);
        //图片
        GlideUtils.glideRoundedImageView(mContext, item.getCoverUrl(), coverView);
        //机器型号
        deviceNameView.setText(item.getPrinterModelName());
        // Both branches set visibility because rows are recycled, and GONE removes the mark from
        // layout rather than leaving an empty gap.
        if (item.isSelected()) {
            selectView.setVisibility(View.VISIBLE);
        } else {
            selectView.setVisibility(View.GONE);
        }
    }

}
