/*
 * Wraps the empty_history_layout view tree so callers get its root as a typed LinearLayout: the
 * inflate overloads build the tree, and bind checks it for null and casts it. The one exposed
 * child, rlFile, is the root itself, so both fields point at the same object.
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

public final class EmptyHistoryLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout rlFile;

  private EmptyHistoryLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout rlFile) {
    this.rootView = rootView;
    this.rlFile = rlFile;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyHistoryLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptyHistoryLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the root resolve its layout params against the parent without
    // being added to it. Adding happens afterwards, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.empty_history_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyHistoryLayoutBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup is made; a root that is not a LinearLayout fails here with
    // ClassCastException.
    LinearLayout rlFile = (LinearLayout) rootView;

    return new EmptyHistoryLayoutBinding((LinearLayout) rootView, rlFile);
  }
}
