/*
 * Wraps a layout whose root is a RelativeLayout holding one required TextView, and exposes both as
 * final fields. Both inflate overloads end in bind. bind looks the text view up under the root and
 * either builds the binding or throws, so a returned binding never holds a null view.
 */
package com.zalbelia.flsunworld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalbelia.flsunworld.R;

/**
 * A view binding class for the resource {@code device_pop_item_layout.xml}.
 */
public final class DevicePopItemLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The view corresponding to the ID {@code device}.
   */
  @NonNull
  public final TextView device;

  private DevicePopItemLayoutBinding(@NonNull RelativeLayout rootView, @NonNull TextView device) {
    this.rootView = rootView;
    this.device = device;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DevicePopItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DevicePopItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent here with attach set to false lets the inflater give the root the parent's
    // layout parameters while still returning the root itself. Attaching is done just below, and a
    // true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.device_pop_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DevicePopItemLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.device;
      TextView device = ViewBindings.findChildViewById(rootView, id);
      if (device == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a RelativeLayout.
      return new DevicePopItemLayoutBinding((RelativeLayout) rootView, device);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
