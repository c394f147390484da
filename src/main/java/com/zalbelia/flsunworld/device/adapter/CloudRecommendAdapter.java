/*
 * Lays out recommended slice file records as cards, each with a cover image, slice name, formatted
 * print time, printer model and material type. Blank text fields fall back to the unnamed label or
 * a dash placeholder, so no slot is left empty.
 */
package com.zalbelia.flsunworld.device.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalbelia.flsunworld.R;
import com.zalbelia.flsunworld.device.bean.RecommendFileBean;
import com.zalbelia.flsunworld.utils.StringUtil;
import com.zalbelia.flsunworld.utils.glide.GlideUtils;
import com.zalbelia.flsunworld.utils.time.PrintTimeUtils;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

@SuppressWarnings("all")
public class CloudRecommendAdapter extends BaseQuickAdapter<RecommendFileBean.DataBean.RecordsBean, BaseViewHolder> {


    public CloudRecommendAdapter(int layoutResId, List<RecommendFileBean.DataBean.RecordsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, RecommendFileBean.DataBean.RecordsBean item) {
        TextView name = helper.getView(R.id.name);
        RoundedImageView cover = helper.getView(R.id.cover);
        TextView time = helper.getView(R.id.print_time);
        TextView deviceName = helper.getView(R.id.deviceName);
        TextView materialName = helper.getView(R.id.material_name);

        // Uses the localized unnamed label when the slice has no usable name.
        if (!StringUtil.isSpace(item.getSliceName())) {
            name.setText(item.getSliceName());
        } else {
            name.setText(mContext.getString(R.string.unnamed));
        }

        // Appends a resize-and-convert query, so the cover loads as a 172 high by 182 wide webp;
        // for example, b.jpg becomes b.jpg?x-oss-process=image/resize,h_172,w_182/format,webp.
        GlideUtils.glideGCodeImageView(mContext, item.getSurfaceDrawingUrl() + "?x-oss-process=image/resize,h_" + 172 + ",w_" + 182 + "/format,webp", cover);

        // printTime arrives as text and is turned into an int for PrintTimeUtils. Non-blank text
        // that is not a whole number throws NumberFormatException, and blank text shows the
        // dashes.
        if (!StringUtil.isSpace(item.getPrintTime())) {
            time.setText(PrintTimeUtils.getFileTime(Integer.parseInt(item.getPrintTime())));
        } else {
            time.setText("-  -");
        }

        // Model and material names use the same dash placeholder when blank.
        if (!StringUtil.isSpace(item.getPrinterModelName())) {
            deviceName.setText(item.getPrinterModelName());
        } else {
            deviceName.setText("-  -");
        }

        if (!StringUtil.isSpace(item.getMaterialTypeDs())) {
            materialName.setText(item.getMaterialTypeDs());
        } else {
            materialName.setText("-  -");
        }

    }
}
