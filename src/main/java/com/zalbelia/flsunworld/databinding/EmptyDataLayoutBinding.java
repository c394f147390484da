/*
 * Binds empty_data_layout, whose RelativeLayout root is also exposed as rlFile, and because bind
 * makes no child lookups it cannot fail on a missing id.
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

public final class EmptyDataLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout rlFile;

  private EmptyDataLayoutBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout rlFile) {
    this.rootView = rootView;
    this.rlFile = rlFile;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyDataLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptyDataLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that the layout root, not the parent, is returned.
    View root = inflater.inflate(R.layout.empty_data_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyDataLayoutBinding bind(@NonNull View rootView) {
    // A null root would slip through the casts and be stored, so it is rejected here with the
    // message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // rlFile and rootView end up as the same object, and a root of another type throws
    // ClassCastException on this cast.
    RelativeLayout rlFile = (RelativeLayout) rootView;

    return new EmptyDataLayoutBinding((RelativeLayout) rootView, rlFile);
  }
}
