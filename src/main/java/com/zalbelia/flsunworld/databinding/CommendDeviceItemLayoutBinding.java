/*
 * Wraps one inflated commend_device_item_layout tree so callers read its child views as typed
 * fields. The root is a LinearLayout holding a cover image, device id and name, hot bed and
 * injector temperature texts with their two row containers, and a status text. Both inflate
 * overloads build the tree and pass it to bind, which looks up all eight children by id and
 * constructs the object only when every one is found.
 */
package com.zalbelia.flsunworld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalbelia.flsunworld.R;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * A view binding class for the layout file 'commend_device_item_layout.xml'.
 */
public final class CommendDeviceItemLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot with its concrete LinearLayout type, which is why bind casts the root view
   * to that class.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundedImageView cover;

  @NonNull
  public final TextView deviceId;

  @NonNull
  public final TextView deviceName;

  @NonNull
  public final TextView hotBeadTemperature;

  @NonNull
  public final TextView injectorTemperature;

  @NonNull
  public final LinearLayout llHotbed;

  @NonNull
  public final LinearLayout llInject;

  @NonNull
  public final TextView status;

  /**
   * Private, so instances come only from bind after all eight lookups have succeeded; each
   * argument is stored unchanged.
   */
  private CommendDeviceItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RoundedImageView cover, @NonNull TextView deviceId, @NonNull TextView deviceName,
      @NonNull TextView hotBeadTemperature, @NonNull TextView injectorTemperature,
      @NonNull LinearLayout llHotbed, @NonNull LinearLayout llInject, @NonNull TextView status) {
    this.rootView = rootView;
    this.cover = cover;
    this.deviceId = deviceId;
    this.deviceName = deviceName;
    this.hotBeadTemperature = hotBeadTemperature;
    this.injectorTemperature = injectorTemperature;
    this.llHotbed = llHotbed;
    this.llInject = llInject;
    this.status = status;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommendDeviceItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommendDeviceItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; a given parent only supplies layout params, and attaching
    // is done by the explicit addView, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.commend_device_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommendDeviceItemLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.cover;
      RoundedImageView cover = ViewBindings.findChildViewById(rootView, id);
      if (cover == null) {
        break missingId;
      }

      id = R.id.deviceId;
      TextView deviceId = ViewBindings.findChildViewById(rootView, id);
      if (deviceId == null) {
        break missingId;
      }

      id = R.id.deviceName;
      TextView deviceName = ViewBindings.findChildViewById(rootView, id);
      if (deviceName == null) {
        break missingId;
      }

      id = R.id.hot_bead_temperature;
      TextView hotBeadTemperature = ViewBindings.findChildViewById(rootView, id);
      if (hotBeadTemperature == null) {
        break missingId;
      }

      id = R.id.injector_temperature;
      TextView injectorTemperature = ViewBindings.findChildViewById(rootView, id);
      if (injectorTemperature == null) {
        break missingId;
      }

      id = R.id.ll_hotbed;
      LinearLayout llHotbed = ViewBindings.findChildViewById(rootView, id);
      if (llHotbed == null) {
        break missingId;
      }

      id = R.id.ll_inject;
      LinearLayout llInject = ViewBindings.findChildViewById(rootView, id);
      if (llInject == null) {
        break missingId;
      }

      id = R.id.status;
      TextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      return new CommendDeviceItemLayoutBinding((LinearLayout) rootView, cover, deviceId,
          deviceName, hotBeadTemperature, injectorTemperature, llHotbed, llInject, status);
    }
    // id still holds the first missing view in lookup order, so if cover and status are both
    // absent the message names cover, as in "Missing required view with ID: <package>:id/cover".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
