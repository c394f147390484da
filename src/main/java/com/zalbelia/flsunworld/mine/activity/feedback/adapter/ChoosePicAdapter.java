/*
 * Binds a grid of chosen media in which each entry is either a file path or URL, or the literal
 * "add" placeholder. convert reads the mode set by setType and the current list size to decide
 * whether the thumbnail, play badge and delete button show. Listeners are registered on the
 * thumbnail and delete views, so taps go to the adapter's child-click callback instead of an item
 * click.
 */
package com.zalbelia.flsunworld.mine.activity.feedback.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalbelia.flsunworld.R;
import com.zalbelia.flsunworld.utils.glide.GlideUtils;

import java.util.List;

/**
 * 选择图片适配器
 */
public class ChoosePicAdapter extends BaseQuickAdapter<String,BaseViewHolder> {

    //选择的类型默认是图片类型
    private String mType = "pic";

    public ChoosePicAdapter(int layoutResId, List<String> picList) {
        super(layoutResId,picList);
    }


    @Override
    protected void convert(BaseViewHolder helper, String item) {
        ImageView ivPic = helper.getView(R.id.pic_item);
        ImageView ivPlay = helper.getView(R.id.iv_play);
        RelativeLayout ivDelete = helper.getView(R.id.iv_delete);
        // Both views report through the child-click callback. The handler tells add from delete by
        // the view id and the entry at that position.
        helper.addOnClickListener(R.id.pic_item);
        helper.addOnClickListener(R.id.iv_delete);

        // A type other than "pic" or "video" runs neither branch, so the row keeps whatever
        // visibility it had when inflated or last bound.
        if (mType.equals("pic")){
            ivPlay.setVisibility(View.GONE);
            // Exactly six entries is the picture limit. For example, five pictures plus "add" make
            // six, so the placeholder tile is hidden entirely instead of showing the add icon.
            if (getData().size() == 6) {
                if (item.equals("add")) {
                    ivPic.setVisibility(View.GONE);
                    ivDelete.setVisibility(View.GONE);
                } else {
                    ivPic.setVisibility(View.VISIBLE);
                    ivDelete.setVisibility(View.VISIBLE);
                    GlideUtils.glideFilletImage(mContext, item, ivPic, 28);
                }
            } else {
                ivPic.setVisibility(View.VISIBLE);
                if (item.equals("add")) {
                    ivDelete.setVisibility(View.GONE);
                    // Below the limit, the placeholder loads the bundled add icon rather than
                    // treating "add" as a path.
                    Glide.with(mContext).load(R.mipmap.add_icon).into(ivPic);
                } else {
                    ivDelete.setVisibility(View.VISIBLE);
                    GlideUtils.glideFilletImage(mContext, item, ivPic, 28);
                }
            }
        } else if (mType.equals("video")){
            // Video mode uses the same rule with a limit of two entries. For example, one video
            // plus "add" hides the placeholder.
            if (mData.size() == 2) {
                if (item.equals("add")) {
                    ivPic.setVisibility(View.GONE);
                    ivPlay.setVisibility(View.GONE);
                    ivDelete.setVisibility(View.GONE);
                } else {
                    ivPic.setVisibility(View.VISIBLE);
                    // Video thumbnails also show the play overlay on top of the frame.
                    ivPlay.setVisibility(View.VISIBLE);
                    ivDelete.setVisibility(View.VISIBLE);
                    GlideUtils.glideFilletImage(mContext, item, ivPic, 28);
                }
            } else {
                ivPic.setVisibility(View.VISIBLE);
                if (item.equals("add")) {
                    ivPlay.setVisibility(View.GONE);
                    ivDelete.setVisibility(View.GONE);
                    Glide.with(mContext).load(R.mipmap.add_icon).into(ivPic);
                } else {
                    ivPlay.setVisibility(View.VISIBLE);
                    ivDelete.setVisibility(View.VISIBLE);
                    GlideUtils.glideFilletImage(mContext, item, ivPic, 28);
                }
            }
        }
    }

    //设置图片视频选择的类型
    public void setType(String type){
        // This changes only later binds. Rows already on screen keep their views until the adapter
        // is notified to rebind.
        mType = type;
    }
}
