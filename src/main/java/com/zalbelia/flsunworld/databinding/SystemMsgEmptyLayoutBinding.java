/*
 * Exposes the system_msg_empty_layout tree only through its LinearLayout root; no child views are
 * looked up by id. inflate builds the tree and passes the root to bind, which checks it for null
 * and casts it.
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

public final class SystemMsgEmptyLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private SystemMsgEmptyLayoutBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SystemMsgEmptyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SystemMsgEmptyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach, so bind receives the layout root. Attaching below requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.system_msg_empty_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SystemMsgEmptyLayoutBinding bind(@NonNull View rootView) {
    // @NonNull is only an annotation, so a null root is rejected explicitly here with a
    // NullPointerException whose message is the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any type other than LinearLayout fails this cast with ClassCastException.
    return new SystemMsgEmptyLayoutBinding((LinearLayout) rootView);
  }
}
