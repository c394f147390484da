/*
 * Binds edit_device_item_layout, a ConstraintLayout root containing a RoundedImageView cover, a
 * device_name TextView and an iv_select ImageView. bind is the single place that resolves these
 * views, and it is called by both inflate overloads or directly on a root inflated elsewhere. It
 * fails fast with the name of the first id it cannot find, so code using the fields never sees
 * null.
 */
package com.zalbelia.flsunworld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalbelia.flsunworld.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class EditDeviceItemLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Its type comes from the makeramen roundedimageview library, so the view with id cover has to
   * be a RoundedImageView.
   */
  @NonNull
  public final RoundedImageView cover;

  @NonNull
  public final TextView deviceName;

  @NonNull
  public final ImageView ivSelect;

  private EditDeviceItemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedImageView cover, @NonNull TextView deviceName, @NonNull ImageView ivSelect) {
    this.rootView = rootView;
    this.cover = cover;
    this.deviceName = deviceName;
    this.ivSelect = ivSelect;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditDeviceItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, inflation gets no parent layout parameters and the view is returned
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditDeviceItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.edit_device_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditDeviceItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Lookups go cover, device_name, iv_select, and the first null jumps past the constructor with
    // id set to that view's id.
    missingId: {
      id = R.id.cover;
      RoundedImageView cover = ViewBindings.findChildViewById(rootView, id);
      if (cover == null) {
        break missingId;
      }

      id = R.id.device_name;
      TextView deviceName = ViewBindings.findChildViewById(rootView, id);
      if (deviceName == null) {
        break missingId;
      }

      id = R.id.iv_select;
      ImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivSelect == null) {
        break missingId;
      }

      return new EditDeviceItemLayoutBinding((ConstraintLayout) rootView, cover, deviceName,
          ivSelect);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
