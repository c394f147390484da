/*
 * Binds empty_device_layout, whose LinearLayout root is the only view and is exposed both through
 * getRoot and as rlDevice, so bind has no child to look up and no missing-id path.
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

public final class EmptyDeviceLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout rlDevice;

  private EmptyDeviceLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout rlDevice) {
    this.rootView = rootView;
    this.rlDevice = rlDevice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyDeviceLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptyDeviceLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflated root is attached by hand afterwards only if attachToParent is true, which needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.empty_device_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyDeviceLayoutBinding bind(@NonNull View rootView) {
    // Null is rejected explicitly because the cast on the next line would accept it.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException when the root is not a LinearLayout.
    LinearLayout rlDevice = (LinearLayout) rootView;

    return new EmptyDeviceLayoutBinding((LinearLayout) rootView, rlDevice);
  }
}
