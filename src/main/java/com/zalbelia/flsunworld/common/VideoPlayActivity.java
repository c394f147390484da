/*
 * Detail screen that plays one video whose address arrives as the "url" intent extra. onCreate
 * sets the layout and a translucent status bar, then initView wires up the player. It hides the
 * title, connects the fullscreen button to OrientationUtils and the back button to onBackPressed,
 * applies the option builder and starts playback. A back press in landscape full screen only
 * leaves full screen; a later press releases every video through GSYVideoManager before closing.
 */
package com.zalbelia.flsunworld.common;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.transition.Transition;
import android.view.View;
import android.view.WindowManager;

import com.zalbelia.flsunworld.R;
import com.zalbelia.flsunworld.common.video.GSYBaseActivityDetail;
import com.zalbelia.flsunworld.common.video.GSYVideoManager;
import com.zalbelia.flsunworld.common.video.builder.GSYVideoOptionBuilder;
import com.zalbelia.flsunworld.common.video.utils.OrientationUtils;
import com.zalbelia.flsunworld.common.video.video.StandardGSYVideoPlayer;
import com.zalbelia.flsunworld.utils.StringUtil;
import com.jaeger.library.StatusBarUtil;

public class VideoPlayActivity extends GSYBaseActivityDetail<StandardGSYVideoPlayer> {
    private StandardGSYVideoPlayer detailPlayer;
    private Context mContext;
    private String mUrl;
    OrientationUtils orientationUtils;
    /**
     * Selects how onBackPressed leaves: true uses the normal back handling, and false finishes
     * after 500 ms with a fade animation.
     */
    private boolean isTransition = true;
    private Transition transition;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_play);
        mContext = this;

        StatusBarUtil.setTranslucentForImageView(this, 0, null);
        initView();
    }

    private void initView() {
        Intent intent = getIntent();
        // A missing or blank "url" extra leaves mUrl null, and that null is what
        // getGSYVideoOptionBuilder passes on.
        if (!StringUtil.isSpace(intent.getStringExtra("url"))) {
            mUrl = intent.getStringExtra("url");
        }
        detailPlayer = findViewById(R.id.detail_player);

        detailPlayer.getTitleTextView().setVisibility(View.GONE);
        detailPlayer.getBackButton().setVisibility(View.VISIBLE);

        //外部辅助的旋转，帮助全屏
        orientationUtils = new OrientationUtils(this, detailPlayer);

        detailPlayer.getFullscreenButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                orientationUtils.resolveByClick();
            }
        });
        //设置返回按键功能
        detailPlayer.getBackButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // Called after mUrl is read, so any use of getGSYVideoOptionBuilder here sees the intent's
        // URL before startPlayLogic runs.
        initVideoBuilderMode();

        //开始播放
        detailPlayer.startPlayLogic();

        // On Android P and later the window may draw into the display cutout along the short
        // edges, so full-screen video is not letterboxed around it.
        if (getWindow() != null && android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            WindowManager.LayoutParams lp = getWindow().getAttributes();
            lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
            getWindow().setAttributes(lp);
        }
    }

    @Override
    public StandardGSYVideoPlayer getGSYVideoPlayer() {
        return detailPlayer;
    }

    @Override
    public GSYVideoOptionBuilder getGSYVideoOptionBuilder() {
        // A new builder is built on every call. Caching happens during playback, auto-rotation and
        // landscape lock are off, and full screen is reached only through the button.
        return new GSYVideoOptionBuilder()
                .setUrl(mUrl)
                .setCacheWithPlay(true)
                .setIsTouchWiget(true)
                .setRotateViewAuto(false)
                .setLockLand(false)
                .setShowFullAnimation(false)
                .setNeedLockFull(false)
                .setNeedShowWifiTip(false)
                .setSeekRatio(1);
    }

    /**
     * These hooks are left empty and do nothing on this screen.
     */
    @Override
    public void clickForFullScreen() {

    }

    @Override
    public boolean getDetailOrientationRotateAuto() {
        return true;
    }


    @Override
    public void onBackPressed() {
        //先返回正常状态
        if (orientationUtils.getScreenType() == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
            detailPlayer.getFullscreenButton().performClick();
            return;
        }
        //释放所有
        detailPlayer.setVideoAllCallBack(null);
        // Callbacks are detached before the global release, so no player callback reaches this
        // activity while it closes.
        GSYVideoManager.releaseAllVideos();
        if (isTransition) {
            super.onBackPressed();
        } else {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    finish();
                    overridePendingTransition(androidx.appcompat.R.anim.abc_fade_in, androidx.appcompat.R.anim.abc_fade_out);
                }
            }, 500);
        }
    }

    @Override
    public void pausePlay() {

    }

    @Override
    public void onClickBulb() {

    }
}
