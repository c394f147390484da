/*
 * Binds a list of bound printers, each row showing a cover image, a display name and the board ID.
 */
package com.zalbelia.flsunworld.mine.activity.feedback.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalbelia.flsunworld.R;
import com.zalbelia.flsunworld.mine.activity.feedback.bean.DeviceBindBean;
import com.zalbelia.flsunworld.utils.StringUtil;
import com.zalbelia.flsunworld.utils.glide.GlideUtils;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

/**
 * 选择打印机适配器
 */
public class SelectPrinterAdapter extends BaseQuickAdapter<DeviceBindBean.DataBean.RecordsBean,BaseViewHolder> {

    public SelectPrinterAdapter(int layoutResId, List<DeviceBindBean.DataBean.RecordsBean> list) {
        super(layoutResId,list);
    }

    @Override
    protected void convert(BaseViewHolder helper, DeviceBindBean.DataBean.RecordsBean item) {
        //绑定设备封面
        RoundedImageView ivCover = helper.getView(R.id.cover);
        //绑定设备名称
        TextView tvName = helper.getView(R.id.name);
        //绑定设备ID
        TextView tvDeviceId = helper.getView(R.id.deviceId);
        //自定义描述名称
        if (!StringUtil.isSpace(item.getCustomizeDeviceName())){
            // The name falls back in order: custom device name, then model name, then empty. A
            // blank custom name with model "X" shows "X".
            tvName.setText(item.getCustomizeDeviceName());
        }else {
            //机型名称
            if (!StringUtil.isSpace(item.getPrinterModelName())){
                tvName.setText(item.getPrinterModelName());
            }else {
                tvName.setText("");
            }
        }
        //绑定设备ID
        tvDeviceId.setText(StringUtil.isSpace(item.getDeviceBoardId()) ? "" : "ID: "+item.getDeviceBoardId());
        // The ID line gets an "ID: " prefix only when a board id exists and is cleared otherwise.
        // The cover URL gets a resize-to-webp query appended, so the row loads a smaller image.
        GlideUtils.glideRoundedImageView(mContext,item.getCoverUrl()+ "?x-oss-process=image/resize,h_300,w_320/format,webp",ivCover);
    }

}
