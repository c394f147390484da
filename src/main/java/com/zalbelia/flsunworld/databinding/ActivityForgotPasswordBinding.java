/*
 * Collects the views of the activity_forgot_password layout into one object whose public final
 * fields are edit boxes, labels, icons and containers. inflate builds the tree and hands its root
 * to bind; bind can also be called on an existing tree. bind looks up eighteen children in a fixed
 * order, wraps the included toolbar in a ToorbarLayoutBinding and takes the root itself as main.
 * It constructs the object only once all lookups succeed. The first missing ID aborts the whole
 * bind with a NullPointerException naming that ID.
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

public final class ActivityForgotPasswordBinding implements ViewBinding {
  /**
   * Private handle on the root; getRoot returns it, and the public main field holds the same
   * object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText editCode;

  @NonNull
  public final EditText editEmailAccount;

  @NonNull
  public final EditText editPwd;

  /**
   * Nested binding built from the view found under R.id.forget_head rather than the view itself.
   */
  @NonNull
  public final ToorbarLayoutBinding forgetHead;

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
  public final LinearLayout llCode;

  @NonNull
  public final LinearLayout llContent;

  /**
   * Not looked up by ID: bind fills it by casting the root view, so it is identical to rootView.
   */
  @NonNull
  public final ConstraintLayout main;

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
  public final TextView tvWarningPrompt;

  private ActivityForgotPasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText editCode, @NonNull EditText editEmailAccount, @NonNull EditText editPwd,
      @NonNull ToorbarLayoutBinding forgetHead, @NonNull TextView getCode,
      @NonNull ImageView ivCharacter, @NonNull ImageView ivEye, @NonNull ImageView ivLetter,
      @NonNull ImageView ivNum, @NonNull LinearLayout llCode, @NonNull LinearLayout llContent,
      @NonNull ConstraintLayout main, @NonNull RelativeLayout rlEye, @NonNull TextView second,
      @NonNull TextView tvCharacter, @NonNull TextView tvLetter, @NonNull TextView tvLogin,
      @NonNull TextView tvNum, @NonNull TextView tvWarningPrompt) {
    this.rootView = rootView;
    this.editCode = editCode;
    this.editEmailAccount = editEmailAccount;
    this.editPwd = editPwd;
    this.forgetHead = forgetHead;
    this.getCode = getCode;
    this.ivCharacter = ivCharacter;
    this.ivEye = ivEye;
    this.ivLetter = ivLetter;
    this.ivNum = ivNum;
    this.llCode = llCode;
    this.llContent = llContent;
    this.main = main;
    this.rlEye = rlEye;
    this.second = second;
    this.tvCharacter = tvCharacter;
    this.tvLetter = tvLetter;
    this.tvLogin = tvLogin;
    this.tvNum = tvNum;
    this.tvWarningPrompt = tvWarningPrompt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container and is left
   * unattached.
   */
  @NonNull
  public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes attachToRoot false to the inflater even when attaching, then adds the root with
   * addView. This keeps the return value the inflated root, which bind needs, and leaves parent to
   * supply layout parameters only; attaching requires a non-null parent.
   */
  @NonNull
  public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_forgot_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityForgotPasswordBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path with a single
    // break. A normal pass never leaves the block, since it returns from inside.
    missingId: {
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

      id = R.id.forget_head;
      View forgetHead = ViewBindings.findChildViewById(rootView, id);
      if (forgetHead == null) {
        break missingId;
      }
      // Made only after the toolbar view is known to exist, so the nested bind never receives
      // null.
      ToorbarLayoutBinding binding_forgetHead = ToorbarLayoutBinding.bind(forgetHead);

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

      id = R.id.ll_code;
      LinearLayout llCode = ViewBindings.findChildViewById(rootView, id);
      if (llCode == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      // The cast assumes the root is a ConstraintLayout; any other root type throws
      // ClassCastException before the remaining lookups run.
      ConstraintLayout main = (ConstraintLayout) rootView;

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

      id = R.id.tv_warning_prompt;
      TextView tvWarningPrompt = ViewBindings.findChildViewById(rootView, id);
      if (tvWarningPrompt == null) {
        break missingId;
      }

      // Arguments must line up with the constructor's parameters, which follow the alphabetical
      // order of the field names. A new view has to take the same place in the field list, the
      // constructor and this call.
      return new ActivityForgotPasswordBinding((ConstraintLayout) rootView, editCode,
          editEmailAccount, editPwd, binding_forgetHead, getCode, ivCharacter, ivEye, ivLetter,
          ivNum, llCode, llContent, main, rlEye, second, tvCharacter, tvLetter, tvLogin, tvNum,
          tvWarningPrompt);
    }
    // id still holds the value from the lookup that failed. For example, a missing R.id.tv_login,
    // after fifteen earlier lookups succeed, yields a message ending in id/tv_login.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
