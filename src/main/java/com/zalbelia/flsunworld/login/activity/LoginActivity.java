/*
 * Runs the sign-in screen, offering email and password login or Google sign-in, and hands the
 * network work to LoginPresenter while acting as its LoginView. initData wires the views,
 * pre-fills the account, builds the agreement text and attaches listeners, and initClick then
 * attaches the click handlers. Both login paths share the mChecked agreement flag: neither sends a
 * request until the user ticks the box. Google sign-in goes through startActivityForResult,
 * onActivityResult and handleSignInResult, reusing the mGoogleSignInClient built on click. A
 * successful login reaches showData, which saves the token, header and user info to MmkvUtils and
 * replaces this screen with MainActivity.
 */
package com.zalbelia.flsunworld.login.activity;

import android.content.Intent;
import android.graphics.Color;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.LinkMovementMethod;
import android.text.method.PasswordTransformationMethod;
import android.text.method.TransformationMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.zalbelia.flsunworld.R;
import com.zalbelia.flsunworld.activity.MainActivity;
import com.zalbelia.flsunworld.base.AppConfig;
import com.zalbelia.flsunworld.base.BaseActivity;
import com.zalbelia.flsunworld.common.analysis.AnalysisUtils;
import com.zalbelia.flsunworld.databinding.ActivityLoginBinding;
import com.zalbelia.flsunworld.login.activity.presenter.LoginPresenter;
import com.zalbelia.flsunworld.login.activity.view.LoginView;
import com.zalbelia.flsunworld.login.bean.LoginUserBean;
import com.zalbelia.flsunworld.login.bean.UserInfoBean;
import com.zalbelia.flsunworld.utils.EmailUtils;
import com.zalbelia.flsunworld.utils.StringUtil;
import com.zalbelia.flsunworld.utils.TestUtils;
import com.zalbelia.flsunworld.utils.ToastUtils;
import com.zalbelia.flsunworld.utils.file.MmkvUtils;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.Task;

/**
 * The activity passes itself as the view, so presenter results come back through showData,
 * showError and showGoogleError.
 */
public class LoginActivity extends BaseActivity<ActivityLoginBinding, LoginView, LoginPresenter> implements LoginView {
    private EditText mEditAccount;
    private EditText mEditPwd;
    private TextView mTvWarningPrompt;
    private TextView mTvLogin;
    private ImageView mIvEye;
    private ImageView mIvSelect;
    /**
     * Static handle to the most recently initialised instance, set in initData and set back to
     * null in onDestroy.
     */
    public static LoginActivity mActivity;
    //密码是否隐藏
    private Boolean isHideFirst = true;
    //是否选择协议
    private Boolean mChecked=false;

    /**
     * Stays null until the Google button is clicked, which is why showGoogleError and
     * handleSignInResult check it before signing out.
     */
    private GoogleSignInClient mGoogleSignInClient;

    //Google登录请求码
    private int CONSTANT_VALUE_LOGO = 10;
    private int APPLY_AUTHORITY_CODE =2;


    @Override
    protected boolean isNeedStatusImmersion() {
        return true;
    }

    @Override
    public ActivityLoginBinding setViewBinding() {
        return ActivityLoginBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initData() {
        //activity初始化
        mActivity = this;

        TestUtils.Companion.switchProduction();
        //添加统计
        AnalysisUtils.Companion.setAnalysis(mContext,"AppViewScreen","login","",getLocalClassName(),"","","");

        // Views are cached in fields because the anonymous listeners below read them on every
        // event.
        mEditAccount = binding.editEmailAccount;
        mEditPwd = binding.editPwd;
        mTvWarningPrompt = binding.tvWarningPrompt;
        mTvLogin = binding.tvLogin;
        mIvEye = binding.ivEye;
        mIvSelect = binding.ivSelect;

        Intent intent = getIntent();

        if (!StringUtil.isSpace(intent.getStringExtra("email"))){
            mEditAccount.setText(intent.getStringExtra("email"));
        }else if (!StringUtil.isSpace(MmkvUtils.getEmail())){
            mEditAccount.setText(MmkvUtils.getEmail());
        }

        // Builds the clickable agreement line before any listener can react to it.
        initAuthority();
        //加载广告页图片
        presenter.downAdImg(mContext);
        presenter.getDeviceCache(mContext);

        //当焦点不在 EditText 中时 告诉用户账号不正确
        mEditAccount.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            // The warning appears only when the field loses focus while holding non-blank text
            // that fails EmailUtils.isEmailValid. Focusing the field again goes to the else
            // branch, because hasFocus is true, so the warning hides while the user edits.
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus && !StringUtil.isSpace(mEditAccount.getText().toString())
                        &&!EmailUtils.isEmailValid(mEditAccount.getText().toString())){
                    mTvWarningPrompt.setText(getString(R.string.account_is_invalid));
                    mTvWarningPrompt.setVisibility(View.VISIBLE);
                }else {
                    // INVISIBLE rather than GONE, so the prompt keeps its space and the layout
                    // does not jump.
                    if (mTvWarningPrompt.getVisibility()==View.VISIBLE)
                        mTvWarningPrompt.setVisibility(View.INVISIBLE);
                }
            }
        });

        //账户编辑框添加监听
        mEditAccount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Only the button's look changes here: white text on the gray shape when the form
                // looks complete, the prohibit style otherwise. Clicks are never blocked by this;
                // the click handler re-checks the same fields itself. Here s is the account text,
                // so the password is read from mEditPwd.
                if (s.length()>0 && !mEditPwd.getText().toString().isEmpty()&&EmailUtils.isEmailValid(mEditAccount.getText().toString())){
                    mTvLogin.setBackgroundResource(R.drawable.logo_btn_gray_shape);
                    mTvLogin.setTextColor(mContext.getResources().getColor(R.color.colorWhite));
                }else {
                    mTvLogin.setBackgroundResource(R.drawable.login_prohibit_shape);
                    mTvLogin.setTextColor(mContext.getResources().getColor(R.color.login_prohibit_text_color));
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        //账户密码添加监听
        mEditPwd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Mirrors the account watcher with the roles swapped: s is the password and the
                // account is read from its field, so an edit in either field recomputes the same
                // three-part condition.
                if (s.length()>0 && !mEditAccount.getText().toString().isEmpty()&&EmailUtils.isEmailValid(mEditAccount.getText().toString())){
                    mTvLogin.setBackgroundResource(R.drawable.logo_btn_gray_shape);
                    mTvLogin.setTextColor(mContext.getResources().getColor(R.color.colorWhite));
                }else {
                    mTvLogin.setBackgroundResource(R.drawable.login_prohibit_shape);
                    mTvLogin.setTextColor(mContext.getResources().getColor(R.color.login_prohibit_text_color));
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        //初始化点击事件
        initClick();
    }

    @Override
    protected LoginPresenter createPresenter() {
        return new LoginPresenter();
    }

    @Override
    public void showError(String msg) {
    }

    /**
     * Runs in a fixed order: submit the language, save the email from the input field rather than
     * from the response, then store the token parts and user info, and only then open the main
     * screen.
     */
    @Override
    public void showData(LoginUserBean loginUserBean) {

        //设置语言
        presenter.submitLanguage(mContext);

        //保存账号
        MmkvUtils.setEmail(mEditAccount.getText().toString());

        //保存HEAD
        if (!StringUtil.isSpace(loginUserBean.getData().getTokenHead())){
            // Setters run only for non-blank values, so a blank tokenHead or token in the response
            // leaves whatever MmkvUtils already stored.
            MmkvUtils.setRequestHead(loginUserBean.getData().getTokenHead());
        }
        //保存TOKEN
        if (!StringUtil.isSpace(loginUserBean.getData().getToken())){
            MmkvUtils.setToken(loginUserBean.getData().getToken());
        }

        //保存用户信息
        if (loginUserBean.getData().getLoginUserInfoVo()!=null){
            // A fresh bean gets only the non-blank fields from the response; the rest keep the
            // bean's defaults. The whole bean is then passed to setUserInfo. If getLoginUserInfoVo
            // is null, user info is not touched.
            UserInfoBean.DataBean dataBean = new UserInfoBean.DataBean();

            if (!StringUtil.isSpace(loginUserBean.getData().getLoginUserInfoVo().getUserName())){
                dataBean.setUserName(loginUserBean.getData().getLoginUserInfoVo().getUserName());
            }

            if (!StringUtil.isSpace(loginUserBean.getData().getLoginUserInfoVo().getUserId())){
                dataBean.setUserId(loginUserBean.getData().getLoginUserInfoVo().getUserId());
            }

            if (!StringUtil.isSpace(loginUserBean.getData().getLoginUserInfoVo().getAvatarFileUrl())){
                dataBean.setAvatarFileUrl(loginUserBean.getData().getLoginUserInfoVo().getAvatarFileUrl());
            }

            if (!StringUtil.isSpace(loginUserBean.getData().getLoginUserInfoVo().getSex())){
                dataBean.setSex(loginUserBean.getData().getLoginUserInfoVo().getSex());
            }

            if (!StringUtil.isSpace(loginUserBean.getData().getLoginUserInfoVo().getBirthday())){
                dataBean.setBirthday(loginUserBean.getData().getLoginUserInfoVo().getBirthday());
            }
            MmkvUtils.setUserInfo(dataBean);
        }

        //打开主页
        Intent intent = new Intent(mContext, MainActivity.class);
        startActivity(intent);
        // finish removes the login screen from the back stack, so pressing back in MainActivity
        // does not return here.
        finish();
    }

    @Override
    public void showGoogleError() {
        // Signing out clears the cached Google account so the next attempt starts a fresh sign-in.
        // The null check covers the case where Google login was never started.
        if (mGoogleSignInClient != null) {
            mGoogleSignInClient.signOut();
        }
    }

    private void initClick(){

        //是否显示密码
        binding.rlEye.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TransformationMethod method;
                // isHideFirst true means the password is currently masked. Each tap switches the
                // icon, the transformation method and the flag together, so they never fall out of
                // step.
                if (isHideFirst){
                    mIvEye.setBackgroundResource(R.mipmap.logo_eye_open_icon);
                    method= HideReturnsTransformationMethod.getInstance(); //显示
                    mEditPwd.setTransformationMethod(method);
                    isHideFirst=false;
                }else {
                    mIvEye.setBackgroundResource(R.mipmap.logo_eye_close_icon);
                    method = PasswordTransformationMethod.getInstance();//隐藏
                    mEditPwd.setTransformationMethod(method);
                    isHideFirst=true;
                }
                // Changing the transformation method resets the cursor, so it is put back at the
                // end of the text.
                mEditPwd.setSelection(mEditPwd.getText().toString().length());
            }
        });

        //登录
        mTvLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Every handler in initClick acts only when StringUtil.isFastClick() returns true.
                if (StringUtil.isFastClick()) {
                    //添加统计
                    AnalysisUtils.Companion.setAnalysis(mContext,"AppClick","login","",getLocalClassName(),"","TEXT","_login");

                    // Invalid or blank input returns silently with no message; the only visible
                    // hint is the focus listener's warning.
                    if (StringUtil.isSpace(mEditAccount.getText().toString()) || StringUtil.isSpace(mEditPwd.getText().toString()) || !EmailUtils.isEmailValid(mEditAccount.getText().toString()))
                        return;

                    // The agreement check comes after the analytics call, so an unchecked box
                    // still records the click. The Google handler checks the agreement before
                    // logging.
                    if (!mChecked){
                        ToastUtils.showCusTomToast(mContext,getString(R.string.agreements_and_policies));
                        return;
                    }
                    //账户密码请求
                    presenter.login(mContext,mEditAccount.getText().toString(),mEditPwd.getText().toString());
                }
            }
        });

        mIvSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This is the only place mChecked changes, and the icon is updated alongside it so
                // the two stay in step.
                if (!mChecked){
                    mChecked = true;
                    mIvSelect.setImageResource(R.mipmap.circle_selected_icon);
                }else {
                    mChecked = false;
                    mIvSelect.setImageResource(R.mipmap.circle_unselected_icon);
                }
            }
        });

        //Google登录
        binding.ivGoogle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (StringUtil.isFastClick()) {

                    if (!mChecked){
                        ToastUtils.showCusTomToast(mContext,getString(R.string.agreements_and_policies));
                        return;
                    }

                    //添加统计
                    AnalysisUtils.Companion.setAnalysis(mContext,"AppClick","login","",getLocalClassName(),"","BUTTON","_google");

                    // Configure sign-in to request the user's ID, email address, and basic
                    // profile. ID and basic profile are included in DEFAULT_SIGN_IN.
                    GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                            .requestIdToken(AppConfig.GOOGLE_CLIENT_ID)
                            .requestEmail()
                            .build();
                    // A new client is built on every click. It requests an ID token for
                    // AppConfig.GOOGLE_CLIENT_ID because handleSignInResult forwards only that
                    // token to the presenter.
                    mGoogleSignInClient = GoogleSignIn.getClient(mContext, gso);
                    Intent signInIntent = mGoogleSignInClient.getSignInIntent();
                    // CONSTANT_VALUE_LOGO (10) is the request code that onActivityResult compares
                    // against to route the result here.
                    startActivityForResult(signInIntent, CONSTANT_VALUE_LOGO);
                }
            }
        });

        //注册
        binding.tvRegister.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (StringUtil.isFastClick()) {
                    //添加统计
                    AnalysisUtils.Companion.setAnalysis(mContext,"AppClick","login","",getLocalClassName(),"","TEXT","_register");
                    // The current account text is passed under the key "account" only when it is
                    // non-blank. This screen itself reads its prefill from "email".
                    Intent intent = new Intent(mContext, RegisterActivity.class);
                    if (!StringUtil.isSpace(mEditAccount.getText().toString())){
                        intent.putExtra("account",mEditAccount.getText().toString());
                    }
                    startActivity(intent);
                }
            }
        });

        binding.tvForgetPwd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (StringUtil.isFastClick()) {
                    //添加统计
                    AnalysisUtils.Companion.setAnalysis(mContext,"AppClick","login","",getLocalClassName(),"","TEXT","_forgot");
                    Intent intent = new Intent(mContext, ForgotPasswordActivity.class);
                    if (!StringUtil.isSpace(mEditAccount.getText().toString())){
                        intent.putExtra("account",mEditAccount.getText().toString());
                    }
                    startActivity(intent);
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results for any other request code get only the super call.
        if (requestCode == CONSTANT_VALUE_LOGO) {
            // The returned task is already complete, so getResult in handleSignInResult either
            // yields the account or throws ApiException, which includes the case where the user
            // cancels.
            Task<GoogleSignInAccount> task = GoogleSignIn.getSignedInAccountFromIntent(data);
            handleSignInResult(task);
        }
    }

    private void handleSignInResult(Task<GoogleSignInAccount> completedTask) {
        try {
            GoogleSignInAccount account = completedTask.getResult(ApiException.class);

            // If the ID token is blank, nothing happens: no request is sent and no toast is shown.
            if (!StringUtil.isSpace(account.getIdToken())){
                presenter.thirdLogin(mContext,account.getIdToken());
            }

        } catch (ApiException e) {
            // On failure, sign out first so a retry is not stuck on a failed account, then show
            // the failure toast.
            if (mGoogleSignInClient != null) {
                mGoogleSignInClient.signOut();
            }
            // The ApiException status code indicates the detailed failure reason.
            // Please refer to the GoogleSignInStatusCodes class reference for more information.
            ToastUtils.showCusTomToast(mContext,mContext.getResources().getString(R.string.google_authorization_failed));
        }
    }



    /**
     * Assembles the line as i_agree_to + user_agreement + with + privacy_policy. part4 is appended
     * between part2 and part3 despite its number. Each clickable span covers its whole string,
     * from 0 to its length.
     */
    private void initAuthority() {
        // A transparent highlight stops the TextView tinting the tapped link.
        binding.tvPrivate.setHighlightColor(Color.TRANSPARENT);
        SpannableString part1 = new SpannableString(getString(R.string.i_agree_to));

        SpannableString part2 = new SpannableString(getString(R.string.user_agreement));

        part2.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                if (StringUtil.isFastClick()) {
                    Intent intent = new Intent(mContext, UserAgreementActivity.class);
                    startActivity(intent);
                }
            }
            @Override
            public void updateDrawState(TextPaint ds) {
                // Link text is drawn green on white with no underline, overriding the default link
                // styling after super sets it.
                super.updateDrawState(ds);
                ds.setColor(mContext.getResources().getColor(R.color.colorGreen));
                ds.bgColor = mContext.getResources().getColor(R.color.colorWhite);
                ds.setUnderlineText(false);
            }
        }, 0, part2.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        SpannableString part3 = new SpannableString(getString(R.string.privacy_policy));
        part3.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                if (StringUtil.isFastClick()) {
                    Intent intent = new Intent(mContext, PrivacyPolicyActivity.class);
                    startActivity(intent);
                }
            }
            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(mContext.getResources().getColor(R.color.colorGreen));
                ds.bgColor = mContext.getResources().getColor(R.color.colorWhite);
                ds.setUnderlineText(false);
            }
        }, 0, part3.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        SpannableString part4 = new SpannableString(getString(R.string.with));

        binding.tvPrivate.append(part1);
        binding.tvPrivate.append(part2);
        binding.tvPrivate.append(part4);
        binding.tvPrivate.append(part3);
        // Without LinkMovementMethod the ClickableSpans would not receive taps.
        binding.tvPrivate.setMovementMethod(LinkMovementMethod.getInstance());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the static handle so it does not outlive the destroyed activity.
        if (mActivity != null){
            mActivity = null;
        }
    }
}
