/*
 * Binds each print-preparation step from a PreparePrintBean message into one row of a vertical
 * progress list. convert reads the step's state code and its item code. The state picks the icon,
 * the spinner, the connector background and the text colour. The item code then picks a label
 * worded for that state. The connector view is hidden on the first row, so the list starts with no
 * line above it. A row whose state or item code is blank or unknown is not updated, so a reused
 * row keeps whatever it showed before.
 */
package com.zalbelia.flsunworld.device.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalbelia.flsunworld.R;
import com.zalbelia.flsunworld.device.bean.state.PreparePrintBean;
import com.zalbelia.flsunworld.utils.StringUtil;

import java.util.List;

/**
 * Rows use the one layout id given to the constructor. That layout must hold iv_finish,
 * progressbar, view_hint and tv_hint, since convert looks all four up on every bind.
 */
public class DevicePrePareAdapter extends BaseQuickAdapter<PreparePrintBean.MessageBean.ItemBean, BaseViewHolder> {

    public DevicePrePareAdapter(int layoutResId, List<PreparePrintBean.MessageBean.ItemBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PreparePrintBean.MessageBean.ItemBean item) {
        ImageView ivFinish = helper.getView(R.id.iv_finish);
        ProgressBar progressBar = helper.getView(R.id.progressbar);
        View viewHint = helper.getView(R.id.view_hint);
        TextView tvHint = helper.getView(R.id.tv_hint);

        // getAdapterPosition returns NO_POSITION (-1) when the holder has no bound position, and
        // that value falls into the visible branch below.
        int position = helper.getAdapterPosition();
        // Visibility is set in both branches because holders are reused. A holder that was once
        // the top row must show its connector again when it is bound further down.
        if (position == 0) {
            viewHint.setVisibility(View.GONE);
        } else {
            viewHint.setVisibility(View.VISIBLE);
        }

        // A null or blank state skips all styling, so the icon, colours and text from the holder's
        // previous binding stay in place.
        if (!StringUtil.isSpace(item.getState())) {
            switch (item.getState()) {
                // Waiting: grey connector and text with the await icon. The label is the bare step
                // name.
                // Stopped ("3") looks the same.
                case "0":
                case "3":
                    ivFinish.setBackgroundResource(R.mipmap.operation_await_icon);
                    ivFinish.setVisibility(View.VISIBLE);
                    viewHint.setBackgroundResource(R.drawable.view_vertical_gray_shape);
                    progressBar.setVisibility(View.GONE);
                    tvHint.setTextColor(mContext.getResources().getColor(R.color.colorTextGray));
                    // Text is set only for the four known item codes. Any other code matches no
                    // case and keeps the label from an earlier binding.
                    if (!StringUtil.isSpace(item.getItemCode())) {
                        switch (item.getItemCode()) {
                            case "file_download":
                                //文件下载
                                tvHint.setText(mContext.getResources().getString(R.string.file_download));
                                break;
                            case "hot_bed_leveling":
                                //床平
                                tvHint.setText(mContext.getResources().getString(R.string.bed_leveling));
                                break;
                            case "heating_detection":
                                //预热
                                tvHint.setText(mContext.getResources().getString(R.string.preheat));
                                break;
                            case "vibration_compensation":
                                //震动补偿
                                tvHint.setText(mContext.getResources().getString(R.string.vibration_compensation));
                                break;
                        }
                    }
                    break;
                // In progress, the await icon is hidden and the spinner takes its place, and the
                // text turns black. The connector keeps the grey shape here. The label switches to
                // the ongoing wording, so "file_download" shows R.string.downloading instead of
                // R.string.file_download.
                case "1":
                    viewHint.setBackgroundResource(R.drawable.view_vertical_gray_shape);
                    ivFinish.setVisibility(View.GONE);
                    progressBar.setVisibility(View.VISIBLE);
                    tvHint.setTextColor(mContext.getResources().getColor(R.color.colorBlack));
                    if (!StringUtil.isSpace(item.getItemCode())) {
                        switch (item.getItemCode()) {
                            case "file_download":
                                //文件下载
                                tvHint.setText(mContext.getResources().getString(R.string.downloading));
                                break;
                            case "hot_bed_leveling":
                                //床平
                                tvHint.setText(mContext.getResources().getString(R.string.bed_leveling_in_progress));
                                break;
                            case "heating_detection":
                                //预热
                                tvHint.setText(mContext.getResources().getString(R.string.preheat_ing));
                                break;
                            case "vibration_compensation":
                                //震动补偿
                                tvHint.setText(mContext.getResources().getString(R.string.vibration_compensation_progressing));
                                break;
                        }
                    }
                    break;
                // Finished rows get the finish icon, the dark connector and black text with the
                // completed wording. For example, a "hot_bed_leveling" step in state "2" shows
                // R.string.bed_leveling_completed. A state such as "4" matches no case and changes
                // nothing.
                case "2":
                    ivFinish.setBackgroundResource(R.mipmap.operation_finish_icon);
                    ivFinish.setVisibility(View.VISIBLE);
                    viewHint.setBackgroundResource(R.drawable.view_vertical_shape);
                    progressBar.setVisibility(View.GONE);
                    tvHint.setTextColor(mContext.getResources().getColor(R.color.colorBlack));
                    if (!StringUtil.isSpace(item.getItemCode())) {
                        switch (item.getItemCode()) {
                            case "file_download":
                                //文件下载
                                tvHint.setText(mContext.getResources().getString(R.string.download_completed));
                                break;
                            case "hot_bed_leveling":
                                //床平
                                tvHint.setText(mContext.getResources().getString(R.string.bed_leveling_completed));
                                break;
                            case "heating_detection":
                                //预热
                                tvHint.setText(mContext.getResources().getString(R.string.heating_completed));
                                break;
                            case "vibration_compensation":
                                //震动补偿
                                tvHint.setText(mContext.getResources().getString(R.string.vibration_compensation_completed));
                                break;
                        }
                    }
                    break;
            }
        }

    }
}
