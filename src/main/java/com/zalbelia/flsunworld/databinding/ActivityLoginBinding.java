/*
 * Holds typed references to the eighteen child views of the activity_login layout, plus its
 * ConstraintLayout root. The inflate overloads inflate the layout and pass the root to bind. bind
 * resolves every child id in one fixed sequence and stops at the first one absent. A missing view
 * never yields a half-filled object: bind either returns a complete binding or throws a
 * NullPointerException that names the id it lacked.
 */
package com.zalbelia.flsunworld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalbelia.flsunworld.R;

public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bg;

  @NonNull
  public final EditText editEmailAccount;

  @NonNull
  public final EditText editPwd;

  @NonNull
  public final ImageView ivEye;

  @NonNull
  public final ImageView ivFacebook;

  @NonNull
  public final ImageView ivGoogle;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final LinearLayout llAgree;

  @NonNull
  public final LinearLayout llThird;

  @NonNull
  public final RelativeLayout rlEye;

  @NonNull
  public final TextView tvForgetPwd;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvPrivate;

  @NonNull
  public final TextView tvRegister;

  @NonNull
  public final TextView tvThirdLogo;

  @NonNull
  public final TextView tvWarningPrompt;

  /**
   * A nested ConstraintLayout found by id below the root, not the root itself.
   */
  @NonNull
  public final ConstraintLayout viewHint;

  /**
   * Private, so bind is the only way in. The constructor stores the references without checking
   * them and relies on bind having rejected every null first.
   */
  private ActivityLoginBinding(@NonNull ConstraintLayout rootView, @NonNull View bg,
      @NonNull EditText editEmailAccount, @NonNull EditText editPwd, @NonNull ImageView ivEye,
      @NonNull ImageView ivFacebook, @NonNull ImageView ivGoogle, @NonNull ImageView ivLogo,
      @NonNull ImageView ivSelect, @NonNull LinearLayout llAgree, @NonNull LinearLayout llThird,
      @NonNull RelativeLayout rlEye, @NonNull TextView tvForgetPwd, @NonNull TextView tvLogin,
      @NonNull TextView tvPrivate, @NonNull TextView tvRegister, @NonNull TextView tvThirdLogo,
      @NonNull TextView tvWarningPrompt, @NonNull ConstraintLayout viewHint) {
    this.rootView = rootView;
    this.bg = bg;
    this.editEmailAccount = editEmailAccount;
    this.editPwd = editPwd;
    this.ivEye = ivEye;
    this.ivFacebook = ivFacebook;
    this.ivGoogle = ivGoogle;
    this.ivLogo = ivLogo;
    this.ivSelect = ivSelect;
    this.llAgree = llAgree;
    this.llThird = llThird;
    this.rlEye = rlEye;
    this.tvForgetPwd = tvForgetPwd;
    this.tvLogin = tvLogin;
    this.tvPrivate = tvPrivate;
    this.tvRegister = tvRegister;
    this.tvThirdLogo = tvThirdLogo;
    this.tvWarningPrompt = tvWarningPrompt;
    this.viewHint = viewHint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the layout root as the returned view. The manual
    // addView then attaches it only on request, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Updated before each lookup so that, after a failed one, it still identifies the view that
    // was not found.
    int id;
    // Lookups run from bg to view_hint. When several views are absent, only the first in this
    // sequence appears in the exception.
    missingId: {
      id = R.id.bg;
      View bg = ViewBindings.findChildViewById(rootView, id);
      if (bg == null) {
        break missingId;
      }

      id = R.id.edit_emailAccount;
      EditText editEmailAccount = ViewBindings.findChildViewById(rootView, id);
      if (editEmailAccount == null) {
        break missingId;
      }

      id = R.id.edit_pwd;
      EditText editPwd = ViewBindings.findChildViewById(rootView, id);
      if (editPwd == null) {
        break missingId;
      }

      id = R.id.iv_eye;
      ImageView ivEye = ViewBindings.findChildViewById(rootView, id);
      if (ivEye == null) {
        break missingId;
      }

      id = R.id.iv_facebook;
      ImageView ivFacebook = ViewBindings.findChildViewById(rootView, id);
      if (ivFacebook == null) {
        break missingId;
      }

      id = R.id.iv_google;
      ImageView ivGoogle = ViewBindings.findChildViewById(rootView, id);
      if (ivGoogle == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.iv_select;
      ImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.ll_agree;
      LinearLayout llAgree = ViewBindings.findChildViewById(rootView, id);
      if (llAgree == null) {
        break missingId;
      }

      id = R.id.ll_third;
      LinearLayout llThird = ViewBindings.findChildViewById(rootView, id);
      if (llThird == null) {
        break missingId;
      }

      id = R.id.rl_eye;
      RelativeLayout rlEye = ViewBindings.findChildViewById(rootView, id);
      if (rlEye == null) {
        break missingId;
      }

      id = R.id.tv_forgetPwd;
      TextView tvForgetPwd = ViewBindings.findChildViewById(rootView, id);
      if (tvForgetPwd == null) {
        break missingId;
      }

      id = R.id.tv_login;
      TextView tvLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvLogin == null) {
        break missingId;
      }

      id = R.id.tv_private;
      TextView tvPrivate = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivate == null) {
        break missingId;
      }

      id = R.id.tv_register;
      TextView tvRegister = ViewBindings.findChildViewById(rootView, id);
      if (tvRegister == null) {
        break missingId;
      }

      id = R.id.tv_third_logo;
      TextView tvThirdLogo = ViewBindings.findChildViewById(rootView, id);
      if (tvThirdLogo == null) {
        break missingId;
      }

      id = R.id.tv_warning_prompt;
      TextView tvWarningPrompt = ViewBindings.findChildViewById(rootView, id);
      if (tvWarningPrompt == null) {
        break missingId;
      }

      // This is the last lookup. Reaching the constructor means all seventeen lookups returned
      // non-null.
      id = R.id.view_hint;
      ConstraintLayout viewHint = ViewBindings.findChildViewById(rootView, id);
      if (viewHint == null) {
        break missingId;
      }

      // The root is cast only here. A root that is not a ConstraintLayout passes every lookup and
      // then fails with ClassCastException.
      return new ActivityLoginBinding((ConstraintLayout) rootView, bg, editEmailAccount, editPwd,
          ivEye, ivFacebook, ivGoogle, ivLogo, ivSelect, llAgree, llThird, rlEye, tvForgetPwd,
          tvLogin, tvPrivate, tvRegister, tvThirdLogo, tvWarningPrompt, viewHint);
    }
    // Example: if only tv_register is missing, id equals R.id.tv_register here, and the message
    // reports its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
