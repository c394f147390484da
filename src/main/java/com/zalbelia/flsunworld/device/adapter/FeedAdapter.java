/*
 * Shows the steps of a filament load or unload job from a ChargeInOutBean message as a vertical
 * progress list. For each row, convert maps the step's state code to an icon or spinner, a
 * connector background and a text colour. It then maps the item code to a label worded for that
 * state. The first row hides its connector view, and states "2" and "3" share the finished look. A
 * blank or unrecognised state or item code leaves the row's earlier content untouched.
 */
package com.zalbelia.flsunworld.device.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalbelia.flsunworld.R;
import com.zalbelia.flsunworld.device.bean.state.ChargeInOutBean;
import com.zalbelia.flsunworld.utils.StringUtil;

import java.util.List;

/**
 * Rows use the layout id passed to the constructor. It must contain iv_finish, progressbar,
 * view_hint and tv_hint, which convert fetches on every bind.
 */
public class FeedAdapter extends BaseQuickAdapter<ChargeInOutBean.MessageBean.ItemBean, BaseViewHolder> {

    public FeedAdapter(int layoutResId, List<ChargeInOutBean.MessageBean.ItemBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ChargeInOutBean.MessageBean.ItemBean item) {
        ImageView ivFinish = helper.getView(R.id.iv_finish);
        ProgressBar progressBar = helper.getView(R.id.progressbar);
        View viewHint = helper.getView(R.id.view_hint);
        TextView tvHint = helper.getView(R.id.tv_hint);
        // Both branches set visibility because RecyclerView reuses holders: position 0 hides the
        // connector and any other position shows it. NO_POSITION (-1) also shows it.
        int position = helper.getAdapterPosition();
        if (position == 0) {
            viewHint.setVisibility(View.GONE);
        } else {
            viewHint.setVisibility(View.VISIBLE);
        }
        // With a null or blank state, none of the styling below runs.
        if (!StringUtil.isSpace(item.getState())) {
            switch (item.getState()) {
                // The waiting state uses grey text, a grey connector and the await icon, with the
                // spinner hidden. Labels here are the bare action names, for example
                // "filament_feeding" shows R.string.load and "retracting_feeding" shows
                // R.string.unload.
                case "0":
                    tvHint.setTextColor(mContext.getResources().getColor(R.color.colorTextGray));
                    ivFinish.setBackgroundResource(R.mipmap.operation_await_icon);
                    ivFinish.setVisibility(View.VISIBLE);
                    viewHint.setBackgroundResource(R.drawable.view_vertical_gray_shape);
                    progressBar.setVisibility(View.GONE);
                    // An item code outside the five cases matches nothing, and the text from an
                    // earlier binding stays.
                    if (!StringUtil.isSpace(item.getItemCode())) {
                        switch (item.getItemCode()) {
                            // "retract_complete" and "filament_complete" show the same string in
                            // every state. For these two steps, only the icon, spinner and colours
                            // tell the states apart.
                            case "retract_complete":
                                //退料完成
                                tvHint.setText(mContext.getResources().getString(R.string.unloading_completed));
                                break;
                            case "filament_feeding":
                                //进料
                                tvHint.setText(mContext.getResources().getString(R.string.load));
                                break;
                            case "retracting_feeding":
                                //退料
                                tvHint.setText(mContext.getResources().getString(R.string.unload));
                                break;
                            case "filament_complete":
                                //进退料完成
                                tvHint.setText(mContext.getResources().getString(R.string.feeding_complete));
                                break;
                            case "nozzle_heating":
                                //喷嘴预热
                                tvHint.setText(mContext.getResources().getString(R.string.nozzle_preheating));
                                break;
                        }
                    }
                    break;
                // The running state differs from waiting in three ways: the connector is the dark
                // shape, the icon gives way to the spinner, and the labels take the ongoing
                // wording. For example, "nozzle_heating" gives R.string.nozzle_heating rather than
                // R.string.nozzle_preheating.
                case "1":
                    tvHint.setTextColor(mContext.getResources().getColor(R.color.colorBlack));
                    viewHint.setBackgroundResource(R.drawable.view_vertical_shape);
                    ivFinish.setVisibility(View.GONE);
                    progressBar.setVisibility(View.VISIBLE);
                    if (!StringUtil.isSpace(item.getItemCode())) {
                        switch (item.getItemCode()) {
                            case "retract_complete":
                                //退料完成
                                tvHint.setText(mContext.getResources().getString(R.string.unloading_completed));
                                break;
                            case "filament_feeding":
                                //进料
                                tvHint.setText(mContext.getResources().getString(R.string.filament_feeding));
                                break;
                            case "retracting_feeding":
                                //退料
                                tvHint.setText(mContext.getResources().getString(R.string.unloading));
                                break;
                            case "filament_complete":
                                //进退料完成
                                tvHint.setText(mContext.getResources().getString(R.string.feeding_complete));
                                break;
                            case "nozzle_heating":
                                //喷嘴预热
                                tvHint.setText(mContext.getResources().getString(R.string.nozzle_heating));
                                break;
                        }
                    }
                    break;
                // States "2" and "3" draw the finish icon with black text and the dark connector.
                // Their labels are exactly the running state's strings, so the finish icon
                // replacing the spinner is the only visible change from "1". Any state outside "0"
                // to "3" leaves the row unchanged.
                case "2":
                case "3":
                    tvHint.setTextColor(mContext.getResources().getColor(R.color.colorBlack));
                    ivFinish.setBackgroundResource(R.mipmap.operation_finish_icon);
                    ivFinish.setVisibility(View.VISIBLE);
                    viewHint.setBackgroundResource(R.drawable.view_vertical_shape);
                    progressBar.setVisibility(View.GONE);
                    if (!StringUtil.isSpace(item.getItemCode())) {
                        switch (item.getItemCode()) {
                            case "retract_complete":
                                //退料完成
                                tvHint.setText(mContext.getResources().getString(R.string.unloading_completed));
                                break;
                            case "filament_feeding":
                                //进料
                                tvHint.setText(mContext.getResources().getString(R.string.filament_feeding));
                                break;
                            case "retracting_feeding":
                                //退料
                                tvHint.setText(mContext.getResources().getString(R.string.unloading));
                                break;
                            case "filament_complete":
                                //进退料完成
                                tvHint.setText(mContext.getResources().getString(R.string.feeding_complete));
                                break;
                            case "nozzle_heating":
                                //喷嘴预热
                                tvHint.setText(mContext.getResources().getString(R.string.nozzle_heating));
                                break;
                        }
                    }
                    break;
            }
        }

    }
}
