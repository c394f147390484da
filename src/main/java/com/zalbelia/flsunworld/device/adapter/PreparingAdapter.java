/*
 * Binds one preparation-step row: the parameter name, a selected or unselected circle icon taken
 * from the record's checked flag, and a divider view that is hidden on the last row.
 */
package com.zalbelia.flsunworld.device.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalbelia.flsunworld.R;
import com.zalbelia.flsunworld.device.bean.BeforePrintBean;
import com.zalbelia.flsunworld.utils.StringUtil;

import java.util.List;

public class PreparingAdapter extends BaseQuickAdapter<BeforePrintBean.DataBean, BaseViewHolder> {
    public PreparingAdapter(int layoutResId, List<BeforePrintBean.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BeforePrintBean.DataBean item) {
        TextView name = helper.getView(R.id.name);
        ImageView iv_select = helper.getView(R.id.iv_select);
        View views = helper.getView(R.id.views);

        name.setText(StringUtil.isSpace(item.getParamName()) ? "" : item.getParamName());
        if (item.isChecked()) {
            iv_select.setBackgroundResource(R.mipmap.circle_selected_icon);
        } else {
            iv_select.setBackgroundResource(R.mipmap.circle_unselected_icon);
        }
        // The divider is hidden only when the bound position equals the last index, so in a
        // three-item list only position 2 loses it; the else branch restores it on reused holders.
        if (helper.getBindingAdapterPosition() == mData.size() - 1) {
            views.setVisibility(View.GONE);
        } else {
            views.setVisibility(View.VISIBLE);
        }
    }
}
