/*
 * Holds typed references to the views of the account-security layout: email and third-party rows,
 * their labels and icons, reset-password and destroy-account rows, and an included toolbar.
 * inflate creates the layout unattached and passes its root to bind. bind looks up each child in
 * turn, wraps the toolbar in its own binding type and builds the instance, or throws an exception
 * naming the first missing view.
 */
package com.zalbelia.flsunworld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalbelia.flsunworld.R;

public final class ActivityAccountSecurityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView email;

  @NonNull
  public final TextView emailAccount;

  @NonNull
  public final ImageView emailGoIcon;

  /**
   * Binding for the included toolbar, built from the view found under head_account_security.
   */
  @NonNull
  public final ToorbarLayoutBinding headAccountSecurity;

  /**
   * The same object as rootView; bind obtains it by casting the root rather than by a lookup.
   */
  @NonNull
  public final LinearLayout main;

  @NonNull
  public final RelativeLayout rlDestroyAccount;

  @NonNull
  public final RelativeLayout rlEmailAccount;

  @NonNull
  public final RelativeLayout rlResetPwd;

  @NonNull
  public final RelativeLayout rlThirdBind;

  @NonNull
  public final TextView thirdBind;

  @NonNull
  public final ImageView thirdGoIcon;

  @NonNull
  public final TextView tvThirdBind;

  /**
   * Private, so instances come only from bind, after every reference has been found.
   */
  private ActivityAccountSecurityBinding(@NonNull LinearLayout rootView, @NonNull TextView email,
      @NonNull TextView emailAccount, @NonNull ImageView emailGoIcon,
      @NonNull ToorbarLayoutBinding headAccountSecurity, @NonNull LinearLayout main,
      @NonNull RelativeLayout rlDestroyAccount, @NonNull RelativeLayout rlEmailAccount,
      @NonNull RelativeLayout rlResetPwd, @NonNull RelativeLayout rlThirdBind,
      @NonNull TextView thirdBind, @NonNull ImageView thirdGoIcon, @NonNull TextView tvThirdBind) {
    this.rootView = rootView;
    this.email = email;
    this.emailAccount = emailAccount;
    this.emailGoIcon = emailGoIcon;
    this.headAccountSecurity = headAccountSecurity;
    this.main = main;
    this.rlDestroyAccount = rlDestroyAccount;
    this.rlEmailAccount = rlEmailAccount;
    this.rlResetPwd = rlResetPwd;
    this.rlThirdBind = rlThirdBind;
    this.thirdBind = thirdBind;
    this.thirdGoIcon = thirdGoIcon;
    this.tvThirdBind = tvThirdBind;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut that inflates with no parent and without attaching.
   */
  @NonNull
  public static ActivityAccountSecurityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountSecurityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached and then calling addView means bind always gets the layout's own root;
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_account_security, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountSecurityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Every lookup writes its id before the null check, so a break leaves id holding the first
    // view that was not found.
    missingId: {
      id = R.id.email;
      TextView email = ViewBindings.findChildViewById(rootView, id);
      if (email == null) {
        break missingId;
      }

      id = R.id.email_account;
      TextView emailAccount = ViewBindings.findChildViewById(rootView, id);
      if (emailAccount == null) {
        break missingId;
      }

      id = R.id.email_go_icon;
      ImageView emailGoIcon = ViewBindings.findChildViewById(rootView, id);
      if (emailGoIcon == null) {
        break missingId;
      }

      id = R.id.head_account_security;
      View headAccountSecurity = ViewBindings.findChildViewById(rootView, id);
      if (headAccountSecurity == null) {
        break missingId;
      }
      // The toolbar view is wrapped in its own binding type as soon as it is found, before the
      // remaining rows are looked up.
      ToorbarLayoutBinding binding_headAccountSecurity = ToorbarLayoutBinding.bind(headAccountSecurity);

      // Casting the root means bind requires rootView to be a LinearLayout; another view type
      // throws ClassCastException here.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.rl_DestroyAccount;
      RelativeLayout rlDestroyAccount = ViewBindings.findChildViewById(rootView, id);
      if (rlDestroyAccount == null) {
        break missingId;
      }

      id = R.id.rl_emailAccount;
      RelativeLayout rlEmailAccount = ViewBindings.findChildViewById(rootView, id);
      if (rlEmailAccount == null) {
        break missingId;
      }

      id = R.id.rl_resetPwd;
      RelativeLayout rlResetPwd = ViewBindings.findChildViewById(rootView, id);
      if (rlResetPwd == null) {
        break missingId;
      }

      id = R.id.rl_third_bind;
      RelativeLayout rlThirdBind = ViewBindings.findChildViewById(rootView, id);
      if (rlThirdBind == null) {
        break missingId;
      }

      id = R.id.third_bind;
      TextView thirdBind = ViewBindings.findChildViewById(rootView, id);
      if (thirdBind == null) {
        break missingId;
      }

      id = R.id.third_go_icon;
      ImageView thirdGoIcon = ViewBindings.findChildViewById(rootView, id);
      if (thirdGoIcon == null) {
        break missingId;
      }

      id = R.id.tv_thirdBind;
      TextView tvThirdBind = ViewBindings.findChildViewById(rootView, id);
      if (tvThirdBind == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeed; the root is passed twice, as rootView and as
      // main.
      return new ActivityAccountSecurityBinding((LinearLayout) rootView, email, emailAccount,
          emailGoIcon, binding_headAccountSecurity, main, rlDestroyAccount, rlEmailAccount,
          rlResetPwd, rlThirdBind, thirdBind, thirdGoIcon, tvThirdBind);
    }
    // Reached only through a break; the id's resource name makes the message identify the absent
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
