/*
 * Wraps the view tree of layout activity_device_setting, with a ConstraintLayout at its root, in
 * one object that exposes its required child views as final fields. Each inflate overload builds
 * the tree and passes it to bind. bind resolves the children by id in a fixed order, wraps the
 * included header in a nested ToorbarLayoutBinding, and calls the private constructor only when
 * every lookup succeeded. The first missing id stops the process with a NullPointerException
 * naming that id. The root is reachable both through getRoot and as main.
 */
package com.zalbelia.flsunworld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalbelia.flsunworld.R;

public final class ActivityDeviceSettingBinding implements ViewBinding {
  /**
   * Same instance as main; private and returned through getRoot to satisfy ViewBinding.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView deleteDevice;

  @NonNull
  public final ImageView deviceGoIcon;

  @NonNull
  public final TextView deviceName;

  @NonNull
  public final ImageView firmwareGoIcon;

  /**
   * A binding over the included header, not the header view itself, so its inner views are
   * accessed through this field.
   */
  @NonNull
  public final ToorbarLayoutBinding headDeviceSetting;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final ImageView redDot;

  @NonNull
  public final RelativeLayout rlAi;

  @NonNull
  public final RelativeLayout rlDeviceDetail;

  @NonNull
  public final RelativeLayout rlFirmware;

  @NonNull
  public final RelativeLayout rlSelfInspection;

  @NonNull
  public final TextView shutdown;

  @NonNull
  public final TextView tvDevice;

  @NonNull
  public final TextView tvFirmware;

  @NonNull
  public final TextView versionName;

  /**
   * Private so instances exist only after bind has found all fourteen child views and the header.
   */
  private ActivityDeviceSettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView deleteDevice, @NonNull ImageView deviceGoIcon,
      @NonNull TextView deviceName, @NonNull ImageView firmwareGoIcon,
      @NonNull ToorbarLayoutBinding headDeviceSetting, @NonNull ConstraintLayout main,
      @NonNull ImageView redDot, @NonNull RelativeLayout rlAi,
      @NonNull RelativeLayout rlDeviceDetail, @NonNull RelativeLayout rlFirmware,
      @NonNull RelativeLayout rlSelfInspection, @NonNull TextView shutdown,
      @NonNull TextView tvDevice, @NonNull TextView tvFirmware, @NonNull TextView versionName) {
    this.rootView = rootView;
    this.deleteDevice = deleteDevice;
    this.deviceGoIcon = deviceGoIcon;
    this.deviceName = deviceName;
    this.firmwareGoIcon = firmwareGoIcon;
    this.headDeviceSetting = headDeviceSetting;
    this.main = main;
    this.redDot = redDot;
    this.rlAi = rlAi;
    this.rlDeviceDetail = rlDeviceDetail;
    this.rlFirmware = rlFirmware;
    this.rlSelfInspection = rlSelfInspection;
    this.shutdown = shutdown;
    this.tvDevice = tvDevice;
    this.tvFirmware = tvFirmware;
    this.versionName = versionName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root's layout parameters are not resolved against any
   * container and nothing is attached.
   */
  @NonNull
  public static ActivityDeviceSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent lets the inflater resolve layout parameters without attaching; when
   * attachToParent is true the root is added by addView, so parent must then be non-null.
   */
  @NonNull
  public static ActivityDeviceSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_device_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeviceSettingBinding bind(@NonNull View rootView) {
    // Keeps the id of the lookup in progress; a break leaves it pointing at the missing view for
    // the error message.
    int id;
    // A null from any lookup breaks out of this labeled block, bypassing the return and reaching
    // the throw below.
    missingId: {
      id = R.id.delete_device;
      TextView deleteDevice = ViewBindings.findChildViewById(rootView, id);
      if (deleteDevice == null) {
        break missingId;
      }

      id = R.id.device_go_icon;
      ImageView deviceGoIcon = ViewBindings.findChildViewById(rootView, id);
      if (deviceGoIcon == null) {
        break missingId;
      }

      id = R.id.deviceName;
      TextView deviceName = ViewBindings.findChildViewById(rootView, id);
      if (deviceName == null) {
        break missingId;
      }

      id = R.id.firmware_go_icon;
      ImageView firmwareGoIcon = ViewBindings.findChildViewById(rootView, id);
      if (firmwareGoIcon == null) {
        break missingId;
      }

      id = R.id.head_device_setting;
      View headDeviceSetting = ViewBindings.findChildViewById(rootView, id);
      if (headDeviceSetting == null) {
        break missingId;
      }
      // Reached only after the header was found, so the nested bind never receives null; its own
      // lookups run before the remaining children here are checked.
      ToorbarLayoutBinding binding_headDeviceSetting = ToorbarLayoutBinding.bind(headDeviceSetting);

      // main is the root itself, not a child; the cast throws ClassCastException if the layout's
      // root is not a ConstraintLayout, even though the earlier lookups succeeded.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.red_dot;
      // findChildViewById returns a generic type, so a view of another class under red_dot causes
      // a ClassCastException here rather than the missing-view exception.
      ImageView redDot = ViewBindings.findChildViewById(rootView, id);
      if (redDot == null) {
        break missingId;
      }

      id = R.id.rl_ai;
      RelativeLayout rlAi = ViewBindings.findChildViewById(rootView, id);
      if (rlAi == null) {
        break missingId;
      }

      id = R.id.rl_device_detail;
      RelativeLayout rlDeviceDetail = ViewBindings.findChildViewById(rootView, id);
      if (rlDeviceDetail == null) {
        break missingId;
      }

      id = R.id.rl_firmware;
      RelativeLayout rlFirmware = ViewBindings.findChildViewById(rootView, id);
      if (rlFirmware == null) {
        break missingId;
      }

      id = R.id.rl_self_inspection;
      RelativeLayout rlSelfInspection = ViewBindings.findChildViewById(rootView, id);
      if (rlSelfInspection == null) {
        break missingId;
      }

      id = R.id.shutdown;
      TextView shutdown = ViewBindings.findChildViewById(rootView, id);
      if (shutdown == null) {
        break missingId;
      }

      id = R.id.tv_device;
      TextView tvDevice = ViewBindings.findChildViewById(rootView, id);
      if (tvDevice == null) {
        break missingId;
      }

      id = R.id.tv_firmware;
      TextView tvFirmware = ViewBindings.findChildViewById(rootView, id);
      if (tvFirmware == null) {
        break missingId;
      }

      id = R.id.versionName;
      TextView versionName = ViewBindings.findChildViewById(rootView, id);
      if (versionName == null) {
        break missingId;
      }

      // Only reached when all lookups succeeded, so each constructor argument is non-null;
      // rootView and main are passed as the same object.
      return new ActivityDeviceSettingBinding((ConstraintLayout) rootView, deleteDevice,
          deviceGoIcon, deviceName, firmwareGoIcon, binding_headDeviceSetting, main, redDot, rlAi,
          rlDeviceDetail, rlFirmware, rlSelfInspection, shutdown, tvDevice, tvFirmware, versionName);
    }
    // For example, if rl_firmware is absent, id still equals R.id.rl_firmware and getResourceName
    // yields its package:id/rl_firmware form, which ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
