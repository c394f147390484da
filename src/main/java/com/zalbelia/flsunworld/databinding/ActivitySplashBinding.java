/*
 * Binds the views of activity_splash, whose root is a RelativeLayout: an ImageView, an
 * AdVideoPlayer, a LinearLayout, another RelativeLayout and two TextViews. inflate builds the tree
 * and calls bind, which checks six ids in order and throws a NullPointerException for the first
 * one missing. Unlike the other screens, no included layouts are wrapped here.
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
import com.zalbelia.flsunworld.common.AdVideoPlayer;

public final class ActivitySplashBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView adImg;

  @NonNull
  public final AdVideoPlayer adPlayer;

  @NonNull
  public final LinearLayout llOperate;

  @NonNull
  public final RelativeLayout main;

  @NonNull
  public final RelativeLayout rlWeb;

  @NonNull
  public final TextView tvJump;

  @NonNull
  public final TextView tvSecond;

  private ActivitySplashBinding(@NonNull RelativeLayout rootView, @NonNull ImageView adImg,
      @NonNull AdVideoPlayer adPlayer, @NonNull LinearLayout llOperate,
      @NonNull RelativeLayout main, @NonNull RelativeLayout rlWeb, @NonNull TextView tvJump,
      @NonNull TextView tvSecond) {
    this.rootView = rootView;
    this.adImg = adImg;
    this.adPlayer = adPlayer;
    this.llOperate = llOperate;
    this.main = main;
    this.rlWeb = rlWeb;
    this.tvJump = tvJump;
    this.tvSecond = tvSecond;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root's layout attributes unresolved until it is added to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here; the addView below handles attaching and requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    int id;
    // Writing id before each search lets the code after the block name the view that was not
    // found.
    missingId: {
      id = R.id.ad_img;
      ImageView adImg = ViewBindings.findChildViewById(rootView, id);
      if (adImg == null) {
        break missingId;
      }

      id = R.id.ad_player;
      // The generic result is cast to AdVideoPlayer on assignment, so a view with this id of
      // another type throws ClassCastException instead of being reported as missing.
      AdVideoPlayer adPlayer = ViewBindings.findChildViewById(rootView, id);
      if (adPlayer == null) {
        break missingId;
      }

      id = R.id.ll_operate;
      LinearLayout llOperate = ViewBindings.findChildViewById(rootView, id);
      if (llOperate == null) {
        break missingId;
      }

      // The root is cast rather than looked up; a root that is not a RelativeLayout throws
      // ClassCastException.
      RelativeLayout main = (RelativeLayout) rootView;

      id = R.id.rl_web;
      RelativeLayout rlWeb = ViewBindings.findChildViewById(rootView, id);
      if (rlWeb == null) {
        break missingId;
      }

      id = R.id.tv_jump;
      TextView tvJump = ViewBindings.findChildViewById(rootView, id);
      if (tvJump == null) {
        break missingId;
      }

      id = R.id.tv_second;
      TextView tvSecond = ViewBindings.findChildViewById(rootView, id);
      if (tvSecond == null) {
        break missingId;
      }

      // Reached only when all six lookups have found their views.
      return new ActivitySplashBinding((RelativeLayout) rootView, adImg, adPlayer, llOperate, main,
          rlWeb, tvJump, tvSecond);
    }
    // Names the missing view, e.g. "com.zalbelia.flsunworld:id/tv_jump", in the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
