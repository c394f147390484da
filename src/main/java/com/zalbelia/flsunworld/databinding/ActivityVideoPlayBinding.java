/*
 * Binds the activity_video_play layout, whose only looked-up child is a StandardGSYVideoPlayer;
 * the second public field is the root itself. inflate always routes through bind, and bind throws
 * when detail_player cannot be found.
 */
package com.zalbelia.flsunworld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalbelia.flsunworld.R;
import com.zalbelia.flsunworld.common.video.video.StandardGSYVideoPlayer;

public final class ActivityVideoPlayBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final StandardGSYVideoPlayer detailPlayer;

  /**
   * Same object as rootView: bind assigns the root to both, so main and getRoot() return one view.
   */
  @NonNull
  public final RelativeLayout main;

  private ActivityVideoPlayBinding(@NonNull RelativeLayout rootView,
      @NonNull StandardGSYVideoPlayer detailPlayer, @NonNull RelativeLayout main) {
    this.rootView = rootView;
    this.detailPlayer = detailPlayer;
    this.main = main;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoPlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that bind sees the layout's root; attaching, if requested,
    // happens through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_video_play, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoPlayBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.detail_player;
      // A view under detail_player of any class other than StandardGSYVideoPlayer makes this
      // assignment throw ClassCastException.
      StandardGSYVideoPlayer detailPlayer = ViewBindings.findChildViewById(rootView, id);
      if (detailPlayer == null) {
        break missingId;
      }

      // Taken from the root rather than by ID, so this step cannot fail on a missing view, only on
      // a root that is not a RelativeLayout.
      RelativeLayout main = (RelativeLayout) rootView;

      return new ActivityVideoPlayBinding((RelativeLayout) rootView, detailPlayer, main);
    }
    // Only one ID is ever tried, so the name reported here is always that of detail_player.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
