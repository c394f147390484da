/*
 * Binds the app_drawer_layout tree, rooted at a LinearLayout, to six typed fields: a LinearLayout,
 * a RecyclerView, an ImageView, a SmartRefreshLayout and two text views. inflate creates the tree
 * and passes its root to bind. bind checks the six IDs in order and returns a binding only when
 * all are present; otherwise it throws, naming the first ID it did not find. The fields are final,
 * so a binding stays tied to the tree it was built from.
 */
package com.zalbelia.flsunworld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalbelia.flsunworld.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class AppDrawerLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A LinearLayout found by ID beneath the root, not the root itself; getRoot returns the outer
   * LinearLayout.
   */
  @NonNull
  public final LinearLayout addDevice;

  /**
   * Only the view reference is held; this class sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView rvDeviceList;

  @NonNull
  public final ImageView scan;

  @NonNull
  public final SmartRefreshLayout smartDevice;

  @NonNull
  public final TextView tvAddDevice;

  @NonNull
  public final TextView tvMyDevice;

  private AppDrawerLayoutBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout addDevice,
      @NonNull RecyclerView rvDeviceList, @NonNull ImageView scan,
      @NonNull SmartRefreshLayout smartDevice, @NonNull TextView tvAddDevice,
      @NonNull TextView tvMyDevice) {
    this.rootView = rootView;
    this.addDevice = addDevice;
    this.rvDeviceList = rvDeviceList;
    this.scan = scan;
    this.smartDevice = smartDevice;
    this.tvAddDevice = tvAddDevice;
    this.tvMyDevice = tvMyDevice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppDrawerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppDrawerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root that bind expects; a given
    // parent only provides layout parameters.
    View root = inflater.inflate(R.layout.app_drawer_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires rootView to be a LinearLayout with all six IDs beneath it; a non-LinearLayout root
   * fails at the final cast.
   */
  @NonNull
  public static AppDrawerLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.add_device;
      LinearLayout addDevice = ViewBindings.findChildViewById(rootView, id);
      if (addDevice == null) {
        break missingId;
      }

      id = R.id.rv_device_list;
      RecyclerView rvDeviceList = ViewBindings.findChildViewById(rootView, id);
      if (rvDeviceList == null) {
        break missingId;
      }

      id = R.id.scan;
      ImageView scan = ViewBindings.findChildViewById(rootView, id);
      if (scan == null) {
        break missingId;
      }

      id = R.id.smart_device;
      // The view under smart_device must be a SmartRefreshLayout; another class there throws
      // ClassCastException on assignment.
      SmartRefreshLayout smartDevice = ViewBindings.findChildViewById(rootView, id);
      if (smartDevice == null) {
        break missingId;
      }

      // The resource ID is tv_addDevice, mixing an underscore with camel case; the field is
      // tvAddDevice.
      id = R.id.tv_addDevice;
      TextView tvAddDevice = ViewBindings.findChildViewById(rootView, id);
      if (tvAddDevice == null) {
        break missingId;
      }

      id = R.id.tv_my_device;
      TextView tvMyDevice = ViewBindings.findChildViewById(rootView, id);
      if (tvMyDevice == null) {
        break missingId;
      }

      return new AppDrawerLayoutBinding((LinearLayout) rootView, addDevice, rvDeviceList, scan,
          smartDevice, tvAddDevice, tvMyDevice);
    }
    // Example: if scan is absent, add_device and rv_device_list pass, id becomes R.id.scan, and
    // its resource name is what the exception reports.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
