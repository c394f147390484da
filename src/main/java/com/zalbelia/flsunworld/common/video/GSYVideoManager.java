package com.zalbelia.flsunworld.common.video;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.media.MediaPlayer;
import android.view.View;
import android.view.ViewGroup;

import com.zalbelia.flsunworld.common.video.video.base.GSYVideoPlayer;

/**
 * Holds the one MediaPlayer that plays at a time and the player view that shows it.
 */
public class GSYVideoManager {
    private static MediaPlayer sMediaPlayer;
    private static GSYVideoPlayer sOwner;

    /** Releases the video playing now and returns a new MediaPlayer shown by the given view. */
    public static MediaPlayer newMediaPlayer(GSYVideoPlayer owner) {
        releaseAllVideos();
        sMediaPlayer = new MediaPlayer();
        sOwner = owner;
        return sMediaPlayer;
    }

    public static MediaPlayer mediaPlayer() {
        return sMediaPlayer;
    }

    public static GSYVideoPlayer owner() {
        return sOwner;
    }

    /** Moves the playing video to another view (full window and back). */
    public static void setOwner(GSYVideoPlayer owner) {
        sOwner = owner;
    }

    /** Stops and releases the playing video and resets the view that showed it. */
    public static void releaseAllVideos() {
        MediaPlayer mediaPlayer = sMediaPlayer;
        GSYVideoPlayer owner = sOwner;
        sMediaPlayer = null;
        sOwner = null;
        if (mediaPlayer != null) {
            mediaPlayer.release();
        }
        if (owner != null) {
            owner.onVideoReset();
        }
    }

    /**
     * Leaves the full-window player of the given activity, if it shows one.
     *
     * @return true when a full-window player was closed
     */
    public static boolean backFromWindowFull(Context context) {
        Activity activity = scanForActivity(context);
        if (activity == null) {
            return false;
        }
        ViewGroup content = activity.findViewById(android.R.id.content);
        for (int i = content.getChildCount() - 1; i >= 0; i--) {
            View child = content.getChildAt(i);
            if (child instanceof GSYVideoPlayer && ((GSYVideoPlayer) child).quitWindowFullscreen()) {
                return true;
            }
        }
        return false;
    }

    /** The activity behind a context, or null. */
    public static Activity scanForActivity(Context context) {
        while (context instanceof ContextWrapper && !(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return context instanceof Activity ? (Activity) context : null;
    }
}
