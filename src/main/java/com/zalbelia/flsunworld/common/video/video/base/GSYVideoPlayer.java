/*
 * Plays one video through a MediaPlayer that GSYVideoManager holds for whichever player it names
 * as owner, and reads it through ownMediaPlayer so a player that is not the owner leaves the video
 * alone. A caller uses setUp and then startPlayLogic, which prepares asynchronously and routes the
 * prepared, completion and error events to the current owner. setStateAndUi is the one place that
 * changes mCurrentState, and it keeps the loading view, thumb, start image and half-second
 * progress refresh in step with it. Going full window builds a copy of the same class and hands
 * ownership, surface and state to it, then hands them back on quit.
 */
package com.zalbelia.flsunworld.common.video.video.base;

import static android.view.ViewGroup.LayoutParams.MATCH_PARENT;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.SurfaceTexture;
import android.media.MediaPlayer;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.zalbelia.flsunworld.R;
import com.zalbelia.flsunworld.common.video.GSYVideoManager;
import com.zalbelia.flsunworld.common.video.listener.VideoAllCallBack;
import com.zalbelia.flsunworld.common.video.utils.OrientationUtils;

import java.util.Locale;

/**
 * Video player view: inflates {@link #getLayoutId()}, shows the video of {@link GSYVideoManager}'s
 * MediaPlayer on a TextureView in {@code surface_container}, and drives the start button, thumb,
 * loading view, time labels and seek bars of that layout. A full-window copy is made with the
 * {@code (Context, Boolean)} constructor, which every subclass provides.
 */
public abstract class GSYVideoPlayer extends FrameLayout implements TextureView.SurfaceTextureListener {
    /**
     * Values are only compared for equality. The seek bar and swipe seeking act in PLAYING or
     * PAUSE, and the progress refresh acts only in PLAYING.
     */
    public static final int CURRENT_STATE_NORMAL = 0;
    public static final int CURRENT_STATE_PREPAREING = 1;
    public static final int CURRENT_STATE_PLAYING = 2;
    public static final int CURRENT_STATE_PAUSE = 5;
    public static final int CURRENT_STATE_AUTO_COMPLETE = 6;
    public static final int CURRENT_STATE_ERROR = 7;

    /**
     * Written through setStateAndUi, which keeps the loading view, thumb, start image and progress
     * task matching it.
     */
    protected int mCurrentState = CURRENT_STATE_NORMAL;
    protected View mStartButton;
    /**
     * Set before init runs and not changed afterwards. It is true on the full-window copy, where
     * the fullscreen and back buttons leave full window and swipes obey mIsTouchWigetFull.
     */
    protected boolean mIfCurrentIsFullscreen;

    private String mUrl;
    private String mTitle;
    /**
     * This callback and the settings below are copied to the full-window copy when it is made, so
     * later changes on the inline player do not reach a copy that already exists.
     */
    private VideoAllCallBack mVideoAllCallBack;
    private boolean mRotateViewAuto = true;
    private boolean mIsTouchWiget = true;
    private boolean mIsTouchWigetFull = true;
    private float mSeekRatio = 1;
    /**
     * X of the last ACTION_DOWN on the video, measured against at ACTION_UP to get the swipe
     * length.
     */
    private float mDownX;

    private ViewGroup mTextureViewContainer;
    private ViewGroup mThumbImageViewLayout;
    private View mLoadingProgressBar;
    private View mBackButton;
    private View mFullscreenButton;
    private TextView mTitleTextView;
    private TextView mCurrentTimeTextView;
    private TextView mTotalTimeTextView;
    private SeekBar mProgressBar;
    private ProgressBar mBottomProgressBar;
    /**
     * Created once per player on the first addTextureView. mSurface wraps its SurfaceTexture while
     * that is available and is null otherwise.
     */
    private TextureView mTextureView;
    private Surface mSurface;

    /** Set on the full-window copy: the inline player it came from, and what it hid. */
    private GSYVideoPlayer mSmallPlayer;
    /**
     * On the inline player this is its full-window copy, non-null while shown. It blocks a second
     * startWindowFullscreen until quitWindowFullscreen clears it.
     */
    private GSYVideoPlayer mFullPlayer;
    /**
     * These record only what startWindowFullscreen itself hid, so quitting does not show bars that
     * were hidden beforehand.
     */
    private boolean mHidActionBar;
    private boolean mHidStatusBar;

    /**
     * Refreshes the seek bars and times every 500 ms while this view owns a playing video. The
     * chain ends on its own once the state leaves PLAYING or ownership moves away, and
     * setStateAndUi removes it before any new post.
     */
    private final Runnable mProgressTask = new Runnable() {
        @Override
        public void run() {
            MediaPlayer mediaPlayer = ownMediaPlayer();
            if (mediaPlayer == null || mCurrentState != CURRENT_STATE_PLAYING) {
                return;
            }
            showProgress(mediaPlayer.getCurrentPosition(), mediaPlayer.getDuration());
            postDelayed(this, 500);
        }
    };

    public GSYVideoPlayer(Context context) {
        this(context, (AttributeSet) null);
    }

    public GSYVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public GSYVideoPlayer(Context context, Boolean fullFlag) {
        super(context);
        // Must be set before init, because init reads it to wire the back and fullscreen buttons.
        mIfCurrentIsFullscreen = fullFlag;
        init(context);
    }

    public abstract int getLayoutId();

    /** Shows the start button's look for {@link #mCurrentState}. */
    protected abstract void updateStartImage();

    /**
     * Runs in every constructor. It finds the layout's views, wires clicks, the seek bar and
     * touch, then sets NORMAL so the thumb shows and loading hides.
     */
    private void init(Context context) {
        // getLayoutId is called here during construction, so a subclass must return it without
        // relying on its own fields.
        View.inflate(context, getLayoutId(), this);
        mStartButton = findViewById(R.id.start);
        mTextureViewContainer = findViewById(R.id.surface_container);
        mThumbImageViewLayout = findViewById(R.id.thumb);
        mLoadingProgressBar = findViewById(R.id.loading);
        mBackButton = findViewById(R.id.back);
        mFullscreenButton = findViewById(R.id.fullscreen);
        mTitleTextView = findViewById(R.id.title);
        mCurrentTimeTextView = findViewById(R.id.current);
        mTotalTimeTextView = findViewById(R.id.total);
        mProgressBar = findViewById(R.id.progress);
        mBottomProgressBar = findViewById(R.id.bottom_progressbar);
        // This player has no small window and no screen lock, so their buttons stay hidden.
        for (int id : new int[]{R.id.back_tiny, R.id.small_close, R.id.lock_screen}) {
            View view = findViewById(id);
            // Layouts without these views are allowed; missing ones are skipped.
            if (view != null) {
                view.setVisibility(GONE);
            }
        }
        View bulb = findViewById(R.id.bulb);
        if (bulb != null) {
            bulb.setOnClickListener(v -> {
                if (mVideoAllCallBack != null) {
                    mVideoAllCallBack.onClickBulb();
                }
            });
        }
        mStartButton.setOnClickListener(v -> clickStartIcon());
        // On the copy the button goes back through GSYVideoManager. Inline, it goes full window
        // and hides both the action bar and the status bar.
        mFullscreenButton.setOnClickListener(v -> {
            if (mIfCurrentIsFullscreen) {
                GSYVideoManager.backFromWindowFull(getContext());
            } else {
                startWindowFullscreen(getContext(), true, true);
            }
        });
        // Only the full-window copy gives the back button an action.
        if (mIfCurrentIsFullscreen) {
            mBackButton.setOnClickListener(v -> GSYVideoManager.backFromWindowFull(getContext()));
        }
        mProgressBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                MediaPlayer mediaPlayer = ownMediaPlayer();
                // Seeks only when the thumb is released and only while started. Progress is read
                // as a percent of the duration, matching showProgress: 40 on a 200000 ms video
                // seeks to 80000 ms. The long cast keeps progress times duration from overflowing
                // int.
                if (mediaPlayer != null && isStarted()) {
                    mediaPlayer.seekTo((int) ((long) seekBar.getProgress() * mediaPlayer.getDuration() / 100));
                }
            }
        });
        // onSurfaceTouch returns false while swiping is off or nothing is started, so touches then
        // pass on to other listeners.
        mTextureViewContainer.setOnTouchListener(this::onSurfaceTouch);
        setStateAndUi(CURRENT_STATE_NORMAL);
    }

    /** Sets the file path or URL to play and the title; playback starts with {@link #startPlayLogic()}. */
    public boolean setUp(String url, boolean cacheWithPlay, String title) {
        mUrl = url;
        mTitle = title;
        mTitleTextView.setText(title);
        // Releasing only when this player owns the video leaves another player's video running.
        if (ownMediaPlayer() != null) {
            GSYVideoManager.releaseAllVideos();
        }
        setStateAndUi(CURRENT_STATE_NORMAL);
        return true;
    }

    /** Stops any other video and prepares this one; it plays once prepared. */
    public void startPlayLogic() {
        MediaPlayer mediaPlayer = GSYVideoManager.newMediaPlayer(this);
        // Listeners look up GSYVideoManager.owner() when the event fires instead of using this
        // view. After a hand-over to or from the full-window copy, each event therefore reaches
        // whichever player shows the video.
        mediaPlayer.setOnPreparedListener(mp -> {
            GSYVideoPlayer owner = GSYVideoManager.owner();
            if (owner != null) {
                owner.onMediaPrepared();
            }
        });
        mediaPlayer.setOnCompletionListener(mp -> {
            GSYVideoPlayer owner = GSYVideoManager.owner();
            if (owner != null) {
                owner.onAutoCompletion();
            }
        });
        mediaPlayer.setOnErrorListener((mp, what, extra) -> {
            GSYVideoPlayer owner = GSYVideoManager.owner();
            if (owner != null) {
                owner.onMediaError();
            }
            // Returning true marks the error as handled, so MediaPlayer does not also call the
            // completion listener.
            return true;
        });
        // PREPAREING is set first. It shows the loading view and makes clickStartIcon ignore taps
        // until the video is prepared or fails.
        setStateAndUi(CURRENT_STATE_PREPAREING);
        // On a fresh view this creates the TextureView, and the surface is attached later in
        // onSurfaceTextureAvailable. On a reused view the existing surface is set at once.
        addTextureView();
        try {
            mediaPlayer.setDataSource(mUrl);
            mediaPlayer.prepareAsync();
        } catch (Exception e) {
            onMediaError();
        }
    }

    private void clickStartIcon() {
        MediaPlayer mediaPlayer = ownMediaPlayer();
        // Pause and resume need this view to own the MediaPlayer. Normal, completed, error, and
        // playing or paused without ownership all start the video anew, while PREPAREING ignores
        // the tap.
        if (mCurrentState == CURRENT_STATE_PLAYING && mediaPlayer != null) {
            onVideoPause();
            if (mVideoAllCallBack != null) {
                mVideoAllCallBack.pausePlay();
            }
        } else if (mCurrentState == CURRENT_STATE_PAUSE && mediaPlayer != null) {
            onVideoResume(false);
        } else if (mCurrentState != CURRENT_STATE_PREPAREING) {
            startPlayLogic();
        }
    }

    private void onMediaPrepared() {
        MediaPlayer mediaPlayer = ownMediaPlayer();
        // This is null when ownership moved away or the video was released before preparing
        // finished; in that case nothing starts.
        if (mediaPlayer == null) {
            return;
        }
        // Starting before setStateAndUi means the first progress refresh reads a running video.
        mediaPlayer.start();
        setStateAndUi(CURRENT_STATE_PLAYING);
        if (mVideoAllCallBack != null) {
            mVideoAllCallBack.onPrepared(mUrl, mTitle, this);
        }
    }

    /** Called when the video has played to its end. */
    protected void onAutoCompletion() {
        MediaPlayer mediaPlayer = ownMediaPlayer();
        if (mediaPlayer != null) {
            // Shows the position equal to the duration, so both bars reach 100 and both labels
            // match.
            showProgress(mediaPlayer.getDuration(), mediaPlayer.getDuration());
        }
        // AUTO_COMPLETE shows the thumb again and stops the progress refresh. The next start tap
        // prepares the video from scratch.
        setStateAndUi(CURRENT_STATE_AUTO_COMPLETE);
    }

    private void onMediaError() {
        // Releasing first matters. Per onVideoReset, release resets the owner to NORMAL, so ERROR
        // must be set afterwards to be what remains shown.
        GSYVideoManager.releaseAllVideos();
        setStateAndUi(CURRENT_STATE_ERROR);
    }

    /** Called by {@link GSYVideoManager} when this player's MediaPlayer was released. */
    public void onVideoReset() {
        setStateAndUi(CURRENT_STATE_NORMAL);
        // With duration 0 both bars go to 0 and both labels read 00:00.
        showProgress(0, 0);
    }

    /** Pauses the video when this player is the one playing it. */
    public void onVideoPause() {
        MediaPlayer mediaPlayer = ownMediaPlayer();
        if (mCurrentState == CURRENT_STATE_PLAYING && mediaPlayer != null) {
            mediaPlayer.pause();
            setStateAndUi(CURRENT_STATE_PAUSE);
        }
    }

    /** Plays a video paused by {@link #onVideoPause()} again; seek is accepted and not used. */
    public void onVideoResume(boolean seek) {
        MediaPlayer mediaPlayer = ownMediaPlayer();
        if (mCurrentState == CURRENT_STATE_PAUSE && mediaPlayer != null) {
            mediaPlayer.start();
            setStateAndUi(CURRENT_STATE_PLAYING);
        }
    }

    /** Releases the video when this player is the one playing it. */
    public void release() {
        // A player that does not own the video does nothing here, so releasing a hidden or
        // replaced view leaves another view's playback running.
        if (GSYVideoManager.owner() == this) {
            GSYVideoManager.releaseAllVideos();
        }
    }

    /** The MediaPlayer when this view is the one showing it, else null. */
    protected MediaPlayer ownMediaPlayer() {
        // Apart from startPlayLogic, every MediaPlayer use here goes through this check. That
        // keeps a non-owning player, such as the inline player while its full-window copy plays,
        // from touching the video.
        return GSYVideoManager.owner() == this ? GSYVideoManager.mediaPlayer() : null;
    }

    private boolean isStarted() {
        return mCurrentState == CURRENT_STATE_PLAYING || mCurrentState == CURRENT_STATE_PAUSE;
    }

    private void setStateAndUi(int state) {
        mCurrentState = state;
        // Loading shows only while preparing. The thumb hides only while playing or paused.
        mLoadingProgressBar.setVisibility(state == CURRENT_STATE_PREPAREING ? VISIBLE : INVISIBLE);
        mThumbImageViewLayout.setVisibility(isStarted() ? INVISIBLE : VISIBLE);
        updateStartImage();
        // Removing before posting leaves at most one progress chain, even when PLAYING is set
        // twice in a row, as can happen in handOver.
        removeCallbacks(mProgressTask);
        if (state == CURRENT_STATE_PLAYING) {
            post(mProgressTask);
        }
    }

    private void showProgress(int position, int duration) {
        // Gives the percent of the duration: 90000 of 360000 ms gives 25. The long product avoids
        // int overflow on long videos, and a duration of 0 or less gives 0.
        int percent = duration > 0 ? (int) ((long) position * 100 / duration) : 0;
        mProgressBar.setProgress(percent);
        mBottomProgressBar.setProgress(percent);
        mCurrentTimeTextView.setText(stringForTime(position));
        mTotalTimeTextView.setText(stringForTime(duration));
    }

    private static String stringForTime(int timeMs) {
        // Negative times show as zero. 3725000 ms is 3725 s and gives 1:02:05, while 125000 ms
        // gives 02:05, so hours appear only from one hour up.
        int seconds = Math.max(timeMs, 0) / 1000;
        return seconds >= 3600
                ? String.format(Locale.US, "%d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60)
                : String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60);
    }

    /** A horizontal swipe on the video seeks by the swiped share of the duration divided by the seek ratio. */
    private boolean onSurfaceTouch(View view, MotionEvent event) {
        MediaPlayer mediaPlayer = ownMediaPlayer();
        // Gesture seeking needs the switch for the current mode, an owned MediaPlayer and a
        // started video.
        if (!(mIfCurrentIsFullscreen ? mIsTouchWigetFull : mIsTouchWiget) || mediaPlayer == null || !isStarted()) {
            return false;
        }
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            mDownX = event.getX();
        } else if (event.getAction() == MotionEvent.ACTION_UP) {
            float deltaX = event.getX() - mDownX;
            // Moves within the touch slop count as taps, and the width check avoids dividing by
            // zero.
            if (Math.abs(deltaX) > ViewConfiguration.get(getContext()).getScaledTouchSlop() && view.getWidth() > 0) {
                int duration = mediaPlayer.getDuration();
                // The swipe's share of the width, times the duration, divided by the ratio. For
                // example, 250 px on a 1000 px view of a 200000 ms video gives +50000 ms, or
                // +25000 ms with ratio 2; the target is then clamped to 0..duration.
                int target = mediaPlayer.getCurrentPosition() + (int) (deltaX * duration / view.getWidth() / mSeekRatio);
                mediaPlayer.seekTo(Math.max(0, Math.min(target, duration)));
            }
        }
        // Consuming ACTION_DOWN is what makes Android deliver the matching ACTION_UP to this
        // listener.
        return true;
    }

    private void addTextureView() {
        if (mTextureView == null) {
            mTextureView = new TextureView(getContext());
            mTextureView.setSurfaceTextureListener(this);
            // Index 0 puts the video under any other children of the container.
            mTextureViewContainer.addView(mTextureView, 0, new ViewGroup.LayoutParams(MATCH_PARENT, MATCH_PARENT));
        } else if (mSurface != null && ownMediaPlayer() != null) {
            ownMediaPlayer().setSurface(mSurface);
        }
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
        mSurface = new Surface(surface);
        // Only the owner attaches the new surface; a non-owner keeps it ready for a later
        // addTextureView.
        if (ownMediaPlayer() != null) {
            ownMediaPlayer().setSurface(mSurface);
        }
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
        // Detaching first stops the MediaPlayer from drawing into a surface that is about to be
        // released.
        if (ownMediaPlayer() != null) {
            ownMediaPlayer().setSurface(null);
        }
        if (mSurface != null) {
            mSurface.release();
            mSurface = null;
        }
        // Returning true lets the TextureView release the SurfaceTexture itself.
        return true;
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surface) {
    }

    /**
     * Shows a copy of this player over the whole activity and moves the playing video to it.
     */
    public void startWindowFullscreen(Context context, boolean actionBar, boolean statusBar) {
        Activity activity = GSYVideoManager.scanForActivity(context);
        // mFullPlayer blocks a second copy while one is shown, and a context without an activity
        // is ignored.
        if (activity == null || mFullPlayer != null) {
            return;
        }
        GSYVideoPlayer full;
        try {
            // The runtime class is built so the copy has the same layout and start image.
            // getConstructor needs a public (Context, Boolean) constructor with the boxed Boolean
            // type, and a missing one fails with IllegalStateException.
            full = getClass().getConstructor(Context.class, Boolean.class).newInstance(activity, true);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(getClass().getName() + " needs a (Context, Boolean) constructor", e);
        }
        // The copy remembers its inline player and takes the URL, title, callback and gesture
        // settings as they are now.
        full.mSmallPlayer = this;
        full.mUrl = mUrl;
        full.mTitle = mTitle;
        full.mTitleTextView.setText(mTitle);
        full.mVideoAllCallBack = mVideoAllCallBack;
        full.mRotateViewAuto = mRotateViewAuto;
        full.mIsTouchWiget = mIsTouchWiget;
        full.mIsTouchWigetFull = mIsTouchWigetFull;
        full.mSeekRatio = mSeekRatio;
        if (statusBar) {
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            full.mHidStatusBar = true;
        }
        ActionBar bar = activity instanceof AppCompatActivity ? ((AppCompatActivity) activity).getSupportActionBar() : null;
        // The action bar is hidden only if it was showing, and only in an AppCompatActivity.
        if (actionBar && bar != null && bar.isShowing()) {
            bar.hide();
            full.mHidActionBar = true;
        }
        ((ViewGroup) activity.findViewById(android.R.id.content)).addView(full,
                new ViewGroup.LayoutParams(MATCH_PARENT, MATCH_PARENT));
        // The copy was added last to the content view at full size, so it is drawn over the inline
        // layout. handOver then moves ownership and state to it.
        mFullPlayer = full;
        handOver(this, full);
    }

    /**
     * On the full-window copy: moves the video back to the inline player, removes the copy and
     * tells the callback. Returns false on any other player.
     */
    public boolean quitWindowFullscreen() {
        if (mSmallPlayer == null) {
            return false;
        }
        GSYVideoPlayer small = mSmallPlayer;
        // Ownership goes back before the copy is removed. Removing it destroys the copy's surface,
        // and as a non-owner the copy then leaves the MediaPlayer's surface, now the inline
        // player's, alone.
        handOver(this, small);
        Activity activity = GSYVideoManager.scanForActivity(getContext());
        // Only what startWindowFullscreen hid is restored. mHidActionBar is set only for an
        // AppCompatActivity, which makes the cast below hold.
        if (mHidStatusBar) {
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        if (mHidActionBar && ((AppCompatActivity) activity).getSupportActionBar() != null) {
            ((AppCompatActivity) activity).getSupportActionBar().show();
        }
        ((ViewGroup) getParent()).removeView(this);
        // Clearing both links lets startWindowFullscreen run again on the inline player.
        small.mFullPlayer = null;
        mSmallPlayer = null;
        if (small.mVideoAllCallBack != null) {
            // The callback receives the inline player, which now shows the video.
            small.mVideoAllCallBack.onQuitFullscreen(small.mUrl, small.mTitle, small);
        }
        return true;
    }

    private static void handOver(GSYVideoPlayer from, GSYVideoPlayer to) {
        // Ownership and surface move only when from owns the video. The state is copied either
        // way, so the visible player shows the same loading view, thumb and start button, and
        // restarts the progress refresh if playing.
        if (GSYVideoManager.owner() == from) {
            GSYVideoManager.setOwner(to);
            to.addTextureView();
        }
        to.setStateAndUi(from.mCurrentState);
    }

    /** Goes full window when the screen turns to landscape, and back when it turns to portrait. */
    public void onConfigurationChanged(Activity activity, Configuration newConfig, OrientationUtils orientationUtils,
                                       boolean hideActionBar, boolean hideStatusBar) {
        // Any orientation other than landscape counts as leaving full window. Both branches check
        // mFullPlayer, so repeated changes to the same orientation do nothing.
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            if (mFullPlayer == null) {
                startWindowFullscreen(activity, hideActionBar, hideStatusBar);
            }
        } else if (mFullPlayer != null) {
            mFullPlayer.quitWindowFullscreen();
        }
    }

    /** The full-window copy while there is one, else null. */
    public GSYVideoPlayer getFullWindowPlayer() {
        return mFullPlayer;
    }

    /** Shows the given view in the thumb area until the video plays. */
    public void setThumbImageView(View view) {
        // Replaces any earlier thumb; setStateAndUi hides the whole area while playing or paused.
        mThumbImageViewLayout.removeAllViews();
        mThumbImageViewLayout.addView(view, new ViewGroup.LayoutParams(MATCH_PARENT, MATCH_PARENT));
    }

    public TextView getTitleTextView() {
        return mTitleTextView;
    }

    public View getBackButton() {
        return mBackButton;
    }

    public View getFullscreenButton() {
        return mFullscreenButton;
    }

    public void setVideoAllCallBack(VideoAllCallBack videoAllCallBack) {
        mVideoAllCallBack = videoAllCallBack;
    }

    /** Whether swipes on the inline player seek. */
    public void setIsTouchWiget(boolean isTouchWiget) {
        mIsTouchWiget = isTouchWiget;
    }

    /** Whether swipes on the full-window player seek. */
    public void setIsTouchWigetFull(boolean isTouchWigetFull) {
        mIsTouchWigetFull = isTouchWigetFull;
    }

    /** A larger ratio makes a swipe seek less far. */
    public void setSeekRatio(float seekRatio) {
        mSeekRatio = seekRatio;
    }

    /** Whether {@link OrientationUtils} turns the screen with the device. */
    public boolean getRotateViewAuto() {
        return mRotateViewAuto;
    }

    public void setRotateViewAuto(boolean rotateViewAuto) {
        mRotateViewAuto = rotateViewAuto;
    }

    /** Turning with the device also follows the system auto-rotate setting. */
    public boolean isRotateWithSystem() {
        return true;
    }

    /*
     * This player has no landscape lock, full-screen animation, lock button, mobile-data prompt,
     * audio-focus handling or disk cache; every caller turns these options off, so they are
     * accepted and change nothing.
     */
    public void setLockLand(boolean lockLand) {
    }

    public void setShowFullAnimation(boolean showFullAnimation) {
    }

    public void setNeedLockFull(boolean needLockFull) {
    }

    public void setNeedShowWifiTip(boolean needShowWifiTip) {
    }

    public void setReleaseWhenLossAudio(boolean releaseWhenLossAudio) {
    }
}
