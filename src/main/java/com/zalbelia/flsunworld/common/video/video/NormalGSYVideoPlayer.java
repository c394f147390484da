/*
 * Adds no behaviour of its own: each constructor passes straight to StandardGSYVideoPlayer, so it
 * plays, draws and goes full window exactly like that class.
 */
package com.zalbelia.flsunworld.common.video.video;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The standard player under the name the fragment_video layout uses.
 */
public class NormalGSYVideoPlayer extends StandardGSYVideoPlayer {
    /**
     * Must stay public with the boxed Boolean parameter, because startWindowFullscreen finds it by
     * reflection to build the full-window copy.
     */
    public NormalGSYVideoPlayer(Context context, Boolean fullFlag) {
        super(context, fullFlag);
    }

    public NormalGSYVideoPlayer(Context context) {
        super(context);
    }

    public NormalGSYVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
