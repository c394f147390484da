/*
 * Binds each problem-type entry to one text row showing its problemTypeName.
 */
package com.zalbelia.flsunworld.mine.activity.feedback.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalbelia.flsunworld.R;
import com.zalbelia.flsunworld.mine.activity.feedback.bean.FeedBackTypeBean;
import com.zalbelia.flsunworld.utils.StringUtil;

import java.util.List;

public class FeedBackTypeAdapter extends BaseQuickAdapter<FeedBackTypeBean.DataBean,BaseViewHolder> {

    public FeedBackTypeAdapter(int layoutResId, List<FeedBackTypeBean.DataBean> data) {
        super(layoutResId,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, FeedBackTypeBean.DataBean item) {
        TextView textView = helper.getView(R.id.type_app);
        // A null or blank name is shown as an empty string, so a recycled row never keeps an older
        // label.
        textView.setText(StringUtil.isSpace(item.getProblemTypeName()) ? "" : item.getProblemTypeName());
    }

}
