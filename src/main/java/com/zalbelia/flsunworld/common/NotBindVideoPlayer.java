/*
 * Video player variant for the not-bound-device screen. It inflates its own layout and redraws the
 * start button with a pause selector while playing and a play selector in every other state.
 */
package com.zalbelia.flsunworld.common;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.zalbelia.flsunworld.R;
import com.zalbelia.flsunworld.common.video.video.StandardGSYVideoPlayer;

public class NotBindVideoPlayer extends StandardGSYVideoPlayer {
    public NotBindVideoPlayer(Context context, Boolean fullFlag) {
        super(context, fullFlag);
    }

    public NotBindVideoPlayer(Context context) {
        super(context);
    }

    public NotBindVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public int getLayoutId() {
        // 这里是 xml 定义的布局文件
        return R.layout.not_bind_device_video_layout;
    }

    @Override
    protected void updateStartImage() {
        if(mStartButton instanceof ImageView){
            ImageView imageView = (ImageView)mStartButton;
            // The error branch and the default branch both set the play selector, so only the
            // playing state shows the pause icon.
            if(mCurrentState == CURRENT_STATE_PLAYING){
                imageView.setBackgroundResource(R.drawable.video_click_pause_selector);
            }else if(mCurrentState == CURRENT_STATE_ERROR){
                imageView.setBackgroundResource(R.drawable.video_click_play_selector);
            }else{
                imageView.setBackgroundResource(R.drawable.video_click_play_selector);
            }
        }
    }
}
