/*
 * Records options through chainable setters that each return this, and build copies them onto a
 * player in one go. Options that are never set keep the defaults here: touch gestures and
 * automatic rotation on, everything else off, a seek ratio of 1 and no URL.
 */
package com.zalbelia.flsunworld.common.video.builder;

import com.zalbelia.flsunworld.common.video.video.base.GSYVideoPlayer;

/**
 * Collects player options and applies them with {@link #build(GSYVideoPlayer)}.
 */
public class GSYVideoOptionBuilder {
    private String mUrl;
    private boolean mCacheWithPlay;
    private boolean mIsTouchWiget = true;
    private boolean mRotateViewAuto = true;
    private boolean mLockLand;
    private boolean mShowFullAnimation;
    private boolean mNeedLockFull;
    private boolean mNeedShowWifiTip;
    private float mSeekRatio = 1;

    /**
     * The setters only store values; nothing reaches a player until build is called.
     */
    public GSYVideoOptionBuilder setUrl(String url) {
        mUrl = url;
        return this;
    }

    public GSYVideoOptionBuilder setCacheWithPlay(boolean cacheWithPlay) {
        mCacheWithPlay = cacheWithPlay;
        return this;
    }

    public GSYVideoOptionBuilder setIsTouchWiget(boolean isTouchWiget) {
        mIsTouchWiget = isTouchWiget;
        return this;
    }

    public GSYVideoOptionBuilder setRotateViewAuto(boolean rotateViewAuto) {
        mRotateViewAuto = rotateViewAuto;
        return this;
    }

    public GSYVideoOptionBuilder setLockLand(boolean lockLand) {
        mLockLand = lockLand;
        return this;
    }

    public GSYVideoOptionBuilder setShowFullAnimation(boolean showFullAnimation) {
        mShowFullAnimation = showFullAnimation;
        return this;
    }

    public GSYVideoOptionBuilder setNeedLockFull(boolean needLockFull) {
        mNeedLockFull = needLockFull;
        return this;
    }

    public GSYVideoOptionBuilder setNeedShowWifiTip(boolean needShowWifiTip) {
        mNeedShowWifiTip = needShowWifiTip;
        return this;
    }

    public GSYVideoOptionBuilder setSeekRatio(float seekRatio) {
        mSeekRatio = seekRatio;
        return this;
    }

    /** Applies the options and sets the URL up on the player. */
    public void build(GSYVideoPlayer player) {
        // build does not reset the builder, so one builder can set up several players with the
        // same options.
        player.setIsTouchWiget(mIsTouchWiget);
        player.setRotateViewAuto(mRotateViewAuto);
        player.setLockLand(mLockLand);
        player.setShowFullAnimation(mShowFullAnimation);
        player.setNeedLockFull(mNeedLockFull);
        player.setNeedShowWifiTip(mNeedShowWifiTip);
        player.setSeekRatio(mSeekRatio);
        // setUp runs last, after every option has been applied, with caching as chosen and a null
        // third argument. A URL that was never set is passed on as null.
        player.setUp(mUrl, mCacheWithPlay, null);
    }
}
