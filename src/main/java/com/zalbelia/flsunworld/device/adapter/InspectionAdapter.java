/*
 * Binds each self-inspection step from a SelfInspectionBean message into one row of a vertical
 * progress list. convert turns the step's state code into an icon or spinner, a connector
 * background and a text colour. It then turns the item code into a label worded for that state.
 * The connector view is hidden on the first row. A blank or unknown state or item code leaves the
 * row as it was last bound.
 */
package com.zalbelia.flsunworld.device.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalbelia.flsunworld.R;
import com.zalbelia.flsunworld.device.bean.state.SelfInspectionBean;
import com.zalbelia.flsunworld.utils.StringUtil;

import java.util.List;

/**
 * The constructor's layout id must provide iv_finish, progressbar, view_hint and tv_hint, which
 * are looked up on each bind.
 */
public class InspectionAdapter extends BaseQuickAdapter<SelfInspectionBean.MessageBean.ItemBean, BaseViewHolder> {

    public InspectionAdapter(int layoutResId, List<SelfInspectionBean.MessageBean.ItemBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SelfInspectionBean.MessageBean.ItemBean item) {
        ImageView ivFinish = helper.getView(R.id.iv_finish);
        ProgressBar progressBar = helper.getView(R.id.progressbar);
        View viewHint = helper.getView(R.id.view_hint);
        TextView tvHint = helper.getView(R.id.tv_hint);

        // getAdapterPosition is -1 (NO_POSITION) when the holder is unbound, and that case shows
        // the connector.
        int position = helper.getAdapterPosition();
        // Only position 0 hides the connector. Both branches are needed because a reused holder
        // may have been the top row before.
        if (position == 0) {
            viewHint.setVisibility(View.GONE);
        } else {
            viewHint.setVisibility(View.VISIBLE);
        }

        // A null or blank state skips every view update.
        if (!StringUtil.isSpace(item.getState())) {
            switch (item.getState()) {
                // Waiting: grey connector and text with the await icon and the bare step name.
                // Stopped ("3") looks the same.
                case "0":
                case "3":
                    ivFinish.setBackgroundResource(R.mipmap.operation_await_icon);
                    ivFinish.setVisibility(View.VISIBLE);
                    viewHint.setBackgroundResource(R.drawable.view_vertical_gray_shape);
                    progressBar.setVisibility(View.GONE);
                    tvHint.setTextColor(mContext.getResources().getColor(R.color.colorTextGray));
                    // Labels in this branch are the bare step names. A code outside the five cases
                    // matches nothing and keeps the previous text.
                    if (!StringUtil.isSpace(item.getItemCode())) {
                        switch (item.getItemCode()) {
                            case "motor_test":
                                //电机自检
                                tvHint.setText(mContext.getResources().getString(R.string.motor_detection));
                                break;
                            case "hot_bed_leveling":
                                //床平
                                tvHint.setText(mContext.getResources().getString(R.string.bed_leveling));
                                break;
                            case "motor_calibration":
                                //电机校准
                                tvHint.setText(mContext.getResources().getString(R.string.motor_calibration));
                                break;
                            // DevicePrePareAdapter labels this same "heating_detection" code as
                            // preheat, but here it gets the heating-detection strings. The wording
                            // therefore depends on which adapter shows the list.
                            case "heating_detection":
                                //加热检测
                                tvHint.setText(mContext.getResources().getString(R.string.heating_detection));
                                break;
                            case "vibration_compensation":
                                //震动补偿
                                tvHint.setText(mContext.getResources().getString(R.string.vibration_compensation));
                                break;
                        }
                    }
                    break;
                // The running state shows the dark connector, the spinner in place of the icon and
                // black text, with the progressing wording. For example, "motor_calibration" shows
                // R.string.motor_calibration_progressing.
                case "1":
                    viewHint.setBackgroundResource(R.drawable.view_vertical_shape);
                    ivFinish.setVisibility(View.GONE);
                    progressBar.setVisibility(View.VISIBLE);
                    tvHint.setTextColor(mContext.getResources().getColor(R.color.colorBlack));
                    if (!StringUtil.isSpace(item.getItemCode())) {
                        switch (item.getItemCode()) {
                            case "motor_test":
                                //电机自检
                                tvHint.setText(mContext.getResources().getString(R.string.motor_detection_progressing));
                                break;
                            case "hot_bed_leveling":
                                //床平
                                tvHint.setText(mContext.getResources().getString(R.string.bed_leveling_in_progress));
                                break;
                            case "motor_calibration":
                                //电机校准
                                tvHint.setText(mContext.getResources().getString(R.string.motor_calibration_progressing));
                                break;
                            case "heating_detection":
                                //加热检测
                                tvHint.setText(mContext.getResources().getString(R.string.heating_detection_progressing));
                                break;
                            case "vibration_compensation":
                                //震动补偿
                                tvHint.setText(mContext.getResources().getString(R.string.vibration_compensation_progressing));
                                break;
                        }
                    }
                    break;
                // The finished state shows the finish icon, the dark connector and black text,
                // with the completed wording. For example, "motor_test" in state "2" shows
                // R.string.motor_detection_completed. Any state value outside "0" to "3" matches
                // no case and changes nothing.
                case "2":
                    ivFinish.setBackgroundResource(R.mipmap.operation_finish_icon);
                    ivFinish.setVisibility(View.VISIBLE);
                    viewHint.setBackgroundResource(R.drawable.view_vertical_shape);
                    progressBar.setVisibility(View.GONE);
                    tvHint.setTextColor(mContext.getResources().getColor(R.color.colorBlack));
                    if (!StringUtil.isSpace(item.getItemCode())) {
                        switch (item.getItemCode()) {
                            case "motor_test":
                                //电机自检
                                tvHint.setText(mContext.getResources().getString(R.string.motor_detection_completed));
                                break;
                            case "hot_bed_leveling":
                                //床平
                                tvHint.setText(mContext.getResources().getString(R.string.bed_leveling_completed));
                                break;
                            case "motor_calibration":
                                //电机校准
                                tvHint.setText(mContext.getResources().getString(R.string.motor_calibration_completed));
                                break;
                            case "heating_detection":
                                //加热检测
                                tvHint.setText(mContext.getResources().getString(R.string.heating_detection_completed));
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
