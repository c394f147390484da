/*
 * Wraps the msg_empty_layout view tree, whose root is the only view it exposes. inflate builds the
 * tree from the layout resource, optionally adds it to a parent, and passes it to bind, which only
 * checks for null and casts.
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

public final class MsgEmptyLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private MsgEmptyLayoutBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MsgEmptyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MsgEmptyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.msg_empty_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MsgEmptyLayoutBinding bind(@NonNull View rootView) {
    // No child lookups happen here, so a null root is rejected by name. A non-null root that is
    // not a LinearLayout fails the cast below with ClassCastException instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new MsgEmptyLayoutBinding((LinearLayout) rootView);
  }
}
