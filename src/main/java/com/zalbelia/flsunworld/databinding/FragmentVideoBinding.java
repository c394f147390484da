/*
 * Exposes the single video player view of the fragment_video layout together with its
 * RelativeLayout root. inflate creates the hierarchy and passes it to bind, which looks up the
 * player by ID. bind either returns the binding or throws with that ID's resource name, and since
 * only one child is required, the message can name only testVideoPlayer.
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
import com.zalbelia.flsunworld.common.video.video.NormalGSYVideoPlayer;

public final class FragmentVideoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The generic lookup in bind casts to this type at assignment, so a view of another class under
   * this ID fails there with ClassCastException.
   */
  @NonNull
  public final NormalGSYVideoPlayer testVideoPlayer;

  private FragmentVideoBinding(@NonNull RelativeLayout rootView,
      @NonNull NormalGSYVideoPlayer testVideoPlayer) {
    this.rootView = rootView;
    this.testVideoPlayer = testVideoPlayer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The flag is applied by hand below rather than by the inflater, and a true flag needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVideoBinding bind(@NonNull View rootView) {
    int id;
    // id is set before the lookup so the code after the block can report which view was absent.
    missingId: {
      id = R.id.testVideoPlayer;
      NormalGSYVideoPlayer testVideoPlayer = ViewBindings.findChildViewById(rootView, id);
      if (testVideoPlayer == null) {
        break missingId;
      }

      return new FragmentVideoBinding((RelativeLayout) rootView, testVideoPlayer);
    }
    // Reached only through the break, so id here is always R.id.testVideoPlayer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
