/*
 * Wraps the test_dialog_layout view tree so callers reach its RelativeLayout root and its WebRTC
 * SurfaceViewRenderer through typed fields instead of repeated lookups. Either inflate overload
 * builds the tree and hands it to bind, which resolves the renderer once and stores both
 * references in an immutable instance.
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

import org.webrtc.SurfaceViewRenderer;

public final class TestDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SurfaceViewRenderer localVideoView;

  private TestDialogLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull SurfaceViewRenderer localVideoView) {
    this.rootView = rootView;
    this.localVideoView = localVideoView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TestDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TestDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the parent shape the root's layout params while
    // attachment is left to the flag; when attachToParent is true, parent must be non-null or
    // addView throws.
    View root = inflater.inflate(R.layout.test_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TestDialogLayoutBinding bind(@NonNull View rootView) {
    @SuppressWarnings("unused")
    int id;
    missingId: {
      id = R.id.localVideoView;
      // A null result means no view under rootView carries this id, and the break skips the return
      // and reaches the exception that names the id.
      SurfaceViewRenderer localVideoView = ViewBindings.findChildViewById(rootView, id);
      if (localVideoView == null) {
        break missingId;
      }

      // rootView must itself be a RelativeLayout, otherwise this cast throws ClassCastException.
      return new TestDialogLayoutBinding((RelativeLayout) rootView, localVideoView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
