/*
 * Wraps the my_feedback_empty_layout tree, whose RelativeLayout root is exposed both as the root
 * and as rlFile. inflate builds the tree from the layout resource, optionally attaches it, and
 * calls bind, which does no child lookups.
 */
package com.zalbelia.flsunworld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalbelia.flsunworld.R;

public final class MyFeedbackEmptyLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Always the same object as rootView, since bind assigns the root to both fields.
   */
  @NonNull
  public final RelativeLayout rlFile;

  private MyFeedbackEmptyLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlFile) {
    this.rootView = rootView;
    this.rlFile = rlFile;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyFeedbackEmptyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyFeedbackEmptyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.my_feedback_empty_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyFeedbackEmptyLayoutBinding bind(@NonNull View rootView) {
    // Null is rejected by name, and any non-null root that is not a RelativeLayout fails the cast
    // below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    RelativeLayout rlFile = (RelativeLayout) rootView;

    return new MyFeedbackEmptyLayoutBinding((RelativeLayout) rootView, rlFile);
  }
}
