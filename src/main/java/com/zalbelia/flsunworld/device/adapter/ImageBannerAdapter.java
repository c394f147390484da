/*
 * Drives a banner from a list of BannerDataBean items, drawing each one as a still image or a
 * video player according to its viewType. getItemViewType reads the type from the bean.
 * onCreateHolder inflates the matching layout into an ImageHolder or a VideoHolder. onBindView
 * then casts the holder back by that same type and loads the item's URL into it.
 */
package com.zalbelia.flsunworld.device.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.zalbelia.flsunworld.R;
import com.zalbelia.flsunworld.common.video.video.StandardGSYVideoPlayer;
import com.zalbelia.flsunworld.device.bean.BannerDataBean;
import com.zalbelia.flsunworld.utils.glide.GlideUtils;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

public class ImageBannerAdapter extends BannerAdapter<BannerDataBean, RecyclerView.ViewHolder> {
    /**
     * This context inflates the item layouts and is passed to every Glide load.
     */
    private Context mContext;

    public ImageBannerAdapter(Context context, List<BannerDataBean> datas) {
        super(datas);
        this.mContext = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        // Type 1 means image and type 2 means video. Any other value also gets the image layout,
        // so a holder is always returned.
        if (viewType == 1) {//图片
            View view = LayoutInflater.from(mContext).inflate(R.layout.banner_image_item_layout, parent, false);
            return new ImageHolder(view);
        } else if(viewType == 2){
            View view = LayoutInflater.from(mContext).inflate(R.layout.banner_video_item_layout, parent, false);
            return new VideoHolder(view);
        } else {
            View view = LayoutInflater.from(mContext).inflate(R.layout.banner_image_item_layout, parent, false);
            return new ImageHolder(view);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // getRealData gives the bean for this adapter position, so the view type always comes from
        // the data itself.
        return getRealData(position).viewType;
    }

    @Override
    public void onBindView(RecyclerView.ViewHolder holder, BannerDataBean data, int position, int size) {
        // The holder's view type is the one that created it, so each cast matches the class built
        // in onCreateHolder. Types other than 1 and 2 get an image holder, but nothing is loaded
        // into it.
        switch (holder.getItemViewType()) {
            case 1:
                ImageHolder imageHolder = (ImageHolder) holder;
                GlideUtils.glideImage(mContext, data.imageUrl, imageHolder.mIvCover);
                break;
            case 2:
                VideoHolder portraitHolder = (VideoHolder) holder;
                // For video items, imageUrl holds the video source. The player's back button is
                // then hidden.
                portraitHolder.player.setUp(data.imageUrl, true, null);
                portraitHolder.player.getBackButton().setVisibility(View.GONE);
                // A new thumbnail ImageView is built on each bind and loaded with the same fixed
                // cover picture for every video item.
                ImageView imageView = new ImageView(mContext);
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                GlideUtils.glideImage(mContext,  "https://img.zcool.cn/community/016a2256fb63006ac7257948f83349.jpg", imageView);
                portraitHolder.player.setThumbImageView(imageView);
                break;
        }
    }

    public class VideoHolder extends RecyclerView.ViewHolder {
        public StandardGSYVideoPlayer player;

        public VideoHolder(View view) {
            super(view);
            player = view.findViewById(R.id.player);
        }
    }

    public class ImageHolder extends RecyclerView.ViewHolder {
        public ImageView mIvCover;

        public ImageHolder(View view) {
            super(view);
            mIvCover = view.findViewById(R.id.iv);
        }
    }
}
