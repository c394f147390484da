/*
 * Binds edit_gcode_device_layout, whose LinearLayout root is the only view this class exposes, so
 * bind performs no child lookups and never reports a missing id.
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

public final class EditGcodeDeviceLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private EditGcodeDeviceLayoutBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditGcodeDeviceLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditGcodeDeviceLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that the layout root is what gets returned.
    View root = inflater.inflate(R.layout.edit_gcode_device_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditGcodeDeviceLayoutBinding bind(@NonNull View rootView) {
    // Without this check a null root would pass the cast and be stored, so null is rejected with
    // the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a LinearLayout.
    return new EditGcodeDeviceLayoutBinding((LinearLayout) rootView);
  }
}
