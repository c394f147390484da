/*
 * Renders a feedback thread as a multi-type list. View type 1 binds a reply row with avatar, name,
 * time, text and an optional link. Type 2 binds a supplement row with time, text, an optional
 * attachment block and an optional device-log name. Each row builds a fresh DetailPicAdapter over
 * the record's attachment URLs and passes it the file type. Taps then open PicActivity at the
 * tapped position for pictures, or VideoPlayActivity with the first URL for anything else.
 * Timestamps go through TimeZoneUtils, first converted and then formatted.
 */
package com.zalbelia.flsunworld.mine.activity.feedback.adapter;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalbelia.flsunworld.R;
import com.zalbelia.flsunworld.common.VideoPlayActivity;
import com.zalbelia.flsunworld.mine.PicActivity;
import com.zalbelia.flsunworld.mine.activity.feedback.bean.FeedBackItemBean;
import com.zalbelia.flsunworld.utils.CommonItemDecoration;
import com.zalbelia.flsunworld.utils.StringUtil;
import com.zalbelia.flsunworld.utils.glide.GlideUtils;
import com.zalbelia.flsunworld.utils.time.TimeZoneUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * 反馈详情列表适配：多布局列表
 */
public class FeedBackDetailAdapter extends BaseMultiItemQuickAdapter<FeedBackItemBean.DataBean.RecordsBean, BaseViewHolder> {

    public FeedBackDetailAdapter(List<FeedBackItemBean.DataBean.RecordsBean> data) {
        super(data);
        // The record's item type picks the layout: 1 maps to the reply layout and 2 to the
        // supplement layout.
        addItemType(1, R.layout.feedback_reply_item_layout);
        addItemType(2, R.layout.feedback_supplement_item_layout);
    }

    @Override
    protected void convert(final BaseViewHolder helper, final FeedBackItemBean.DataBean.RecordsBean item) {
        // Switching on the holder's view type keeps binding matched to the layout actually
        // inflated for this row.
        switch (helper.getItemViewType()) {
            //回复信息
            case 1:
                CircleImageView ivHead = helper.getView(R.id.cirHead);
                TextView tvUserName = helper.getView(R.id.userName);
                TextView tvTime = helper.getView(R.id.time);
                TextView tvDescribe = helper.getView(R.id.describe);
                TextView tvWebUrl = helper.getView(R.id.web_url);

                //截图列表
                RecyclerView rvApply = helper.getView(R.id.rv_apply);
                // A new three-column GridLayoutManager is set on every bind, because recycled rows
                // reuse this inner RecyclerView.
                rvApply.setLayoutManager(new GridLayoutManager(mContext, 3));
                // The decoration-count guard stops recycled rows from stacking one more spacing
                // decoration on each bind, which would widen the gaps every time.
                if (rvApply.getItemDecorationCount() == 0) {
                    rvApply.addItemDecoration(new CommonItemDecoration(3, 25, false));
                }
                // A new child adapter is created on each bind and backed by this record's URL
                // list, so a recycled row never shows the previous record's attachments.
                DetailPicAdapter picAdapter = new DetailPicAdapter(R.layout.detail_pic_layout, item.getNewFileUrl());

                //图片视频适配
                if (!StringUtil.isSpace(item.getFileType())){
                    // When fileType is blank this is skipped, so the child adapter keeps a null
                    // type and loads no thumbnails.
                    picAdapter.setType(item.getFileType());
                }
                tvUserName.setText(item.getUserName());
                rvApply.setAdapter(picAdapter);
                // The listener closes over this bind's final item, so a tap always refers to the
                // record bound at this moment.
                picAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        //跳转图片视频界面
                        if (!StringUtil.isSpace(item.getFileType())){
                            if (item.getFileType().equals("1")){
                                // The list is copied into an ArrayList because
                                // putStringArrayListExtra takes that type. The pos extra lets the
                                // viewer open at the tapped picture.
                                ArrayList<String> list = new ArrayList<>(item.getNewFileUrl());
                                Intent intent = new Intent(mContext, PicActivity.class);
                                intent.putStringArrayListExtra("list",list);
                                intent.putExtra("pos",position);
                                mContext.startActivity(intent);
                            }else {//跳转视频界面
                                Intent intent = new Intent(mContext, VideoPlayActivity.class);
                                // Any type other than "1" opens the player with only the first
                                // URL, whichever tile was tapped.
                                intent.putExtra("url", item.getNewFileUrl().get(0));
                                mContext.startActivity(intent);
                            }
                        }
                    }
                });
                if (!StringUtil.isSpace(item.getCreateTime())){
                    // The time is converted first and then formatted. Otherwise an empty string is
                    // set, so a recycled row drops the old time.
                    tvTime.setText(TimeZoneUtils.getConvertFormat(mContext, TimeZoneUtils.getConvertTime(item.getCreateTime())));
                }else {
                    tvTime.setText("");
                }
                tvDescribe.setText(StringUtil.isSpace(item.getDes()) ? "" : item.getDes());
                // The link view is hidden when there is no link, so a recycled row never keeps a
                // previous record's link.
                if (!StringUtil.isSpace(item.getJumpLink())){
                    tvWebUrl.setText(item.getJumpLink());
                    tvWebUrl.setVisibility(View.VISIBLE);
                }else {
                    tvWebUrl.setVisibility(View.GONE);
                }
                //头像
                GlideUtils.glideCirHead(mContext, item.getAvatarFileUrl(), ivHead);
                break;
                //补充信息列表
            case 2:
                TextView time = helper.getView(R.id.time);
                TextView describe = helper.getView(R.id.describe);
                TextView logName = helper.getView(R.id.log_name);
                LinearLayout llDeviceLog = helper.getView(R.id.ll_deviceLog);
                //截图列表
                LinearLayout llRv = helper.getView(R.id.ll_rv);
                RecyclerView rvDetail = helper.getView(R.id.rv_detail);
                // getNewFileUrl() must not be null here, since isEmpty is called on it. An empty
                // list hides the whole attachment block.
                if (!item.getNewFileUrl().isEmpty()) {
                    llRv.setVisibility(View.VISIBLE);
                } else {
                    llRv.setVisibility(View.GONE);
                }
                rvDetail.setLayoutManager(new GridLayoutManager(mContext, 3));
                if (rvDetail.getItemDecorationCount() == 0) {
                    rvDetail.addItemDecoration(new CommonItemDecoration(3, 25, false));
                }
                DetailPicAdapter picAdapterDetail = new DetailPicAdapter(R.layout.detail_pic_layout, item.getNewFileUrl());
                //图片视频适配
                if (!StringUtil.isSpace(item.getFileType())){
                    picAdapterDetail.setType(item.getFileType());
                }
                rvDetail.setAdapter(picAdapterDetail);
                picAdapterDetail.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        if (!StringUtil.isSpace(item.getFileType())){
                            if (item.getFileType().equals("1")){
                                ArrayList<String> list = new ArrayList<>(item.getNewFileUrl());
                                Intent intent = new Intent(mContext, PicActivity.class);
                                intent.putStringArrayListExtra("list",list);
                                intent.putExtra("pos",position);
                                mContext.startActivity(intent);
                            }else {
                                Intent intent = new Intent(mContext, VideoPlayActivity.class);
                                intent.putExtra("url", item.getNewFileUrl().get(0));
                                mContext.startActivity(intent);
                            }
                        }
                    }
                });
                if (!StringUtil.isSpace(item.getCreateTime())){
                    time.setText(TimeZoneUtils.getConvertFormat(mContext, TimeZoneUtils.getConvertTime(item.getCreateTime())));
                }else {
                    time.setText("");
                }
                describe.setText(StringUtil.isSpace(item.getDes() ) ? "" : item.getDes());
                //日志信息
                if (!StringUtil.isSpace(item.getLogsFileUrl())) {
                    // The log row shows only when a log URL exists. Its name is joined as model
                    // name, underscore, board id and ".log", so model "M" and board "B7" give
                    // "M_B7.log".
                    llDeviceLog.setVisibility(View.VISIBLE);
                    logName.setText(item.getModelName() + "_" + item.getDeviceBoardId()+".log");
                } else {
                    llDeviceLog.setVisibility(View.GONE);
                }
                break;
        }
    }
}
