/*
 * Advertisement player variant that inflates its own layout. Whenever the base player refreshes
 * the start button, it clears the button's background, so no play or pause icon is shown.
 */
package com.zalbelia.flsunworld.common;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.zalbelia.flsunworld.R;
import com.zalbelia.flsunworld.common.video.video.StandardGSYVideoPlayer;

public class AdVideoPlayer  extends StandardGSYVideoPlayer {
    public AdVideoPlayer(Context context, Boolean fullFlag) {
        super(context, fullFlag);
    }

    public AdVideoPlayer(Context context) {
        super(context);
    }

    public AdVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public int getLayoutId() {
        // 这里是 xml 定义的布局文件
        return R.layout.advertisement_video_layout;
    }

    @Override
    protected void updateStartImage() {
        // Only an ImageView start button is changed; a start button of any other view type keeps
        // its look.
        if(mStartButton instanceof ImageView){
            ImageView imageView = (ImageView)mStartButton;
            imageView.setBackground(null);
        }
    }
}
