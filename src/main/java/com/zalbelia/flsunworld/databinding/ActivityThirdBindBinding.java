/*
 * Binds the activity_third_bind layout, whose root is a LinearLayout. inflate loads the layout,
 * and bind looks up the toolbar include plus two parallel rows, each made of a RelativeLayout, two
 * ImageViews and a status TextView. bind checks every ID in field order and throws on the first
 * one absent, so the private constructor only ever receives non-null views. getRoot and main
 * return the same LinearLayout.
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

public final class ActivityThirdBindBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ToorbarLayoutBinding headThirdBind;

  @NonNull
  public final ImageView ivFacebook;

  @NonNull
  public final ImageView ivFacebookGoIcon;

  @NonNull
  public final ImageView ivGoogle;

  @NonNull
  public final ImageView ivGoogleGoIcon;

  /**
   * Same object as rootView, filled by a cast rather than by a lookup.
   */
  @NonNull
  public final LinearLayout main;

  /**
   * The rows are typed RelativeLayout; changing the layout tag to another ViewGroup type would
   * make bind throw ClassCastException at the matching assignment.
   */
  @NonNull
  public final RelativeLayout rlFacebook;

  @NonNull
  public final RelativeLayout rlGoogle;

  @NonNull
  public final TextView tvFacebookStatus;

  @NonNull
  public final TextView tvGoogleStatus;

  /**
   * Private, so only bind creates instances, after confirming every argument is non-null.
   */
  private ActivityThirdBindBinding(@NonNull LinearLayout rootView,
      @NonNull ToorbarLayoutBinding headThirdBind, @NonNull ImageView ivFacebook,
      @NonNull ImageView ivFacebookGoIcon, @NonNull ImageView ivGoogle,
      @NonNull ImageView ivGoogleGoIcon, @NonNull LinearLayout main,
      @NonNull RelativeLayout rlFacebook, @NonNull RelativeLayout rlGoogle,
      @NonNull TextView tvFacebookStatus, @NonNull TextView tvGoogleStatus) {
    this.rootView = rootView;
    this.headThirdBind = headThirdBind;
    this.ivFacebook = ivFacebook;
    this.ivFacebookGoIcon = ivFacebookGoIcon;
    this.ivGoogle = ivGoogle;
    this.ivGoogleGoIcon = ivGoogleGoIcon;
    this.main = main;
    this.rlFacebook = rlFacebook;
    this.rlGoogle = rlGoogle;
    this.tvFacebookStatus = tvFacebookStatus;
    this.tvGoogleStatus = tvGoogleStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityThirdBindBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach: the root comes back detached, with no parent to supply its layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityThirdBindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is passed as false so the inflater returns the layout root itself; with true it would
    // return the parent, and bind would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.activity_third_bind, parent, false);
    // Requires a non-null parent when true; the add happens before bind, so a failed bind leaves
    // the root attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityThirdBindBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id records each ID before its lookup so the message after the block can name the one that
    // failed; when several are absent, only the first in this order is reported.
    missingId: {
      id = R.id.head_third_bind;
      View headThirdBind = ViewBindings.findChildViewById(rootView, id);
      if (headThirdBind == null) {
        break missingId;
      }
      // The toolbar include is wrapped only after its null check; the wrapper, not the raw view,
      // goes to the constructor.
      ToorbarLayoutBinding binding_headThirdBind = ToorbarLayoutBinding.bind(headThirdBind);

      id = R.id.iv_facebook;
      ImageView ivFacebook = ViewBindings.findChildViewById(rootView, id);
      if (ivFacebook == null) {
        break missingId;
      }

      id = R.id.iv_facebook_go_icon;
      ImageView ivFacebookGoIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivFacebookGoIcon == null) {
        break missingId;
      }

      id = R.id.iv_google;
      ImageView ivGoogle = ViewBindings.findChildViewById(rootView, id);
      if (ivGoogle == null) {
        break missingId;
      }

      id = R.id.iv_google_go_icon;
      ImageView ivGoogleGoIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivGoogleGoIcon == null) {
        break missingId;
      }

      // main is the root itself; a root that is not a LinearLayout throws ClassCastException here,
      // after the five lookups above have passed.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.rl_facebook;
      RelativeLayout rlFacebook = ViewBindings.findChildViewById(rootView, id);
      if (rlFacebook == null) {
        break missingId;
      }

      id = R.id.rl_google;
      RelativeLayout rlGoogle = ViewBindings.findChildViewById(rootView, id);
      if (rlGoogle == null) {
        break missingId;
      }

      id = R.id.tv_facebook_status;
      TextView tvFacebookStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvFacebookStatus == null) {
        break missingId;
      }

      id = R.id.tv_google_status;
      TextView tvGoogleStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvGoogleStatus == null) {
        break missingId;
      }

      // rootView is passed twice, as the private root and as main.
      return new ActivityThirdBindBinding((LinearLayout) rootView, binding_headThirdBind,
          ivFacebook, ivFacebookGoIcon, ivGoogle, ivGoogleGoIcon, main, rlFacebook, rlGoogle,
          tvFacebookStatus, tvGoogleStatus);
    }
    // For example, a layout without tv_google_status produces "Missing required view with ID:
    // com.zalbelia.flsunworld:id/tv_google_status".
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means a caller either gets every field set or no binding
    // at all.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
