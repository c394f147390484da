/*
 * Holds references to every view of the account registration screen: three text inputs, a
 * code-request control, password-rule icons and labels, an agreement row and an included toolbar,
 * under a ConstraintLayout root. inflate parses R.layout.activity_regist and passes the root to
 * bind. bind checks each required child in a fixed order, wraps the toolbar view in its own
 * binding and casts the root for main. Any absent view ends the search and throws with that view's
 * resource name, so no partial binding is ever returned.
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

/**
 * An instance is only built once every lookup in bind has succeeded, so each public field is
 * non-null from the start.
 */
public final class ActivityRegistBinding implements ViewBinding {
  /**
   * The inflated root returned by getRoot; main refers to the same object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText editCode;

  @NonNull
  public final EditText editEmailAccount;

  @NonNull
  public final EditText editPwd;

  @NonNull
  public final TextView getCode;

  @NonNull
  public final ImageView ivCharacter;

  @NonNull
  public final ImageView ivEye;

  @NonNull
  public final ImageView ivLetter;

  @NonNull
  public final ImageView ivNum;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final LinearLayout llAgree;

  @NonNull
  public final LinearLayout llCode;

  /**
   * Same instance as rootView, taken by casting the root in bind rather than by lookup.
   */
  @NonNull
  public final ConstraintLayout main;

  /**
   * Binding of the included toolbar layout, not the raw view; the toolbar's children are reached
   * through it.
   */
  @NonNull
  public final ToorbarLayoutBinding registerHead;

  @NonNull
  public final RelativeLayout rlEye;

  @NonNull
  public final TextView second;

  @NonNull
  public final TextView tvCharacter;

  @NonNull
  public final TextView tvLetter;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvPrivate;

  @NonNull
  public final TextView tvWarningPrompt;

  /**
   * Private, so bind is the only caller; the parameters include many EditText, ImageView and
   * TextView values in a row, so a swap in the call from bind would still compile and bind a view
   * to the wrong field.
   */
  private ActivityRegistBinding(@NonNull ConstraintLayout rootView, @NonNull EditText editCode,
      @NonNull EditText editEmailAccount, @NonNull EditText editPwd, @NonNull TextView getCode,
      @NonNull ImageView ivCharacter, @NonNull ImageView ivEye, @NonNull ImageView ivLetter,
      @NonNull ImageView ivNum, @NonNull ImageView ivSelect, @NonNull LinearLayout llAgree,
      @NonNull LinearLayout llCode, @NonNull ConstraintLayout main,
      @NonNull ToorbarLayoutBinding registerHead, @NonNull RelativeLayout rlEye,
      @NonNull TextView second, @NonNull TextView tvCharacter, @NonNull TextView tvLetter,
      @NonNull TextView tvLogin, @NonNull TextView tvNum, @NonNull TextView tvPrivate,
      @NonNull TextView tvWarningPrompt) {
    this.rootView = rootView;
    this.editCode = editCode;
    this.editEmailAccount = editEmailAccount;
    this.editPwd = editPwd;
    this.getCode = getCode;
    this.ivCharacter = ivCharacter;
    this.ivEye = ivEye;
    this.ivLetter = ivLetter;
    this.ivNum = ivNum;
    this.ivSelect = ivSelect;
    this.llAgree = llAgree;
    this.llCode = llCode;
    this.main = main;
    this.registerHead = registerHead;
    this.rlEye = rlEye;
    this.second = second;
    this.tvCharacter = tvCharacter;
    this.tvLetter = tvLetter;
    this.tvLogin = tvLogin;
    this.tvNum = tvNum;
    this.tvPrivate = tvPrivate;
    this.tvWarningPrompt = tvWarningPrompt;
  }

  /**
   * Narrows the return type to ConstraintLayout, so callers need no cast to use the root as a
   * layout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout params come from no container and the caller
   * places it.
   */
  @NonNull
  public static ActivityRegistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing false keeps the returned view the layout's own root, which bind casts; attaching
   * happens only afterwards through addView, so attachToParent true needs a non-null parent or a
   * NullPointerException follows.
   */
  @NonNull
  public static ActivityRegistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_regist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Returns a complete binding or throws; a null is never returned.
   */
  @NonNull
  public static ActivityRegistBinding bind(@NonNull View rootView) {
    // Each failed lookup leaves the block with the id of the missing view.
    int id;
    // Every break lands after this block with id naming the view just missed: if edit_code and
    // edit_emailAccount are found but edit_pwd is not, id holds R.id.edit_pwd when the message is
    // built.
    missingId: {
      // Setting id before each lookup makes it definitely assigned at every break, which the code
      // after the block depends on.
      id = R.id.edit_code;
      EditText editCode = ViewBindings.findChildViewById(rootView, id);
      if (editCode == null) {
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

      id = R.id.getCode;
      TextView getCode = ViewBindings.findChildViewById(rootView, id);
      if (getCode == null) {
        break missingId;
      }

      id = R.id.iv_character;
      ImageView ivCharacter = ViewBindings.findChildViewById(rootView, id);
      if (ivCharacter == null) {
        break missingId;
      }

      id = R.id.iv_eye;
      ImageView ivEye = ViewBindings.findChildViewById(rootView, id);
      if (ivEye == null) {
        break missingId;
      }

      id = R.id.iv_letter;
      ImageView ivLetter = ViewBindings.findChildViewById(rootView, id);
      if (ivLetter == null) {
        break missingId;
      }

      id = R.id.iv_num;
      ImageView ivNum = ViewBindings.findChildViewById(rootView, id);
      if (ivNum == null) {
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

      id = R.id.ll_code;
      LinearLayout llCode = ViewBindings.findChildViewById(rootView, id);
      if (llCode == null) {
        break missingId;
      }

      // Cast placed between lookups because it cannot fail as a missing view: findChildViewById
      // searches only the root's descendants, so the root is used directly; a root of another type
      // throws ClassCastException here instead.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.register_head;
      // Looked up as a plain View because it is the top of an included layout; it is wrapped only
      // after the null check.
      View registerHead = ViewBindings.findChildViewById(rootView, id);
      if (registerHead == null) {
        break missingId;
      }
      // Only the nested binding is kept; the raw toolbar view goes no further.
      ToorbarLayoutBinding binding_registerHead = ToorbarLayoutBinding.bind(registerHead);

      id = R.id.rl_eye;
      RelativeLayout rlEye = ViewBindings.findChildViewById(rootView, id);
      if (rlEye == null) {
        break missingId;
      }

      id = R.id.second;
      TextView second = ViewBindings.findChildViewById(rootView, id);
      if (second == null) {
        break missingId;
      }

      id = R.id.tv_character;
      TextView tvCharacter = ViewBindings.findChildViewById(rootView, id);
      if (tvCharacter == null) {
        break missingId;
      }

      id = R.id.tv_letter;
      TextView tvLetter = ViewBindings.findChildViewById(rootView, id);
      if (tvLetter == null) {
        break missingId;
      }

      id = R.id.tv_login;
      TextView tvLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvLogin == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_private;
      TextView tvPrivate = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivate == null) {
        break missingId;
      }

      id = R.id.tv_warning_prompt;
      TextView tvWarningPrompt = ViewBindings.findChildViewById(rootView, id);
      if (tvWarningPrompt == null) {
        break missingId;
      }

      // Reached only when all twenty lookups succeeded; rootView is passed twice, once as the root
      // and once through main.
      return new ActivityRegistBinding((ConstraintLayout) rootView, editCode, editEmailAccount,
          editPwd, getCode, ivCharacter, ivEye, ivLetter, ivNum, ivSelect, llAgree, llCode, main,
          binding_registerHead, rlEye, second, tvCharacter, tvLetter, tvLogin, tvNum, tvPrivate,
          tvWarningPrompt);
    }
    // Converts the numeric id into its full resource name, such as
    // com.zalbelia.flsunworld:id/edit_pwd, so the exception names the view.
    String missingId = rootView.getResources().getResourceName(id);
    // Raised instead of returning null, so inflate and bind never hand back a binding with an
    // empty field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
