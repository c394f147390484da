/*
 * Wraps the view tree of layout activity_destory_account in one object whose final fields hold its
 * required child views, so callers reach them without repeated lookups. Each inflate overload
 * builds the tree and hands it to bind, which finds each child by id in a fixed order and calls
 * the private constructor only when every one is present. If any is absent, bind throws an
 * exception naming the first missing id. The root ConstraintLayout is exposed both through getRoot
 * and as the field main, and the header is held as a nested ToorbarLayoutBinding.
 */
package com.zalbelia.flsunworld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalbelia.flsunworld.R;

public final class ActivityDestoryAccountBinding implements ViewBinding {
  /**
   * Same instance as main; it is private so the root is reached through getRoot, which ViewBinding
   * requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView attention;

  /**
   * Holds a binding over the included header view rather than the view itself, so the header's own
   * children are reached through this field.
   */
  @NonNull
  public final ToorbarLayoutBinding headDestroyAccount;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final LinearLayout llAgree;

  @NonNull
  public final TextView logoutAgreement;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final TextView tipHint;

  @NonNull
  public final TextView tips;

  @NonNull
  public final TextView tvCommit;

  /**
   * Private so instances come only from bind, which has already checked that each child view
   * exists.
   */
  private ActivityDestoryAccountBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView attention, @NonNull ToorbarLayoutBinding headDestroyAccount,
      @NonNull ImageView ivSelect, @NonNull LinearLayout llAgree,
      @NonNull TextView logoutAgreement, @NonNull ConstraintLayout main, @NonNull TextView tipHint,
      @NonNull TextView tips, @NonNull TextView tvCommit) {
    this.rootView = rootView;
    this.attention = attention;
    this.headDestroyAccount = headDestroyAccount;
    this.ivSelect = ivSelect;
    this.llAgree = llAgree;
    this.logoutAgreement = logoutAgreement;
    this.main = main;
    this.tipHint = tipHint;
    this.tips = tips;
    this.tvCommit = tvCommit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDestoryAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is passed to the inflater even when not attaching, so the root's layout parameters can
   * be resolved against it; attaching is then done by addView instead. When attachToParent is
   * true, parent must be non-null because addView is called on it.
   */
  @NonNull
  public static ActivityDestoryAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_destory_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDestoryAccountBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up; after a break it still names the missing view, which
    // the error message below reads.
    int id;
    // Every failed lookup breaks out of this labeled block, skipping the return and falling
    // through to the throw.
    missingId: {
      id = R.id.attention;
      TextView attention = ViewBindings.findChildViewById(rootView, id);
      if (attention == null) {
        break missingId;
      }

      id = R.id.head_destroy_account;
      View headDestroyAccount = ViewBindings.findChildViewById(rootView, id);
      if (headDestroyAccount == null) {
        break missingId;
      }
      // Reached only once the header view has been found, so the nested bind always receives a
      // non-null view.
      ToorbarLayoutBinding binding_headDestroyAccount = ToorbarLayoutBinding.bind(headDestroyAccount);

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

      id = R.id.logout_agreement;
      TextView logoutAgreement = ViewBindings.findChildViewById(rootView, id);
      if (logoutAgreement == null) {
        break missingId;
      }

      // The root itself serves as main rather than a child found by id; the cast throws
      // ClassCastException if the layout's root is not a ConstraintLayout, after the five lookups
      // above have already succeeded.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.tip_hint;
      TextView tipHint = ViewBindings.findChildViewById(rootView, id);
      if (tipHint == null) {
        break missingId;
      }

      id = R.id.tips;
      TextView tips = ViewBindings.findChildViewById(rootView, id);
      if (tips == null) {
        break missingId;
      }

      id = R.id.tv_commit;
      TextView tvCommit = ViewBindings.findChildViewById(rootView, id);
      if (tvCommit == null) {
        break missingId;
      }

      return new ActivityDestoryAccountBinding((ConstraintLayout) rootView, attention,
          binding_headDestroyAccount, ivSelect, llAgree, logoutAgreement, main, tipHint, tips,
          tvCommit);
    }
    // For example, if tip_hint is absent, id still equals R.id.tip_hint, and getResourceName
    // returns it in package:id/tip_hint form, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
