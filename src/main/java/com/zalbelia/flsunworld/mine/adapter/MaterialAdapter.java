/*
 * Binds each MaterialBean.DataBean to a chip that shows its dict label, with the background
 * drawable chosen by the item's selected flag.
 */
package com.zalbelia.flsunworld.mine.adapter;

import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalbelia.flsunworld.R;
import com.zalbelia.flsunworld.mine.activity.bean.MaterialBean;
import com.zalbelia.flsunworld.utils.StringUtil;

import java.util.List;

public class MaterialAdapter extends BaseQuickAdapter<MaterialBean.DataBean, BaseViewHolder> {

    public MaterialAdapter(int layoutResId, List<MaterialBean.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MaterialBean.DataBean item) {
        RelativeLayout rl_material = helper.getView(R.id.rl_material);
        TextView materialNameView = helper.getView(R.id.device);
        // A blank label is shown as empty text instead of the raw value.
        materialNameView.setText(StringUtil.isSpace(item.getDictLabel()) ? "" : item.getDictLabel());
        // A background is set on either branch, so a recycled chip never keeps the previous item's
        // selected look.
        if (item.isSelected()) {
            rl_material.setBackgroundResource(R.drawable.edit_material_green_shape);
        } else {
            rl_material.setBackgroundResource(R.drawable.edit_material_shape);
        }
    }

}
