/*
 * Runs the password-reset screen: the user enters an email, asks for a verification code, and
 * types a new password that must pass three rule checks before it can be submitted. initData binds
 * the views, reads the optional "account" and "type" extras, builds a 60-second countdown, and
 * then wires up the text watchers and click handlers. The watchers re-evaluate the submit button's
 * look and the password-rule indicators on every edit. Clicks call ResetPwdPresenter, and results
 * come back through the ResetPwdView callbacks, where sendEmail starts the countdown and showData
 * picks the exit path based on mType.
 */
package com.zalbelia.flsunworld.login.activity;

import android.content.Intent;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.zalbelia.flsunworld.R;
import com.zalbelia.flsunworld.base.BaseActivity;
import com.zalbelia.flsunworld.base.BaseBean;
import com.zalbelia.flsunworld.common.analysis.AnalysisUtils;
import com.zalbelia.flsunworld.databinding.ActivityForgotPasswordBinding;
import com.zalbelia.flsunworld.login.activity.presenter.ResetPwdPresenter;
import com.zalbelia.flsunworld.login.activity.view.ResetPwdView;
import com.zalbelia.flsunworld.utils.EmailUtils;
import com.zalbelia.flsunworld.utils.LogOutUtils;
import com.zalbelia.flsunworld.utils.StringUtil;
import com.zalbelia.flsunworld.utils.file.MmkvUtils;

/**
 * Acts as both the screen and the ResetPwdView that its own presenter reports back to, so every
 * callback below runs against this activity's views and fields.
 */
public class ForgotPasswordActivity extends BaseActivity<ActivityForgotPasswordBinding, ResetPwdView, ResetPwdPresenter>
        implements ResetPwdView {

    private EditText editEmailAccount;
    private EditText editPwd;
    private EditText editCode;
    private TextView tvLogin;
    private TextView getCode;
    //秒数
    private TextView mSecond;
    /**
     * Countdown that locks the code button after a send; built in initData and cancelled in
     * onDestroy.
     */
    private TimeCount time;

    /**
     * Stays null unless the launching intent carries a non-blank "type" extra; showData branches
     * on it.
     */
    private String mType;

    /**
     * Text labels for the letter, number and length rules; each is recoloured together with the
     * icon beside it in the password watcher.
     */
    private TextView tvLetter;
    private TextView tvNum;
    private TextView tvCharacter;

    private ImageView ivLetter;
    private ImageView ivNum;
    private ImageView ivCharacter;
    /**
     * Warning shown for a malformed email or when checkStatus receives "6"; hidden again when the
     * email field regains focus.
     */
    private TextView mTvWarningPrompt;

    @Override
    public void initData() {
        // Must run first, because every line below reads the view fields that initViews assigns.
        initViews();
        Intent intent = getIntent();
        if (!StringUtil.isSpace(intent.getStringExtra("account"))) {
            String account = intent.getStringExtra("account");
            editEmailAccount.setText(account);
            // A prefilled valid email makes the code button green straight away, since no text
            // watcher is attached yet to do it.
            if (EmailUtils.isEmailValid(editEmailAccount.getText().toString())) {
                getCode.setTextColor(getResources().getColor(R.color.colorGreen));
            }
        }

        if (!StringUtil.isSpace(intent.getStringExtra("type"))) {
            mType = intent.getStringExtra("type");
        }

        AnalysisUtils.Companion.setAnalysis(mContext, "AppViewScreen", "forgot_password", "", getLocalClassName(),
                "", "", "");

        // 60000 ms total with a 1000 ms tick gives about sixty onTick calls, each showing the
        // remaining whole seconds.
        time = new TimeCount(60000, 1000);
        // Listeners are attached after the prefill above, so setting the account text does not
        // trigger them.
        initEditListener();
        initClick();
    }

    private void initViews() {
        editEmailAccount = binding.editEmailAccount;
        editPwd = binding.editPwd;
        editCode = binding.editCode;
        mTvWarningPrompt = binding.tvWarningPrompt;
        tvLogin = binding.tvLogin;
        getCode = binding.getCode;
        mSecond = binding.second;
        tvLetter = binding.tvLetter;
        tvNum = binding.tvNum;
        tvCharacter = binding.tvCharacter;
        ivLetter = binding.ivLetter;
        ivNum = binding.ivNum;
        ivCharacter = binding.ivCharacter;
    }

    @Override
    public ActivityForgotPasswordBinding setViewBinding() {
        return ActivityForgotPasswordBinding.inflate(getLayoutInflater());
    }

    @Override
    protected ResetPwdPresenter createPresenter() {
        return new ResetPwdPresenter();
    }

    /**
     * Boxed flag where true means the password is masked; the eye toggle flips it on each tap.
     */
    private Boolean isHideFirst = true;

    /**
     * Three watchers share the same readiness rule for the submit button: a valid email, a
     * non-empty code, and a password that passes isNum, isLegalLetters and isLength.
     */
    private void initEditListener() {
        editEmailAccount.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // On blur, blank input is ignored, a malformed address shows the warning, and only
                // a well-formed address is sent to the presenter for the existence check.
                if (!hasFocus) {
                    if (!StringUtil.isSpace(editEmailAccount.getText().toString())) {
                        if (!EmailUtils.isEmailValid(editEmailAccount.getText().toString())) {
                            mTvWarningPrompt.setVisibility(View.VISIBLE);
                        } else {
                            presenter.checkEmailExists(mContext, editEmailAccount.getText().toString());
                        }
                    }
                } else {
                    if (mTvWarningPrompt.getVisibility() == View.VISIBLE) {
                        mTvWarningPrompt.setVisibility(View.INVISIBLE);
                    }
                }
            }
        });

        editEmailAccount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Fully ready form: the button is lit, and the code button turns green only if it
                // still reads send_code, so a running countdown keeps its gray.
                if (charSequence.length() > 0 && !editPwd.getText().toString().isEmpty()
                        && EmailUtils.isEmailValid(editEmailAccount.getText().toString())
                        && !StringUtil.isSpace(editCode.getText().toString())
                        && EmailUtils.isNum(editPwd.getText().toString())
                        && EmailUtils.isLegalLetters(editPwd.getText().toString())
                        && EmailUtils.isLength(editPwd.getText().toString())) {
                    setRegisterStyle(true);
                    if (getCode.getText().toString().equals(getResources().getString(R.string.send_code))) {
                        getCode.setTextColor(getResources().getColor(R.color.colorGreen));
                    }
                } else if (charSequence.length() > 0
                        && EmailUtils.isEmailValid(editEmailAccount.getText().toString())) {
                    if (binding.getCode.getText().toString().equals(getResources().getString(R.string.send_code))) {
                        getCode.setTextColor(getResources().getColor(R.color.colorGreen));
                    }
                    setRegisterStyle(false);
                } else {
                    // An empty or invalid email grays the code button even during a countdown,
                    // which onTick would gray anyway.
                    getCode.setTextColor(getResources().getColor(R.color.colorGray_a1a9b3));
                    setRegisterStyle(false);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        editCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Uses s.length() for the code and checks the other two fields' text, so typing in
                // any of the three fields gives the same readiness result.
                if (s.length() > 0 && !editEmailAccount.getText().toString().isEmpty() && !editPwd.getText().toString().isEmpty()
                        && EmailUtils.isEmailValid(editEmailAccount.getText().toString())
                        && EmailUtils.isNum(editPwd.getText().toString())
                        && EmailUtils.isLegalLetters(editPwd.getText().toString())
                        && EmailUtils.isLength(editPwd.getText().toString())) {
                    setRegisterStyle(true);
                } else {
                    setRegisterStyle(false);
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        editPwd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Each rule is tri-state: an empty field shows the neutral icon with hint colour,
                // a pass shows the right icon in green, and a fail shows the error icon in red.
                // For example, "abc" passes only the letter check if isNum needs a digit.
                if (charSequence.length() > 0 && EmailUtils.isLegalLetters(editPwd.getText().toString())) {
                    ivLetter.setBackgroundResource(R.mipmap.check_right_icon);
                    tvLetter.setTextColor(getResources().getColor(R.color.colorGreen));
                } else if (charSequence.length() > 0 && !EmailUtils.isLegalLetters(editPwd.getText().toString())) {
                    ivLetter.setBackgroundResource(R.mipmap.check_error_icon);
                    tvLetter.setTextColor(getResources().getColor(R.color.colorRed));
                } else {
                    ivLetter.setBackgroundResource(R.mipmap.login_uncheck_icon);
                    tvLetter.setTextColor(getResources().getColor(R.color.color_hint_color));
                }
                if (charSequence.length() > 0 && EmailUtils.isNum(editPwd.getText().toString())) {
                    ivNum.setBackgroundResource(R.mipmap.check_right_icon);
                    tvNum.setTextColor(getResources().getColor(R.color.colorGreen));
                } else if (charSequence.length() > 0 && !EmailUtils.isNum(editPwd.getText().toString())) {
                    ivNum.setBackgroundResource(R.mipmap.check_error_icon);
                    tvNum.setTextColor(getResources().getColor(R.color.colorRed));
                } else {
                    ivNum.setBackgroundResource(R.mipmap.login_uncheck_icon);
                    tvNum.setTextColor(getResources().getColor(R.color.color_hint_color));
                }
                if (charSequence.length() > 0 && EmailUtils.isLength(editPwd.getText().toString())) {
                    ivCharacter.setBackgroundResource(R.mipmap.check_right_icon);
                    tvCharacter.setTextColor(getResources().getColor(R.color.colorGreen));
                } else if (charSequence.length() > 0 && !EmailUtils.isLength(editPwd.getText().toString())) {
                    ivCharacter.setBackgroundResource(R.mipmap.check_error_icon);
                    tvCharacter.setTextColor(getResources().getColor(R.color.colorRed));
                } else {
                    ivCharacter.setBackgroundResource(R.mipmap.login_uncheck_icon);
                    tvCharacter.setTextColor(getResources().getColor(R.color.color_hint_color));
                }
                // After the indicators, the same readiness rule as the other watchers decides the
                // submit button style.
                if (charSequence.length() > 0 && !editEmailAccount.getText().toString().isEmpty()
                        && EmailUtils.isEmailValid(editEmailAccount.getText().toString()) && !editCode.getText().toString().isEmpty()
                        && EmailUtils.isNum(editPwd.getText().toString())
                        && EmailUtils.isLegalLetters(editPwd.getText().toString())
                        && EmailUtils.isLength(editPwd.getText().toString())) {
                    setRegisterStyle(true);
                } else {
                    setRegisterStyle(false);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    /**
     * Only changes appearance; tvLogin stays clickable either way, and its click handler validates
     * again on its own.
     */
    private void setRegisterStyle(boolean isLight) {
        if (isLight) {
            tvLogin.setBackgroundResource(R.drawable.logo_btn_gray_shape);
            tvLogin.setTextColor(mContext.getResources().getColor(R.color.colorWhite));
        } else {
            tvLogin.setBackgroundResource(R.drawable.login_prohibit_shape);
            tvLogin.setTextColor(mContext.getResources().getColor(R.color.login_prohibit_text_color));
        }
    }

    /**
     * Click handlers go through StringUtil.isFastClick() and act only when it returns true.
     */
    private void initClick() {
        binding.forgetHead.backsToolBar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (StringUtil.isFastClick()) {
                    finish();
                }
            }
        });
        // Sets the shared toolbar's title to the reset-password string.
        binding.forgetHead.titleToolBar.setText(getResources().getString(R.string.reset_password));
        getCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (StringUtil.isFastClick()) {
                    // The code request needs a non-blank, valid email; the literal "3" is passed
                    // to the presenter unchanged.
                    if (!StringUtil.isSpace(editEmailAccount.getText().toString()) &&
                            EmailUtils.isEmailValid(editEmailAccount.getText().toString())) {
                        presenter.sendEmail(mContext, editEmailAccount.getText().toString(), "3");
                    }
                }
            }
        });
        binding.rlEye.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Switches between plain and masked text using the platform transformation
                // singletons and swaps the eye icon to match.
                if (isHideFirst) {
                    binding.ivEye.setBackgroundResource(R.mipmap.logo_eye_open_icon);
                    HideReturnsTransformationMethod hideReturnsTransformationMethod =
                            HideReturnsTransformationMethod.getInstance();
                    editPwd.setTransformationMethod(hideReturnsTransformationMethod);
                    isHideFirst = false;
                } else {
                    binding.ivEye.setBackgroundResource(R.mipmap.logo_eye_close_icon);
                    PasswordTransformationMethod passwordTransformationMethod = PasswordTransformationMethod.getInstance();
                    editPwd.setTransformationMethod(passwordTransformationMethod);
                    isHideFirst = true;
                }
                // Changing the transformation method can move the cursor, so it is put back at the
                // end of the password.
                editPwd.setSelection(editPwd.getText().toString().length());
            }
        });
        tvLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (StringUtil.isFastClick()) {
                    AnalysisUtils.Companion.setAnalysis(mContext, "AppClick", "forgot_password", "",
                            getLocalClassName(), "", "TEXT", "_reset");
                    // Checks the full rule set again with isSpace on the email, password and code,
                    // so a submit goes out only with complete input, whatever the button looks
                    // like.
                    if (!StringUtil.isSpace(editEmailAccount.getText().toString())
                            && !StringUtil.isSpace(editPwd.getText().toString()) &&
                            EmailUtils.isEmailValid(editEmailAccount.getText().toString())
                            && !StringUtil.isSpace(editCode.getText().toString())
                            && EmailUtils.isLegalLetters(editPwd.getText().toString())
                            && EmailUtils.isNum(editPwd.getText().toString()) && EmailUtils.isLength(editPwd.getText().toString())) {
                        // Analytics are recorded before validation, so every accepted tap is
                        // logged even when the reset is not sent.
                        presenter.resetPwd(mContext, editEmailAccount.getText().toString(),
                                editCode.getText().toString(), editPwd.getText().toString());
                    }
                }
            }
        });
    }

    /**
     * Called with the presenter's result; the bean itself is not read here.
     */
    @Override
    public void showData(BaseBean bean) {
        // With no "type" extra, any live LoginActivity held in its static field is finished and a
        // fresh one is opened with the email prefilled, so only one login screen stays on the back
        // stack.
        if (StringUtil.isSpace(mType)) {
            if (LoginActivity.mActivity != null) {
                LoginActivity.mActivity.finish();
            }
            Intent intent = new Intent(mContext, LoginActivity.class);
            intent.putExtra("email", editEmailAccount.getText().toString());
            startActivity(intent);
            finish();
        } else {
            // With a "type" extra, the session is ended through the presenter instead of returning
            // to login.
            presenter.logOut(mContext);
        }
    }

    /**
     * Removes the stored "requestHead" and "token" entries first, then hands off to LogOutUtils.
     */
    @Override
    public void logout() {
        MmkvUtils.delete("requestHead");
        MmkvUtils.delete("token");

        LogOutUtils.Companion.logOut(mContext);
    }

    /**
     * Status strings other than "6" leave the warning as it is.
     */
    @Override
    public void checkStatus(String status) {
        if (status.equals("6")) {
            mTvWarningPrompt.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showError(String error) {

    }

    /**
     * Starts the lock-out countdown; onTick makes the code button unclickable for its duration.
     */
    @Override
    public void sendEmail() {
        time.start();
    }

    /**
     * Cancelling the timer stops onTick and onFinish from touching this activity's views after it
     * is destroyed.
     */
    @Override
    protected void onDestroy() {
        if (time != null) {
            time.cancel();
        }
        super.onDestroy();
    }

    /**
     * Inner class, so its callbacks reach the enclosing activity's getCode and mSecond directly.
     */
    class TimeCount extends CountDownTimer {
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {// 计时完毕
            // Restores the code button to its send state, clickable and green, and hides the
            // seconds label.
            mSecond.setVisibility(View.GONE);
            getCode.setText(getString(R.string.send_code));
            getCode.setTextColor(getResources().getColor(R.color.colorGreen));
            getCode.setClickable(true);
        }

        @Override
        public void onTick(long millisUntilFinished) {// 计时过程
            mSecond.setVisibility(View.VISIBLE);
            // Integer division drops the fraction, so for example 45300 ms left shows "45s".
            mSecond.setText((millisUntilFinished / 1000) + "s");
            // Re-applied on every tick so the button stays locked and gray for the whole
            // countdown.
            getCode.setClickable(false);
            getCode.setText(getString(R.string.resend));
            getCode.setTextColor(getResources().getColor(R.color.colorGray_a1a9b3));
        }
    }

}
