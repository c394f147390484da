/*
 * Overrides only completion handling: reaching the end restarts playback in place of the base
 * class's completion behaviour.
 */
package com.zalbelia.flsunworld.view;

import android.content.Context;
import android.media.MediaPlayer;
import android.util.AttributeSet;

import com.zalbelia.flsunworld.common.video.video.StandardGSYVideoPlayer;

/**
 * Standard player that starts the video again from the beginning whenever it ends.
 */
public class JZVideoPlayerStandardLoopVideo extends StandardGSYVideoPlayer {
    public JZVideoPlayerStandardLoopVideo(Context context, Boolean fullFlag) {
        super(context, fullFlag);
    }

    public JZVideoPlayerStandardLoopVideo(Context context) {
        super(context);
    }

    public JZVideoPlayerStandardLoopVideo(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onAutoCompletion() {
        // When ownMediaPlayer returns null nothing happens, so the end of the video is neither
        // looped nor passed to the base class.
        MediaPlayer mediaPlayer = ownMediaPlayer();
        if (mediaPlayer != null) {
            mediaPlayer.seekTo(0);
            mediaPlayer.start();
        }
    }
}
