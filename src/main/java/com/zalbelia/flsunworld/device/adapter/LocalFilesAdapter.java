/*
 * Fills each row of a file list from a QueryFilesBean file entry: its name, print duration, weight
 * and cover thumbnail. Each row also has a print button whose clicks go to the adapter's
 * child-click listener.
 */
package com.zalbelia.flsunworld.device.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalbelia.flsunworld.R;
import com.zalbelia.flsunworld.device.bean.state.QueryFilesBean;
import com.zalbelia.flsunworld.utils.StringUtil;
import com.zalbelia.flsunworld.utils.glide.GlideUtils;
import com.zalbelia.flsunworld.utils.time.PrintTimeUtils;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

public class LocalFilesAdapter extends BaseQuickAdapter<QueryFilesBean.DataBean.FilesBean, BaseViewHolder> {


    public LocalFilesAdapter(int layoutResId, List<QueryFilesBean.DataBean.FilesBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, QueryFilesBean.DataBean.FilesBean item) {
        // Registering the print id makes BaseQuickAdapter send its clicks to
        // OnItemChildClickListener, where the host handles them by position.
        helper.addOnClickListener(R.id.print);

        TextView name = helper.getView(R.id.name);
        RoundedImageView cover = helper.getView(R.id.cover);
        TextView printTime = helper.getView(R.id.print_time);
        TextView quality = helper.getView(R.id.weight);

        //Name
        name.setText(StringUtil.isSpace(item.getFile_name()) ? mContext.getString(R.string.unnamed) : item.getFile_name());
        //打印时间
        if (!StringUtil.isSpace(item.getDuration())) {
            // The duration must be a plain integer string, because Integer.parseInt throws
            // NumberFormatException on anything else, such as "3600.5".
            printTime.setText(PrintTimeUtils.getFileTime(Integer.parseInt(item.getDuration())));
        } else {
            printTime.setText("");
        }
        //Quality
        if (!StringUtil.isSpace(item.getQuality())) {
            // The weight is shown with a gram suffix, so "12.3" becomes "12.3g".
            quality.setText(item.getQuality() + "g");
        } else {
            quality.setText("");
        }
        //Cover
        GlideUtils.glideGCodeImageView(mContext, item.getImg() + "?x-oss-process=image/resize,h_182,w_180/format,webp", cover);
    }
}
