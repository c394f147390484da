/*
 * Binds each DelayedPhotoBean record to one list row: name, formatted duration, size in MB,
 * localized creation time and a cover loaded through GlideUtils. BaseQuickAdapter calls convert
 * for every row it binds, and rows are recycled, so each text field is set on both its filled and
 * its blank branch; otherwise a reused row would keep the previous record's text. The size is
 * divided by 1024 × 1024, so 5,242,880 gives 5 before the MB suffix.
 */
package com.zalbelia.flsunworld.mine.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalbelia.flsunworld.R;
import com.zalbelia.flsunworld.mine.activity.bean.DelayedPhotoBean;
import com.zalbelia.flsunworld.utils.StringUtil;
import com.zalbelia.flsunworld.utils.glide.GlideUtils;
import com.zalbelia.flsunworld.utils.time.TimeZoneUtils;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

public class DelayPhotoAdapter extends BaseQuickAdapter<DelayedPhotoBean.DataBean.RecordsBean, BaseViewHolder> {

    public DelayPhotoAdapter(int layoutResId, List<DelayedPhotoBean.DataBean.RecordsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DelayedPhotoBean.DataBean.RecordsBean item) {
        ImageView ivMore = helper.getView(R.id.iv_more);
        RoundedImageView video_cover = helper.getView(R.id.video_cover);
        TextView videoDuration = helper.getView(R.id.video_duration);
        TextView videoName = helper.getView(R.id.video_name);
        TextView videoSize = helper.getView(R.id.video_size);
        TextView videoTime = helper.getView(R.id.video_time);
        // The more icon must be registered here so that taps on it reach the adapter's
        // item-child-click listener; unregistered child views raise no such event.
        helper.addOnClickListener(R.id.iv_more);
        //文件名字
        videoName.setText(StringUtil.isSpace(item.getVideoName()) ? "" : item.getVideoName());
        //视频时长
        if (!StringUtil.isSpace(item.getVideoTime())) {
            // The video time is parsed as a whole number of seconds before formatting, so "90" is
            // passed on as 90; a non-numeric string throws NumberFormatException out of convert.
            videoDuration.setText(StringUtil.convertSecondsToTimeFormat(Long.parseLong(item.getVideoTime())));
        } else {
            // Clears text left by an earlier record when this row is reused.
            videoDuration.setText("");
        }
        //视频大小
        videoSize.setText(StringUtil.getDivide(item.getVideoSize(), 1024 * 1024) + "MB");
        //创建时间
        if (!StringUtil.isSpace(item.getCreateTime())) {
            // The raw creation time goes through getConvertTime first, and only that result is
            // formatted with the context by getConvertFormat.
            videoTime.setText(TimeZoneUtils.getConvertFormat(mContext, TimeZoneUtils.getConvertTime(item.getCreateTime())));
        } else {
            videoTime.setText("");
        }
        //图片
        GlideUtils.glideDelayedImage(mContext, item.getSurfaceDrawingUrl(), video_cover);
    }

}
