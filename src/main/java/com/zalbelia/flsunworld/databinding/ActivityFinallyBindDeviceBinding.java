/*
 * Binds the activity_finally_bind_device layout to typed view fields. inflate creates the tree and
 * hands its root to bind. bind checks each required ID under that root in turn and throws on the
 * first missing one. Otherwise it builds the binding through its private constructor. The header
 * is an included sub-layout, exposed as a nested binding rather than a plain view.
 */
package com.zalbelia.flsunworld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalbelia.flsunworld.R;

public final class ActivityFinallyBindDeviceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView bindDevice;

  /**
   * Declared as EditText, so any EditText subclass under edit_device_name passes the cast in bind;
   * another view type does not.
   */
  @NonNull
  public final EditText editDeviceName;

  @NonNull
  public final TextView errorHint;

  /**
   * Holds the nested binding built from the view under head_final_bind_device, not that view
   * itself.
   */
  @NonNull
  public final ToorbarLayoutBinding headFinalBindDevice;

  @NonNull
  public final ImageView ivReset;

  /**
   * The same object as rootView, taken by casting the root rather than by lookup.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final RelativeLayout rlDeviceName;

  @NonNull
  public final RelativeLayout rlName;

  @NonNull
  public final TextView sn;

  @NonNull
  public final TextView tvHint;

  /**
   * Only bind calls this, after all lookups have succeeded, so no argument is null.
   */
  private ActivityFinallyBindDeviceBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView bindDevice, @NonNull EditText editDeviceName, @NonNull TextView errorHint,
      @NonNull ToorbarLayoutBinding headFinalBindDevice, @NonNull ImageView ivReset,
      @NonNull ConstraintLayout main, @NonNull RelativeLayout rlDeviceName,
      @NonNull RelativeLayout rlName, @NonNull TextView sn, @NonNull TextView tvHint) {
    this.rootView = rootView;
    this.bindDevice = bindDevice;
    this.editDeviceName = editDeviceName;
    this.errorHint = errorHint;
    this.headFinalBindDevice = headFinalBindDevice;
    this.ivReset = ivReset;
    this.main = main;
    this.rlDeviceName = rlDeviceName;
    this.rlName = rlName;
    this.sn = sn;
    this.tvHint = tvHint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFinallyBindDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is attached only when attachToParent is true; with that flag set and a null parent,
   * addView throws NullPointerException and bind never runs.
   */
  @NonNull
  public static ActivityFinallyBindDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_finally_bind_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFinallyBindDeviceBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step sets id before its lookup, so a break leaves the ID that was not found in id for
    // the error message below.
    missingId: {
      id = R.id.bind_device;
      TextView bindDevice = ViewBindings.findChildViewById(rootView, id);
      if (bindDevice == null) {
        break missingId;
      }

      id = R.id.edit_device_name;
      EditText editDeviceName = ViewBindings.findChildViewById(rootView, id);
      if (editDeviceName == null) {
        break missingId;
      }

      id = R.id.error_hint;
      TextView errorHint = ViewBindings.findChildViewById(rootView, id);
      if (errorHint == null) {
        break missingId;
      }

      id = R.id.head_final_bind_device;
      View headFinalBindDevice = ViewBindings.findChildViewById(rootView, id);
      if (headFinalBindDevice == null) {
        break missingId;
      }
      // Runs only after the null check above; an exception from the nested bind propagates
      // directly rather than through the missingId path.
      ToorbarLayoutBinding binding_headFinalBindDevice = ToorbarLayoutBinding.bind(headFinalBindDevice);

      id = R.id.iv_reset;
      ImageView ivReset = ViewBindings.findChildViewById(rootView, id);
      if (ivReset == null) {
        break missingId;
      }

      // Throws ClassCastException here if the layout root is not a ConstraintLayout.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.rl_device_name;
      RelativeLayout rlDeviceName = ViewBindings.findChildViewById(rootView, id);
      if (rlDeviceName == null) {
        break missingId;
      }

      id = R.id.rl_name;
      RelativeLayout rlName = ViewBindings.findChildViewById(rootView, id);
      if (rlName == null) {
        break missingId;
      }

      id = R.id.sn;
      TextView sn = ViewBindings.findChildViewById(rootView, id);
      if (sn == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      // Reached only when every lookup found its view; main and the first argument are the same
      // root.
      return new ActivityFinallyBindDeviceBinding((ConstraintLayout) rootView, bindDevice,
          editDeviceName, errorHint, binding_headFinalBindDevice, ivReset, main, rlDeviceName,
          rlName, sn, tvHint);
    }
    // Turns the recorded numeric ID into its resource name so the exception says which view is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
