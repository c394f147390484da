/*
 * Binds one self-inspection item row: the parameter icon loaded through GlideUtils, its name, a
 * duration label, and a selection look driven by the record's selected flag. Selection changes
 * both the whole row's background drawable and the circle icon, and both branches set them, so a
 * reused holder never keeps the other look.
 */
package com.zalbelia.flsunworld.device.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalbelia.flsunworld.R;
import com.zalbelia.flsunworld.device.bean.SelfInspectionBean;
import com.zalbelia.flsunworld.utils.StringUtil;
import com.zalbelia.flsunworld.utils.glide.GlideUtils;
import com.zalbelia.flsunworld.utils.time.PrintTimeUtils;

import java.util.List;

public class SelfInspectionAdapter extends BaseQuickAdapter<SelfInspectionBean.DataBean, BaseViewHolder> {
    public SelfInspectionAdapter(int layoutResId, List<SelfInspectionBean.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SelfInspectionBean.DataBean item) {
        ImageView icon = helper.getView(R.id.icon);
        TextView name = helper.getView(R.id.name);
        TextView time = helper.getView(R.id.time);
        ImageView iv_select = helper.getView(R.id.iv_select);

        GlideUtils.glideContextImage(mContext, item.getParamIconUrl(), icon);
        name.setText(StringUtil.isSpace(item.getParamName()) ? "" : item.getParamName());
        if (item.isSelected()) {
            helper.itemView.setBackgroundResource(R.drawable.selfinspection_selected_shape);
            iv_select.setBackgroundResource(R.mipmap.circle_selected_icon);
        } else {
            helper.itemView.setBackgroundResource(R.drawable.mine_content_shape);
            iv_select.setBackgroundResource(R.mipmap.circle_unselected_icon);
        }
        // The label is the result of getSelfInspectionTime on the control time with the localized
        // min string appended directly, with no space added between them.
        time.setText(PrintTimeUtils.getSelfInspectionTime(item.getControlTime()) + mContext.getResources().getString(R.string.min));

    }
}
