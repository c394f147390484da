/*
 * Shows each device list entry as a rounded cover image with its printer model name.
 */
package com.zalbelia.flsunworld.device.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalbelia.flsunworld.R;
import com.zalbelia.flsunworld.mine.activity.feedback.bean.DeviceListBean;
import com.zalbelia.flsunworld.utils.StringUtil;
import com.zalbelia.flsunworld.utils.glide.GlideUtils;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

public class BindDeviceAdapter extends BaseQuickAdapter<DeviceListBean.DataBean, BaseViewHolder> {

    public BindDeviceAdapter(int layoutResId, List<DeviceListBean.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DeviceListBean.DataBean item) {
        RoundedImageView coverRiv = helper.getView(R.id.cover);
        TextView name = helper.getView(R.id.name);
        // Appends an image-processing query that asks for a 300 by 308 webp. For example,
        // cover.png becomes cover.png?x-oss-process=image/resize,h_300,w_308/format,webp, where h
        // is height and w is width.
        GlideUtils.glideRoundedImageView(mContext,
                item.getCoverUrl() + "?x-oss-process=image/resize,h_" + 300 + ",w_" + 308 + "/format,webp",
                coverRiv);
        // A blank model name shows as empty text.
        name.setText(StringUtil.isSpace(item.getPrinterModelName()) ? "" : item.getPrinterModelName());
    }
}
