/*
 * Sets up an AdVideoPlayer with touch, auto-rotate and release-on-audio-loss turned off and its
 * back and fullscreen buttons hidden, then loads the url and starts playback.
 */
package com.zalbelia.flsunworld.login.activity;

import android.view.View;

import com.zalbelia.flsunworld.common.AdVideoPlayer;

public class AdVideoPlayerUtils {
    public static void setAdVideoConfig(AdVideoPlayer player , String url) {
        player.setIsTouchWiget(false);
        player.setRotateViewAuto(false);
        player.setReleaseWhenLossAudio(false);
        player.getBackButton().setVisibility(View.GONE);
        player.getFullscreenButton().setVisibility(View.GONE);
        player.setUp(url,true,"");
        player.startPlayLogic();
    }
}
