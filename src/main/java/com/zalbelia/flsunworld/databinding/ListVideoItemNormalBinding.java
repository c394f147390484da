/*
 * Binds a list item layout whose FrameLayout root holds one DeviceVideoPlayer. inflate inflates
 * list_video_item_normal and hands it to bind, which finds the player by ID. bind returns the
 * binding or, if the player is absent, throws with the ID's resource name.
 */
package com.zalbelia.flsunworld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalbelia.flsunworld.R;
import com.zalbelia.flsunworld.common.DeviceVideoPlayer;

public final class ListVideoItemNormalBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The generic lookup in bind casts to DeviceVideoPlayer at assignment, so a view of another
   * class under this ID fails with ClassCastException.
   */
  @NonNull
  public final DeviceVideoPlayer videoItemPlayer;

  private ListVideoItemNormalBinding(@NonNull FrameLayout rootView,
      @NonNull DeviceVideoPlayer videoItemPlayer) {
    this.rootView = rootView;
    this.videoItemPlayer = videoItemPlayer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListVideoItemNormalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListVideoItemNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters, and adding the root is left to the check
    // below. That check needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.list_video_item_normal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListVideoItemNormalBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, a break always leaves id at R.id.video_item_player.
    missingId: {
      id = R.id.video_item_player;
      DeviceVideoPlayer videoItemPlayer = ViewBindings.findChildViewById(rootView, id);
      if (videoItemPlayer == null) {
        break missingId;
      }

      // Fails with ClassCastException unless the root is a FrameLayout.
      return new ListVideoItemNormalBinding((FrameLayout) rootView, videoItemPlayer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
