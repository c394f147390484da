/*
 * Wraps video_empty_layout as a LinearLayout root with no child views exposed; bind only checks
 * the root for null and casts it.
 */
package com.zalbelia.flsunworld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalbelia.flsunworld.R;

public final class VideoEmptyLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private VideoEmptyLayoutBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoEmptyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoEmptyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true a null parent makes addView throw; the inflater itself never
    // attaches the root.
    View root = inflater.inflate(R.layout.video_empty_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoEmptyLayoutBinding bind(@NonNull View rootView) {
    // The check gives a NullPointerException labelled rootView instead of failing at the cast; a
    // root that is not a LinearLayout throws ClassCastException below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new VideoEmptyLayoutBinding((LinearLayout) rootView);
  }
}
