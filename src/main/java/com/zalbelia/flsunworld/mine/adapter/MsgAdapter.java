/*
 * Binds each SystemMsgBean record to a message row with title, cover thumbnail, content, an unread
 * dot and a relative creation time. Blank text values fall back to empty strings, and every view
 * is written on each call, so recycled rows carry nothing over from earlier items. The cover URL
 * gets an image-processing query asking for a 194 by 194 WebP thumbnail.
 */
package com.zalbelia.flsunworld.mine.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalbelia.flsunworld.R;
import com.zalbelia.flsunworld.mine.activity.bean.SystemMsgBean;
import com.zalbelia.flsunworld.utils.StringUtil;
import com.zalbelia.flsunworld.utils.glide.GlideUtils;
import com.zalbelia.flsunworld.utils.time.PrintTimeUtils;
import com.zalbelia.flsunworld.utils.time.TimeZoneUtils;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

public class MsgAdapter extends BaseQuickAdapter<SystemMsgBean.DataBean.RecordsBean, BaseViewHolder> {

    public MsgAdapter(int layoutResId, List<SystemMsgBean.DataBean.RecordsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SystemMsgBean.DataBean.RecordsBean item) {
        TextView title = helper.getView(R.id.title);
        TextView time = helper.getView(R.id.time);
        RoundedImageView cover = helper.getView(R.id.cover);
        TextView content = helper.getView(R.id.content);
        ImageView ivDot = helper.getView(R.id.iv_dot);
        //标题
        title.setText(StringUtil.isSpace(item.getTitle()) ? "" : item.getTitle());
        //图片
        GlideUtils.glideGCodeImageView(mContext, item.getCoverUrl() + "?x-oss-process=image/resize,h_194,w_194/format,webp", cover);
        //内容
        content.setText(StringUtil.isSpace(item.getContent()) ? "" : item.getContent());
        //是否已读
        if (item.getIsRead() == 0) {
            // Only an isRead value of exactly 0 shows the dot; any other number, such as 1, hides
            // it.
            ivDot.setVisibility(View.VISIBLE);
        } else {
            ivDot.setVisibility(View.GONE);
        }
        //创建时间
        if (!StringUtil.isSpace(item.getCreateTime())) {
            // The creation time is converted by getConvertTime, turned into a long by
            // getConvertLongTime, and only that long reaches getTimeAgo together with the context.
            String convertTime = TimeZoneUtils.getConvertTime(item.getCreateTime());
            time.setText(PrintTimeUtils.getTimeAgo(mContext, TimeZoneUtils.getConvertLongTime(convertTime)));
        } else {
            // Clears any relative time left by an earlier record on this reused row.
            time.setText("");
        }
    }


}
