/*
 * Shows a read-only grid of feedback attachments as rounded thumbnails. mType, set through
 * setType, decides how each stored URL becomes an image: "1" loads a resized picture, and "2"
 * loads a still frame with the play badge shown.
 */
package com.zalbelia.flsunworld.mine.activity.feedback.adapter;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalbelia.flsunworld.R;
import com.zalbelia.flsunworld.utils.StringUtil;
import com.zalbelia.flsunworld.utils.glide.GlideUtils;

import java.util.List;

/**
 * 反馈详情图片视频展示适配器
 */
public class DetailPicAdapter extends BaseQuickAdapter<String,BaseViewHolder> {

    //"1"为图片，"2"为视频
    private String mType;

    public DetailPicAdapter(int layoutResId, List<String> picList) {
        super(layoutResId,picList);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        ImageView ivPic = helper.getView(R.id.pic_item);
        ImageView ivPlay = helper.getView(R.id.iv_play);
        // With mType unset or blank, nothing is loaded, so setType must run before the grid binds.
        if (!StringUtil.isSpace(mType)){
            if (mType.equals("1")){
                ivPlay.setVisibility(View.GONE);
                // This appends an image-processing query asking for a 330 by 330 webp version of
                // the picture, so the grid fetches a small copy instead of the full file.
                GlideUtils.glideFilletImage(mContext,item + "?x-oss-process=image/resize,h_330,w_330/format,webp",
                    ivPic,28);
            }else if (mType.equals("2")){
                ivPlay.setVisibility(View.VISIBLE);
                // For videos, the query asks for a jpg snapshot frame, so a still image stands in
                // for the clip.
                GlideUtils.glideFilletImage(mContext,item + "?x-oss-process=video/snapshot,t_1000,f_jpg,w_800,h_800,m_fast",
                    ivPic,28);
            }
        }
    }

    public void setType(String type){
        mType = type;
    }
}
