package com.zalbelia.flsunworld.common.video;

import androidx.appcompat.app.AppCompatActivity;

import com.zalbelia.flsunworld.common.video.builder.GSYVideoOptionBuilder;
import com.zalbelia.flsunworld.common.video.listener.VideoAllCallBack;
import com.zalbelia.flsunworld.common.video.video.base.GSYVideoPlayer;

/**
 * Activity that shows one player set up from {@link #getGSYVideoOptionBuilder()} and receives its
 * events.
 */
public abstract class GSYBaseActivityDetail<T extends GSYVideoPlayer> extends AppCompatActivity implements VideoAllCallBack {

    public abstract T getGSYVideoPlayer();

    public abstract GSYVideoOptionBuilder getGSYVideoOptionBuilder();

    /** Called when the screen goes full. */
    public abstract void clickForFullScreen();

    /** Whether the screen may turn with the device while the video plays. */
    public abstract boolean getDetailOrientationRotateAuto();

    /** Applies the builder's options to the player and makes this activity its callback. */
    public void initVideoBuilderMode() {
        T player = getGSYVideoPlayer();
        getGSYVideoOptionBuilder().build(player);
        player.setVideoAllCallBack(this);
    }

    /** The video pauses while the screen is left and plays on when it comes back. */
    @Override
    protected void onPause() {
        super.onPause();
        getGSYVideoPlayer().onVideoPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        getGSYVideoPlayer().onVideoResume(false);
    }

    @Override
    public void onPrepared(String url, Object... objects) {
    }

    @Override
    public void onQuitFullscreen(String url, Object... objects) {
    }
}
