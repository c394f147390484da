/*
 * Fixes the player's layout to video_layout_standard and maps the player state onto the start
 * button, leaving playback, seeking and full-window handling to the base class.
 */
package com.zalbelia.flsunworld.common.video.video;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.zalbelia.flsunworld.R;
import com.zalbelia.flsunworld.common.video.moe.ENPlayView;
import com.zalbelia.flsunworld.common.video.video.base.GSYVideoPlayer;

/**
 * The player with the standard layout; its start button shows pause while playing and play
 * otherwise.
 */
public class StandardGSYVideoPlayer extends GSYVideoPlayer {
    public StandardGSYVideoPlayer(Context context, Boolean fullFlag) {
        super(context, fullFlag);
    }

    public StandardGSYVideoPlayer(Context context) {
        super(context);
    }

    public StandardGSYVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public int getLayoutId() {
        return R.layout.video_layout_standard;
    }

    @Override
    protected void updateStartImage() {
        // The layout decides the button type. An ENPlayView only learns playing or not, while an
        // ImageView gets pause when playing, the error selector in the error state, and play for
        // normal, preparing, paused or completed; any other view type is left as it is.
        if (mStartButton instanceof ENPlayView) {
            ((ENPlayView) mStartButton).setPlaying(mCurrentState == CURRENT_STATE_PLAYING);
        } else if (mStartButton instanceof ImageView) {
            ((ImageView) mStartButton).setImageResource(mCurrentState == CURRENT_STATE_PLAYING
                    ? R.drawable.video_click_pause_selector
                    : mCurrentState == CURRENT_STATE_ERROR ? R.drawable.video_click_error_selector : R.drawable.video_click_play_selector);
        }
    }
}
