/*
 * Keeps the requested screen type in mScreenType and applies it to the activity only when it
 * changes. An orientation listener, enabled from construction, maps device angles to portrait,
 * landscape or reverse landscape. It ignores them when the player turns auto rotation off, or when
 * the player follows the system auto-rotate setting and that setting is off. resolveByClick
 * switches between portrait and landscape and sets mClick, which stops the sensor from undoing the
 * click. setEnable and releaseListener switch the listener on and off; mEnable only records the
 * setting.
 */
package com.zalbelia.flsunworld.common.video.utils;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.provider.Settings;
import android.view.OrientationEventListener;

import com.zalbelia.flsunworld.common.video.video.base.GSYVideoPlayer;

/**
 * Turns the activity between portrait and landscape for a player: on request, and with the
 * device while enabled and the player allows it.
 */
public class OrientationUtils {
    private final Activity mActivity;
    private final GSYVideoPlayer mVideoPlayer;
    private final OrientationEventListener mOrientationEventListener;
    private int mScreenType = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
    private boolean mEnable = true;
    private boolean mClick;

    public OrientationUtils(Activity activity, GSYVideoPlayer videoPlayer) {
        mActivity = activity;
        mVideoPlayer = videoPlayer;
        mOrientationEventListener = new OrientationEventListener(activity.getApplicationContext()) {
            @Override
            public void onOrientationChanged(int rotation) {
                // The setting is read on every event, so a change in the system settings takes
                // effect without restarting the listener.
                boolean systemAutoRotate = Settings.System.getInt(mActivity.getContentResolver(),
                        Settings.System.ACCELEROMETER_ROTATION, 0) == 1;
                if (rotation == ORIENTATION_UNKNOWN || !mVideoPlayer.getRotateViewAuto()
                        || (mVideoPlayer.isRotateWithSystem() && !systemAutoRotate)) {
                    return;
                }
                int screenType;
                // Angles between the bands, such as 45 or 200, return with no change, so the
                // screen turns only once the device is clearly in a new position.
                if (rotation >= 330 || rotation <= 30) {
                    screenType = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
                } else if (rotation >= 240 && rotation <= 300) {
                    screenType = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;
                } else if (rotation >= 60 && rotation <= 120) {
                    screenType = ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE;
                } else {
                    return;
                }
                // While mClick is set, a reading that disagrees with the clicked side is dropped.
                // For example, after a click to landscape with the device upright, readings near 0
                // are ignored until one between 240 and 300 or between 60 and 120 arrives, which
                // clears mClick.
                if (mClick && (screenType == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                        != (mScreenType == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)) {
                    return;
                }
                mClick = false;
                setScreenType(screenType);
            }
        };
        mOrientationEventListener.enable();
    }

    private void setScreenType(int screenType) {
        if (mScreenType != screenType) {
            mScreenType = screenType;
            mActivity.setRequestedOrientation(screenType);
        }
    }

    /** Turns portrait to landscape and landscape back to portrait. */
    public void resolveByClick() {
        mClick = true;
        setScreenType(mScreenType == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                ? ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE : ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    /** Back to portrait. */
    public void backToProtVideo() {
        setScreenType(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    public int getScreenType() {
        return mScreenType;
    }

    public boolean isEnable() {
        return mEnable;
    }

    /** Whether the screen turns with the device. */
    public void setEnable(boolean enable) {
        mEnable = enable;
        if (enable) {
            mOrientationEventListener.enable();
        } else {
            mOrientationEventListener.disable();
        }
    }

    /** Stops following the device. */
    public void releaseListener() {
        mOrientationEventListener.disable();
    }
}
