/*
 * Startup screen that either asks a first-run user to accept the user agreement and privacy
 * policy, or shows a cached advertisement before moving on. On first run a bottom dialog is shown:
 * agreeing stores a first-login marker, runs the application's initialization and opens
 * LoginActivity, while declining just closes the screen. Otherwise onCreate posts message 2 to
 * mHandler, which loads the cached ad image or video from the app's external files folder. It then
 * calls initOperate to set up the skip control, countdown and link. Message 0 counts mSecondTime
 * down once a second and leaves when it ends, and message 1 leaves at once; each opens
 * MainActivity when a stored token is non-blank and LoginActivity otherwise.
 */
package com.zalbelia.flsunworld.login.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.zalbelia.flsunworld.MyApplication;
import com.zalbelia.flsunworld.R;
import com.zalbelia.flsunworld.activity.MainActivity;
import com.zalbelia.flsunworld.common.AdVideoPlayer;
import com.zalbelia.flsunworld.common.AdvertisementActivity;
import com.zalbelia.flsunworld.common.analysis.AnalysisUtils;
import com.zalbelia.flsunworld.common.video.video.base.GSYVideoPlayer;
import com.zalbelia.flsunworld.device.bean.BannerBean;
import com.zalbelia.flsunworld.utils.StringUtil;
import com.zalbelia.flsunworld.utils.file.MmkvUtils;
import com.zalbelia.flsunworld.utils.glide.GlideUtils;
import com.jaeger.library.StatusBarUtil;
import com.shehuan.nicedialog.BaseNiceDialog;
import com.shehuan.nicedialog.NiceDialog;
import com.shehuan.nicedialog.ViewConvertListener;
import com.shehuan.nicedialog.ViewHolder;

import java.io.File;

public class SplashActivity extends AppCompatActivity {

    private Context mContext;
    private ImageView mAdImage;
    private LinearLayout mllOperate;
    private TextView mJump, mSecond;
    /**
     * Seconds left on the ad, seeded from the ad's duration in initOperate and lowered by each
     * message 0 tick.
     */
    private int mSecondTime;
    private boolean mAdStatus;
    private RelativeLayout mRlWeb;
    private AdVideoPlayer mAdVideoPlayer;
    /**
     * Set by message 1 so that a final countdown tick still queued after a skip does not open the
     * next screen a second time.
     */
    private boolean mHasSkip = false;
    /**
     * Created with no Looper argument, so it binds to the looper of the thread constructing the
     * activity; countdown ticks, skips and ad loading are all handled here one at a time, in the
     * order they were posted.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                // countdown tick
                case 0:
                    // The count stops above 1. With duration 3 the label shows 3, then 2 after one
                    // second, then 1 after two; on the third tick mSecondTime is still 1, so the
                    // else branch leaves and the ad stays up about three seconds.
                    if (mSecondTime > 1) {
                        mSecondTime--;
                        mSecond.setText(String.valueOf(mSecondTime));
                        mHandler.sendEmptyMessageDelayed(0, 1000);
                    } else {
                        // Skipped when message 1 has already navigated, so a late tick cannot
                        // start a second activity.
                        if (!mHasSkip) {
                            mSecond.setText(String.valueOf(mSecondTime));
                            // A non-blank stored token selects MainActivity, otherwise
                            // LoginActivity; finish() keeps the splash screen out of the back
                            // stack.
                            if (!StringUtil.isSpace(MmkvUtils.getToken())) {
                                Intent intent = new Intent(mContext, MainActivity.class);
                                startActivity(intent);
                                finish();
                            } else {
                                Intent intent = new Intent(mContext, LoginActivity.class);
                                startActivity(intent);
                                finish();
                            }
                        }
                    }
                    break;
                // leave the splash screen
                case 1:
                    // Set before navigating so that a countdown tick still pending does not
                    // navigate again.
                    mHasSkip = true;
                    if (!StringUtil.isSpace(MmkvUtils.getToken())) {
                        Intent intent = new Intent(mContext, MainActivity.class);
                        startActivity(intent);
                        finish();
                    } else {
                        Intent intent = new Intent(mContext, LoginActivity.class);
                        startActivity(intent);
                        finish();
                    }
                    break;
                // show the cached advertisement
                case 2:
                    // Each missing piece (no cached ad, no ad data, or no downloaded file) falls
                    // through to message 1, so the screen does not wait on an ad it cannot show.
                    if (MmkvUtils.getAdvertisement() != null && MmkvUtils.getAdvertisement().getData() != null) {
                        BannerBean bannerBean = MmkvUtils.getAdvertisement();
                        // File type 1 is shown as an image loaded from ad.<format>; any other type
                        // is played as a video from advideo.<format>.
                        if (bannerBean.getData().getFileType() == 1) {
                            mAdImage.setVisibility(View.VISIBLE);
                            mAdVideoPlayer.setVisibility(View.GONE);
                            File file = new File(getExternalFilesDir(null) + "/advertisement/" + "ad." + bannerBean.getData().getAdFormat());
                            if (file.exists()) {
                                GlideUtils.glideAdImage(mContext, file, mAdImage);
                                initOperate(bannerBean);
                            } else {
                                mHandler.sendEmptyMessage(1);
                            }
                        } else {
                            File file = new File(getExternalFilesDir(null) + "/advertisement/" + "advideo." + bannerBean.getData().getAdFormat());
                            if (file.exists()) {
                                mAdImage.setVisibility(View.GONE);
                                mAdVideoPlayer.setVisibility(View.VISIBLE);
                                // Points the player at the local file; initOperate then starts the
                                // same countdown as for images.
                                AdVideoPlayerUtils.setAdVideoConfig(mAdVideoPlayer, file.getAbsolutePath());
                                initOperate(bannerBean);
                            } else {
                                mHandler.sendEmptyMessage(1);
                            }
                        }
                    } else {
                        mHandler.sendEmptyMessage(1);
                    }
                    break;
                default:
                    break;
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);

        StatusBarUtil.setTranslucentForImageView(this, 0, null);
        mContext = this;
        // Records an AppStart analytics event tagged with this activity's class name.
        AnalysisUtils.Companion.setAnalysis(mContext, "AppStart", "", "", getLocalClassName(), "", "", "");

        mllOperate = findViewById(R.id.ll_operate);
        mJump = findViewById(R.id.tv_jump);
        mSecond = findViewById(R.id.tv_second);

        mAdImage = findViewById(R.id.ad_img);
        mAdVideoPlayer = findViewById(R.id.ad_player);
        mRlWeb = findViewById(R.id.rl_web);

        // A blank stored first-login value means consent has not been given; in that case only the
        // dialog runs and the ad path is skipped for this launch.
        if (StringUtil.isSpace(MmkvUtils.getFirstLogin())) {
            NiceDialog.init()
                    .setLayoutId(R.layout.dialog_agreement_user)
                    .setConvertListener(new ViewConvertListener() {
                        @Override
                        protected void convertView(ViewHolder holder, BaseNiceDialog dialog) {
                            TextView mContent = holder.getView(R.id.splash_content);
                            TextView mTvAgree = holder.getView(R.id.splash_agree);
                            TextView mTvDisAgree = holder.getView(R.id.splash_disagree);
                            mTvAgree.setOnClickListener(v -> {
                                // Storing a non-blank marker makes later launches take the ad
                                // path, and the application's initialization is called only after
                                // the user agrees here.
                                MmkvUtils.setFirstLogin("first");
                                MyApplication.mMyApplication.initialization();
                                // Agreeing always leads to LoginActivity, without the token check
                                // used on the ad path.
                                Intent intent = new Intent(SplashActivity.this, LoginActivity.class);
                                startActivity(intent);
                                dialog.dismiss();
                                finish();
                            });
                            // Declining stores nothing, so the dialog appears again on the next
                            // launch.
                            mTvDisAgree.setOnClickListener(v -> {
                                dialog.dismiss();
                                finish();
                            });
                            // The dialog text is assembled from five strings in order; only the
                            // user-agreement and privacy-policy parts carry ClickableSpans, which
                            // open their own activities.
                            SpannableString mPayAttentionTo = new SpannableString(getString(R.string.pay_attention_to));
                            SpannableString mAgreementUser = new SpannableString(getString(R.string.agreement_user));
                            mAgreementUser.setSpan(new ClickableSpan() {
                                @Override
                                public void onClick(@NonNull View widget) {
                                    Intent intent = new Intent(mContext, UserAgreementActivity.class);
                                    startActivity(intent);
                                }

                                @Override
                                public void updateDrawState(@NonNull TextPaint ds) {
                                    super.updateDrawState(ds);
                                    // Link text is drawn green on a white background with no
                                    // underline; the privacy span below uses the same style.
                                    ds.setColor(mContext.getResources().getColor(R.color.colorGreen));
                                    ds.bgColor = mContext.getResources().getColor(R.color.colorWhite);
                                    ds.setUnderlineText(false);
                                }
                            }, 0, mAgreementUser.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                            SpannableString mAnd = new SpannableString(getString(R.string.and));
                            SpannableString mAgreementPrivate = getSpannableString();
                            SpannableString mAgreeTo = new SpannableString(getString(R.string.agree_to));
                            mContent.append(mPayAttentionTo);
                            mContent.append(mAgreementUser);
                            mContent.append(mAnd);
                            mContent.append(mAgreementPrivate);
                            mContent.append(mAgreeTo);
                            // Without LinkMovementMethod, taps on the ClickableSpans would not
                            // reach their onClick.
                            mContent.setMovementMethod(LinkMovementMethod.getInstance());
                        }
                    })
                    .setOutCancel(false)
                    .setDimAmount(0.5f)
                    .setGravity(Gravity.BOTTOM)
                    .show(getSupportFragmentManager());
        } else {
            // Returning users go straight to the cached ad.
            mHandler.sendEmptyMessage(2);
        }
    }


    /**
     * Configures the skip control, countdown and link area from the ad settings, and starts the
     * timer that ends the splash screen.
     */
    private void initOperate(BannerBean bannerBean) {
        // IsSkip 0 hides the skip label and sets no click listener; any other value makes a tap on
        // the operate area send message 1.
        if (bannerBean.getData().getIsSkip() == 0) {
            mJump.setVisibility(View.GONE);
        } else {
            mJump.setVisibility(View.VISIBLE);
            mllOperate.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mHandler.sendEmptyMessage(1);
                }
            });
        }
        // The operate area is hidden only when skipping is off and the duration is 0, since it
        // would then have nothing to show.
        if (bannerBean.getData().getIsSkip() == 0 && bannerBean.getData().getDuration() == 0) {
            mllOperate.setVisibility(View.GONE);
        } else {
            mllOperate.setVisibility(View.VISIBLE);
        }
        // A nonzero duration starts the one-second countdown; a zero duration leaves at once
        // through message 1, so the ad is only flashed.
        if (bannerBean.getData().getDuration() != 0) {
            mSecond.setVisibility(View.VISIBLE);
            mSecond.setText(String.valueOf(bannerBean.getData().getDuration()));
            mSecondTime = bannerBean.getData().getDuration();
            mHandler.sendEmptyMessageDelayed(0, 1000);
        } else {
            mSecond.setVisibility(View.GONE);
            mHandler.sendEmptyMessage(1);
        }
        if (!StringUtil.isSpace(bannerBean.getData().getLinkedSite())) {
            mRlWeb.setOnClickListener(v -> {
                if (bannerBean.getData().getLinkedSite().startsWith("http://") || bannerBean.getData().getLinkedSite().startsWith("https://")) {
                    Intent intent = new Intent(mContext, AdvertisementActivity.class);
                    intent.putExtra("url", bannerBean.getData().getLinkedSite());
                    intent.putExtra("type", "ad");
                    startActivity(intent);
                    // finish() leads to onDestroy, which clears the queued countdown messages.
                    finish();
                }
            });
        }
    }

    @NonNull
    private SpannableString getSpannableString() {
        SpannableString mAgreementPrivate = new SpannableString(getString(R.string.agreement_private));
        mAgreementPrivate.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                Intent intent = new Intent(mContext, PrivacyPolicyActivity.class);
                startActivity(intent);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(mContext.getResources().getColor(R.color.colorGreen));
                ds.bgColor = mContext.getResources().getColor(R.color.colorWhite);
                ds.setUnderlineText(false);
            }
        }, 0, mAgreementPrivate.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return mAgreementPrivate;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mHandler != null) {
            // Drops queued ticks and navigation messages so none fire after the activity is
            // destroyed.
            mHandler.removeCallbacksAndMessages(null);
            mHandler = null;
        }
        // Releases whichever player getCurPlay returns, so that playback ends with the activity.
        if (getCurPlay() != null) {
            getCurPlay().release();
        }
    }

    /**
     * Returns the full-window player when one exists, else the inline ad player, so that onDestroy
     * releases the full-window instance when it is present.
     */
    public GSYVideoPlayer getCurPlay() {
        if (mAdVideoPlayer.getFullWindowPlayer() != null) {
            return mAdVideoPlayer.getFullWindowPlayer();
        }
        return mAdVideoPlayer;
    }
}
