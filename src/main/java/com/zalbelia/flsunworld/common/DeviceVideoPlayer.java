/*
 * Video player variant with its own device layout. It redraws the start button so that it shows a
 * pause selector while playing and a play selector in every other state, including errors.
 */
package com.zalbelia.flsunworld.common;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.zalbelia.flsunworld.R;
import com.zalbelia.flsunworld.common.video.video.StandardGSYVideoPlayer;

public class DeviceVideoPlayer extends StandardGSYVideoPlayer {

    public DeviceVideoPlayer(Context context, Boolean fullFlag) {
        super(context, fullFlag);
    }

    public DeviceVideoPlayer(Context context) {
        super(context);
    }

    public DeviceVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public int getLayoutId() {
        // 这里是 xml 定义的布局文件
        return R.layout.device_video_layout;
    }

    @Override
    protected void updateStartImage() {
        if(mStartButton instanceof ImageView){
            ImageView imageView = (ImageView)mStartButton;
            // The error branch and the default branch set the same play selector, so the playing
            // state is the only one that differs.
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
