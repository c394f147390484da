/*
 * Binds the activity_video layout to three typed fields: a RelativeLayout, a
 * JZVideoPlayerStandardLoopVideo and a TextView, under a RelativeLayout root. inflate builds the
 * layout and passes its root to bind. bind looks up the three IDs in order and throws on the first
 * one it does not find.
 */
package com.zalbelia.flsunworld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalbelia.flsunworld.R;
import com.zalbelia.flsunworld.view.JZVideoPlayerStandardLoopVideo;

public final class ActivityVideoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout ivBacks;

  @NonNull
  public final JZVideoPlayerStandardLoopVideo jzPlayer;

  @NonNull
  public final TextView tvDown;

  private ActivityVideoBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout ivBacks,
      @NonNull JZVideoPlayerStandardLoopVideo jzPlayer, @NonNull TextView tvDown) {
    this.rootView = rootView;
    this.ivBacks = ivBacks;
    this.jzPlayer = jzPlayer;
    this.tvDown = tvDown;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that bind sees the layout's own root; attaching, if requested, goes
    // through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_backs;
      RelativeLayout ivBacks = ViewBindings.findChildViewById(rootView, id);
      if (ivBacks == null) {
        break missingId;
      }

      id = R.id.jzPlayer;
      // The view found under jzPlayer is cast to JZVideoPlayerStandardLoopVideo; if the layout
      // declares another class there, this line throws ClassCastException.
      JZVideoPlayerStandardLoopVideo jzPlayer = ViewBindings.findChildViewById(rootView, id);
      if (jzPlayer == null) {
        break missingId;
      }

      id = R.id.tv_down;
      TextView tvDown = ViewBindings.findChildViewById(rootView, id);
      if (tvDown == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so a tree with a different root type fails here even
      // after all three lookups passed.
      return new ActivityVideoBinding((RelativeLayout) rootView, ivBacks, jzPlayer, tvDown);
    }
    // id still holds the last ID tried, which is the missing one, for example R.id.tv_down when
    // only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
