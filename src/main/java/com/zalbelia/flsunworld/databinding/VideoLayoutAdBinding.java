/*
 * Binds video_layout_ad, a RelativeLayout root carrying an ad time label, a jump_ad text,
 * fullscreen and start images, a loading ProgressBar and a RelativeLayout surface container. The
 * inflate overloads delegate to bind, which checks the six ids in a fixed order and returns only
 * when every one is present. Each public field is therefore non-null for the life of the binding,
 * and callers never need their own lookups or null checks.
 */
package com.zalbelia.flsunworld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalbelia.flsunworld.R;

public final class VideoLayoutAdBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView adTime;

  @NonNull
  public final ImageView fullscreen;

  @NonNull
  public final TextView jumpAd;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final ImageView start;

  @NonNull
  public final RelativeLayout surfaceContainer;

  private VideoLayoutAdBinding(@NonNull RelativeLayout rootView, @NonNull TextView adTime,
      @NonNull ImageView fullscreen, @NonNull TextView jumpAd, @NonNull ProgressBar loading,
      @NonNull ImageView start, @NonNull RelativeLayout surfaceContainer) {
    this.rootView = rootView;
    this.adTime = adTime;
    this.fullscreen = fullscreen;
    this.jumpAd = jumpAd;
    this.loading = loading;
    this.start = start;
    this.surfaceContainer = surfaceContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoLayoutAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoLayoutAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent contributes layout params; when attachToParent is true it must be non-null, since
    // attachment happens through addView.
    View root = inflater.inflate(R.layout.video_layout_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoLayoutAdBinding bind(@NonNull View rootView) {
    @SuppressWarnings("unused")
    int id;
    // id tracks the lookup in progress; if, for example, loading and start are both absent, the
    // checks stop at loading and the exception names it.
    missingId: {
      id = R.id.ad_time;
      TextView adTime = ViewBindings.findChildViewById(rootView, id);
      if (adTime == null) {
        break missingId;
      }

      id = R.id.fullscreen;
      ImageView fullscreen = ViewBindings.findChildViewById(rootView, id);
      if (fullscreen == null) {
        break missingId;
      }

      id = R.id.jump_ad;
      TextView jumpAd = ViewBindings.findChildViewById(rootView, id);
      if (jumpAd == null) {
        break missingId;
      }

      id = R.id.loading;
      ProgressBar loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.start;
      ImageView start = ViewBindings.findChildViewById(rootView, id);
      if (start == null) {
        break missingId;
      }

      // surface_container is checked last, so it is reported only when the five earlier views were
      // all found.
      id = R.id.surface_container;
      RelativeLayout surfaceContainer = ViewBindings.findChildViewById(rootView, id);
      if (surfaceContainer == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast, otherwise ClassCastException is thrown
      // before any binding is built.
      return new VideoLayoutAdBinding((RelativeLayout) rootView, adTime, fullscreen, jumpAd,
          loading, start, surfaceContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
