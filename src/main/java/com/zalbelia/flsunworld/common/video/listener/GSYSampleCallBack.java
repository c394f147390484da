package com.zalbelia.flsunworld.common.video.listener;

/**
 * Player callback that does nothing; override the events you need.
 */
public class GSYSampleCallBack implements VideoAllCallBack {
    @Override
    public void onPrepared(String url, Object... objects) {
    }

    @Override
    public void onQuitFullscreen(String url, Object... objects) {
    }

    @Override
    public void pausePlay() {
    }

    @Override
    public void onClickBulb() {
    }
}
