/*
 * Drives an email sign-up screen with an email field, a verification code field, a password field
 * and an agreement tick. initData binds the views and prefills an account passed in the Intent. It
 * then builds the agreement links, creates a 60-second countdown and attaches the input listeners
 * and click handlers. Text watchers keep the password rule indicators and the register button's
 * look in step with the fields. The presenter calls back into checkStatus, sendEmail and showData.
 * Those callbacks show the duplicate-email warning, start the resend countdown and, after a
 * successful registration, store the session and open MainActivity.
 */
package com.zalbelia.flsunworld.login.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.LinkMovementMethod;
import android.text.method.PasswordTransformationMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.zalbelia.flsunworld.R;
import com.zalbelia.flsunworld.activity.MainActivity;
import com.zalbelia.flsunworld.base.BaseActivity;
import com.zalbelia.flsunworld.common.analysis.AnalysisUtils;
import com.zalbelia.flsunworld.databinding.ActivityRegistBinding;
import com.zalbelia.flsunworld.login.activity.presenter.RegisterPresenter;
import com.zalbelia.flsunworld.login.activity.view.RegisterView;
import com.zalbelia.flsunworld.login.bean.LoginUserBean;
import com.zalbelia.flsunworld.login.bean.UserInfoBean;
import com.zalbelia.flsunworld.utils.EmailUtils;
import com.zalbelia.flsunworld.utils.StringUtil;
import com.zalbelia.flsunworld.utils.ToastUtils;
import com.zalbelia.flsunworld.utils.file.MmkvUtils;

/**
 * Implements RegisterView so the presenter built in createPresenter can report back through
 * showData, checkStatus, sendEmail and showError; the layout comes from ActivityRegistBinding via
 * setViewBinding.
 */
public class RegisterActivity extends BaseActivity<ActivityRegistBinding, RegisterView, RegisterPresenter> implements RegisterView {
    private EditText editEmailAccount;
    private EditText editCode;
    private EditText editPwd;
    private TextView tvWarningPrompt;
    /**
     * True while the password is masked; rlEye flips it and the eye icon together, so the two must
     * stay in step.
     */
    private Boolean isHideFirst = true;
    private TextView tvLogin;
    private TextView getCode;
    private TextView mSecond;
    private TextView tvLetter;
    private TextView tvNum;
    private TextView tvCharacter;
    private ImageView ivLetter;
    private ImageView ivNum;
    private ImageView ivCharacter;
    /**
     * Agreement tick state toggled by ivSelect; while false the register click only shows a toast
     * and never reaches presenter.register.
     */
    private Boolean mChecked = false;
    /**
     * Created in initData, started from the sendEmail callback and cancelled in onDestroy.
     */
    private TimeCount time;
    private int APPLY_AUTHORITY_CODE = 0x02;
    @Override
    public void initData() {
        // Must run before anything else here, because the prefill below and every listener read
        // these view fields, which stay null until assigned.
        initViews();
        Intent intent = getIntent();
        // An account handed over in the Intent is copied into the email field. Only an address
        // that passes EmailUtils.isEmailValid turns the code button green and triggers the server
        // check.
        if (!StringUtil.isSpace(intent.getStringExtra("account"))){
            String account = intent.getStringExtra("account");
            editEmailAccount.setText(account);
            if(EmailUtils.isEmailValid(editEmailAccount.getText().toString())){
                getCode.setTextColor(getResources().getColor(R.color.colorGreen));
                presenter.checkEmailExists(mContext,editEmailAccount.getText().toString());
            }
        }

        initAuthority();
        AnalysisUtils.Companion.setAnalysis(mContext,"AppViewScreen","register","",getLocalClassName(),"","","");
        // 60000 ms total with a 1000 ms step gives about sixty onTick calls before onFinish. It is
        // built before the listeners, so a sendEmail callback always finds a timer to start.
        time = new TimeCount(60000, 1000);
        initEditListener();
        initClick();
    }

    private void initViews() {
        editEmailAccount = binding.editEmailAccount;
        editPwd = binding.editPwd;
        editCode = binding.editCode;
        tvWarningPrompt = binding.tvWarningPrompt;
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
    public ActivityRegistBinding setViewBinding() {
        return ActivityRegistBinding.inflate(getLayoutInflater());
    }

    @Override
    protected RegisterPresenter createPresenter() {
        return new RegisterPresenter();
    }
    private void initEditListener() {
        // Leaving a non-blank email field shows the warning if the format is bad, or else asks the
        // presenter whether the address exists. Focusing it again hides the warning, which
        // checkStatus may also have shown.
        editEmailAccount.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus){
                    if (!StringUtil.isSpace(editEmailAccount.getText().toString())){
                        if(!EmailUtils.isEmailValid(editEmailAccount.getText().toString())){
                            tvWarningPrompt.setVisibility(View.VISIBLE);
                        }else {
                            presenter.checkEmailExists(mContext,editEmailAccount.getText().toString());
                        }
                    }
                }else{
                    if (tvWarningPrompt.getVisibility() == View.VISIBLE){
                        tvWarningPrompt.setVisibility(View.INVISIBLE);
                    }
                }
            }
        });
        editEmailAccount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // s is this field's new text, so s.length() > 0 means the email is not empty. The
                // button looks enabled only when the email is valid, the code is non-blank and the
                // password passes isNum, isLegalLetters and isLength; the other two watchers
                // repeat the same combined test from their own field.
                if (s.length() > 0 && !editPwd.getText().toString().isEmpty() && EmailUtils.isEmailValid(editEmailAccount.getText().toString())
                        && !StringUtil.isSpace(editCode.getText().toString())&& EmailUtils.isNum(editPwd.getText().toString())
                        && EmailUtils.isLegalLetters(editPwd.getText().toString())
                        && EmailUtils.isLength(editPwd.getText().toString())) {
                    setRegisterStyle(true);
                    // The code button is recoloured only while it still reads send_code. During a
                    // countdown it reads resend, and onTick's gray must not be overwritten.
                    if (getCode.getText().toString().equals(getResources().getString(R.string.send_code))) {
                        getCode.setTextColor(getResources().getColor(R.color.colorGreen));
                    }
                } else {
                    // A valid email alone re-enables the code button's colour even though the form
                    // as a whole is incomplete.
                    if (s.length() > 0 && EmailUtils.isEmailValid(editEmailAccount.getText().toString())) {
                        if (getCode.getText().toString().equals(getResources().getString(R.string.send_code))) {
                            getCode.setTextColor(getResources().getColor(R.color.colorGreen));
                        }
                        setRegisterStyle(false);
                    } else {
                        // An empty or malformed email grays the code button. This is only a
                        // colour; the click handler repeats the email check itself.
                        getCode.setTextColor(getResources().getColor(R.color.colorGray_a1a9b3));
                        setRegisterStyle(false);
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        editCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Same full-form test as the email watcher, but s here is the code text, so
                // s.length() > 0 stands in for the code being non-empty.
                if (s.length() > 0 && !editEmailAccount.getText().toString().isEmpty()&& !editPwd.getText().toString().isEmpty()
                        &&EmailUtils.isEmailValid(editEmailAccount.getText().toString())
                        && EmailUtils.isNum(editPwd.getText().toString())
                        && EmailUtils.isLegalLetters(editPwd.getText().toString())
                        && EmailUtils.isLength(editPwd.getText().toString())) {
                    setRegisterStyle(true);
                } else {
                    setRegisterStyle(false);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        editPwd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Each of the three password rules has three states. Empty text shows the neutral
                // icon and hint colour; a passing rule shows the right icon in green; a failing
                // rule shows the error icon in red. Example: "abc" gives a green or red letter row
                // depending on isLegalLetters, independent of the other two rows.
                if (s.length() > 0 && EmailUtils.isLegalLetters(editPwd.getText().toString())) {
                    ivLetter.setBackgroundResource(R.mipmap.check_right_icon);
                    tvLetter.setTextColor(getResources().getColor(R.color.colorGreen));
                } else if(s.length() > 0 && !EmailUtils.isLegalLetters(editPwd.getText().toString())){
                    ivLetter.setBackgroundResource(R.mipmap.check_error_icon);
                    tvLetter.setTextColor(getResources().getColor(R.color.colorRed));
                }else {
                    ivLetter.setBackgroundResource(R.mipmap.login_uncheck_icon);
                    tvLetter.setTextColor(getResources().getColor(R.color.color_hint_color));
                }
                if (s.length() > 0 && EmailUtils.isNum(editPwd.getText().toString())) {
                    ivNum.setBackgroundResource(R.mipmap.check_right_icon);
                    tvNum.setTextColor(getResources().getColor(R.color.colorGreen));
                } else if(s.length() > 0 && !EmailUtils.isNum(editPwd.getText().toString())){
                    ivNum.setBackgroundResource(R.mipmap.check_error_icon);
                    tvNum.setTextColor(getResources().getColor(R.color.colorRed));
                }else {
                    ivNum.setBackgroundResource(R.mipmap.login_uncheck_icon);
                    tvNum.setTextColor(getResources().getColor(R.color.color_hint_color));
                }
                if (s.length() > 0 && EmailUtils.isLength(editPwd.getText().toString())) {
                    ivCharacter.setBackgroundResource(R.mipmap.check_right_icon);
                    tvCharacter.setTextColor(getResources().getColor(R.color.colorGreen));
                } else if(s.length() > 0 && !EmailUtils.isLength(editPwd.getText().toString())){
                    ivCharacter.setBackgroundResource(R.mipmap.check_error_icon);
                    tvCharacter.setTextColor(getResources().getColor(R.color.colorRed));
                }else {
                    ivCharacter.setBackgroundResource(R.mipmap.login_uncheck_icon);
                    tvCharacter.setTextColor(getResources().getColor(R.color.color_hint_color));
                }
                // After the rule rows are updated, the register button's look is recomputed from
                // all fields, with s standing for the password text.
                if (s.length() > 0 && !editEmailAccount.getText().toString().isEmpty()
                        &&EmailUtils.isEmailValid(editEmailAccount.getText().toString()) &&
                        !editCode.getText().toString().isEmpty()&& EmailUtils.isNum(editPwd.getText().toString())
                        && EmailUtils.isLegalLetters(editPwd.getText().toString())
                            && EmailUtils.isLength(editPwd.getText().toString())) {
                    setRegisterStyle(true);
                } else {
                    setRegisterStyle(false);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

    }
    /**
     * Changes only background and text colour; the button stays clickable either way, which is why
     * its click handler re-validates everything.
     */
    private void setRegisterStyle(boolean register) {
        if (register){
            tvLogin.setBackgroundResource(R.drawable.logo_btn_gray_shape);
            tvLogin.setTextColor(mContext.getResources().getColor(R.color.colorWhite));
        }else {
            tvLogin.setBackgroundResource(R.drawable.login_prohibit_shape);
            tvLogin.setTextColor(mContext.getResources().getColor(R.color.login_prohibit_text_color));
        }
    }

    private void initClick() {
        binding.registerHead.backsToolBar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Acts only when StringUtil.isFastClick returns true, so rapid repeated taps on
                // back do not each call finish.
                if (StringUtil.isFastClick()){
                    finish();
                }
            }
        });
        binding.registerHead.titleToolBar.setText(getResources().getString(R.string.sign_up));
        getCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The request is sent only for a non-blank, valid email. The countdown does not
                // start here; it waits for the presenter's sendEmail callback, so a failed send
                // leaves the button usable.
                if (StringUtil.isFastClick()) {
                        if (!StringUtil.isSpace(editEmailAccount.getText().toString())&&
                                EmailUtils.isEmailValid(editEmailAccount.getText().toString()) ){
                            presenter.sendEmail(mContext,editEmailAccount.getText().toString(),"1");

                        }
                    }
            }

        });
        tvLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (StringUtil.isFastClick()){
                    //数据眼分析
                    AnalysisUtils.Companion.setAnalysis(mContext,"AppClick","register","",getLocalClassName(),"","TEXT","_register");
                    // Repeats the watchers' full test because the styled-disabled button can still
                    // be tapped. If any field fails, the tap does nothing at all; only a missing
                    // agreement tick produces a toast.
                    if (!StringUtil.isSpace(editEmailAccount.getText().toString()) && !StringUtil.isSpace(editPwd.getText().toString())&& EmailUtils.isEmailValid(editEmailAccount.getText().toString())
                            && !StringUtil.isSpace(editCode.getText().toString())
                            && EmailUtils.isLegalLetters(editPwd.getText().toString())
                            && EmailUtils.isNum(editPwd.getText().toString())
                            && EmailUtils.isLength(editPwd.getText().toString()) ){
                        if (!mChecked){
                            ToastUtils.showCusTomToast(mContext, getString(R.string.agreements_and_policies));
                        }else {
                            presenter.register(mContext,editEmailAccount.getText().toString(),editCode.getText().toString(),editPwd.getText().toString());
                        }

                    }


                }
            }
        });
        binding.rlEye.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Switching between the plain and password transformation swaps the eye icon and
                // flips isHideFirst.
                if (isHideFirst) {
                    binding.ivEye.setBackgroundResource(R.mipmap.logo_eye_open_icon);
                    editPwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    isHideFirst = false;
                } else {
                    binding.ivEye.setBackgroundResource(R.mipmap.logo_eye_close_icon);
                    editPwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    isHideFirst = true;
                }
                // Changing the transformation method can move the cursor, so it is put back at the
                // end of the password.
                editPwd.setSelection(editPwd.getText().toString().length());
            }
        });
        binding.ivSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each tap toggles mChecked and swaps the circle image to match.
                if (!mChecked){
                    mChecked = true;
                    binding.ivSelect.setImageResource(R.mipmap.circle_selected_icon);
                }else {
                    mChecked = false;
                    binding.ivSelect.setImageResource(R.mipmap.circle_unselected_icon);
                }
            }
        });
    }

    @Override
    public void showData(LoginUserBean result) {
        // Closes a LoginActivity still held in its static mActivity field, so back from
        // MainActivity does not land on the login screen.
        if(LoginActivity.mActivity!=null){
            LoginActivity.mActivity.finish();
        }
        presenter.submitLanguage(mContext);
        // The email is read from the field rather than from result, so it must not have been
        // edited since register was called. result.getData() is dereferenced without a check and
        // must be non-null.
        MmkvUtils.setEmail(editEmailAccount.getText().toString());
        // Token head and token are stored only when non-blank; otherwise whatever MmkvUtils
        // already holds is left in place.
        if(!StringUtil.isSpace(result.getData().getTokenHead()))
        MmkvUtils.setRequestHead(result.getData().getTokenHead());
        if(!StringUtil.isSpace(result.getData().getToken()))
        MmkvUtils.setToken(result.getData().getToken());
        if(result.getData().getLoginUserInfoVo()!=null){
            // A fresh DataBean is filled field by field, skipping blank values. It is saved even
            // if every field was skipped, replacing any stored user info.
            UserInfoBean.DataBean userInfoVo=new UserInfoBean.DataBean();
            if(!StringUtil.isSpace(result.getData().getLoginUserInfoVo().getUserName())){
                userInfoVo.setUserName(result.getData().getLoginUserInfoVo().getUserName());
            }
            if(!StringUtil.isSpace(result.getData().getLoginUserInfoVo().getUserId())){
                userInfoVo.setUserId(result.getData().getLoginUserInfoVo().getUserId());
            }
            if(!StringUtil.isSpace(result.getData().getLoginUserInfoVo().getAvatarFileUrl() )){
                userInfoVo.setAvatarFileUrl(result.getData().getLoginUserInfoVo().getAvatarFileUrl());
            }
            if(!StringUtil.isSpace(result.getData().getLoginUserInfoVo().getSex() )){
                userInfoVo.setSex(result.getData().getLoginUserInfoVo().getSex());
            }
            if(!StringUtil.isSpace(result.getData().getLoginUserInfoVo().getBirthday() )){
                userInfoVo.setBirthday(result.getData().getLoginUserInfoVo().getBirthday());
            }
            MmkvUtils.setUserInfo(userInfoVo);
        }
        // Registration doubles as login: the session is already stored, so MainActivity opens
        // directly and this screen finishes.
        startActivity(new Intent(mContext, MainActivity.class));
        finish();
    }

    @Override
    public void checkStatus(String cusStatus) {
        // Only the status "1" shows the warning; other values leave its visibility unchanged.
        // cusStatus must be non-null, because equals is called on it.
        if (cusStatus.equals("1")){
            tvWarningPrompt.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void sendEmail() {
        // Called by the presenter once the code email has been sent.
        time.start();
    }



     /**
      * Inner, non-static class, so it can reach the activity's views and resources directly.
      */
     class TimeCount extends CountDownTimer {
         /**
          * @param millisInFuture    总时长
          * @param countDownInterval 间隔时间
          */
         public TimeCount(long millisInFuture, long countDownInterval) {
             super(millisInFuture, countDownInterval);
         }

         @Override
         public void onFinish() {// 计时完毕
             // Hides the seconds label and restores the green send_code state, making the code
             // button clickable again.
             mSecond.setVisibility(View.GONE);
             getCode.setText(getString(R.string.send_code));
             getCode.setTextColor(getResources().getColor(R.color.colorGreen));
             getCode.setClickable(true);
         }

         @Override
         public void onTick(long millisUntilFinished) {// 计时过程
             mSecond.setVisibility(View.VISIBLE);
             // Remaining milliseconds are integer-divided by 1000; for example 42500 ms shows as
             // "42s".
             mSecond.setText(millisUntilFinished / 1000 + "s");
             // Each tick disables the code button and shows resend in gray. The email watcher
             // checks for this text and leaves the gray alone.
             getCode.setClickable(false);
             getCode.setText(getString(R.string.resend));
             getCode.setTextColor(getResources().getColor(R.color.colorGray_a1a9b3));
         }
    }

    @Override
    protected void onPermissionGranted(int requestCode) {
        super.onPermissionGranted(requestCode);
    }
    @Override
    protected void onPermissionDenied(int requestCode) {
        super.onPermissionDenied(requestCode);

    }

    @Override
    protected void onDestroy() {
        // Stops the timer so onTick and onFinish do not touch views after the activity is
        // destroyed.
        if (time != null) {
            time.cancel();
        }
        super.onDestroy();
    }
    private void initAuthority() {
        // A transparent highlight stops a coloured block appearing behind a link while it is
        // pressed.
        binding.tvPrivate.setHighlightColor(Color.TRANSPARENT);
        // The agreement line is built from four strings: the lead-in, a clickable user agreement,
        // a joining word, and a clickable privacy policy.
        SpannableString ss1 = new SpannableString(getString(R.string.i_agree_to));
        //setSpan在字符串中增加可点击事件
        final SpannableString ss2;
        ss2 =new SpannableString(getString(R.string.user_agreement));
        ss2.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
            // Opens UserAgreementActivity, guarded against rapid repeat taps like the other click
            // handlers.
            if (StringUtil.isFastClick()) {

                //ss2这个区域的点击事件，可自定义写
                Intent intent = new Intent(mContext, UserAgreementActivity.class);

                startActivity(intent);
            }

            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                // Link text is drawn green on white with no underline, overriding the default link
                // style from super.updateDrawState.
                ds.setColor(mContext.getResources().getColor(R.color.colorGreen));  //设置文字颜色
                ds.bgColor = mContext.getResources().getColor(R.color.colorWhite);
                ds.setUnderlineText(false);      //去掉下划线
            }
        }, 0, ss2.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        SpannableString ss3 = new SpannableString(getString(R.string.privacy_policy));
        //setSpan在字符串中增加可点击事件
        ss3.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                if (StringUtil.isFastClick()) {
                    // Opens PrivacyPolicyActivity, with the same fast-click guard as the user
                    // agreement link.
                    Intent intent = new Intent(mContext, PrivacyPolicyActivity.class);
                    startActivity(intent);
                }
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(mContext.getResources().getColor(R.color.colorGreen));  //设置文字颜色
                ds.bgColor = mContext.getResources().getColor(R.color.colorWhite);
                ds.setUnderlineText(false);      //去掉下划线
            }
        }, 0, ss3.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        SpannableString ss4 = new SpannableString(getString(R.string.with));

        // Append order decides the sentence order; only ss2 and ss3 carry ClickableSpans, so ss1
        // and ss4 stay plain text.
        binding.tvPrivate.append(ss1);
        binding.tvPrivate.append(ss2);
        binding.tvPrivate.append(ss4);
        binding.tvPrivate.append(ss3);
        //textView中设置点击事件后,必须加这个方法
        binding.tvPrivate.setMovementMethod(LinkMovementMethod.getInstance());
    }

    @Override
    public void showError(String error) {

    }
}
