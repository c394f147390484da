package com.zalbelia.flsunworld.common.video.listener;

/**
 * Events of a video player. objects holds the title and the player view.
 */
public interface VideoAllCallBack {
    /** The video is prepared and starts playing. */
    void onPrepared(String url, Object... objects);

    /** The full-window player was closed and the video is back in the inline player. */
    void onQuitFullscreen(String url, Object... objects);

    /** The user paused the video with the start button. */
    void pausePlay();

    /** The user tapped the bulb button of the layout. */
    void onClickBulb();
}
