/*
 * Exposes eleven views of the fragment_fan layout as typed public fields. The two inflate
 * overloads inflate the layout without attaching it, add it to a parent when asked, and pass the
 * root to bind. bind searches for each ID in turn and calls the private constructor only when
 * every search has returned a view. The first ID that is not found is converted to its resource
 * name and thrown as a NullPointerException, so later IDs are never checked.
 */
package com.zalbelia.flsunworld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalbelia.flsunworld.R;
import com.zalbelia.flsunworld.view.SwitchView;
import com.zalbelia.flsunworld.view.seekbar.SignSeekBar;

/**
 * Typed references to the views of fragment_fan, whose root is a LinearLayout. Its SwitchView is
 * com.zalbelia.flsunworld.view.SwitchView, not the switchbutton class used by
 * FragmentDryConsumablesBinding, so the two are not interchangeable.
 */
public final class FragmentFanBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView add;

  /**
   * The views under cavity_switchView and fan_switch must each be of the app's SwitchView class.
   * Otherwise bind fails with a ClassCastException instead of the missing-view message.
   */
  @NonNull
  public final SwitchView cavitySwitchView;

  @NonNull
  public final SwitchView fanSwitch;

  @NonNull
  public final ImageView ivCavity;

  @NonNull
  public final ImageView ivDry;

  @NonNull
  public final LinearLayout llFan;

  /**
   * bind requires the view under R.id.ll_fan_speed to be a RelativeLayout.
   */
  @NonNull
  public final RelativeLayout llFanSpeed;

  @NonNull
  public final ImageView reduce;

  @NonNull
  public final RelativeLayout rlCavity;

  @NonNull
  public final RelativeLayout rlCooling;

  /**
   * bind requires the view under R.id.seek_bar to be the app's SignSeekBar.
   */
  @NonNull
  public final SignSeekBar seekBar;

  /**
   * Private, so a FragmentFanBinding exists only when bind has found all eleven views. Arguments
   * are positional, in the order bind supplies them.
   */
  private FragmentFanBinding(@NonNull LinearLayout rootView, @NonNull ImageView add,
      @NonNull SwitchView cavitySwitchView, @NonNull SwitchView fanSwitch,
      @NonNull ImageView ivCavity, @NonNull ImageView ivDry, @NonNull LinearLayout llFan,
      @NonNull RelativeLayout llFanSpeed, @NonNull ImageView reduce,
      @NonNull RelativeLayout rlCavity, @NonNull RelativeLayout rlCooling,
      @NonNull SignSeekBar seekBar) {
    this.rootView = rootView;
    this.add = add;
    this.cavitySwitchView = cavitySwitchView;
    this.fanSwitch = fanSwitch;
    this.ivCavity = ivCavity;
    this.ivDry = ivDry;
    this.llFan = llFan;
    this.llFanSpeed = llFanSpeed;
    this.reduce = reduce;
    this.rlCavity = rlCavity;
    this.rlCooling = rlCooling;
    this.seekBar = seekBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFanBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attaching, so the root gets no container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false for attachToRoot makes inflate return the layout root itself. Whether to attach is
    // decided by the flag below.
    View root = inflater.inflate(R.layout.fragment_fan, parent, false);
    // A true attachToParent with a null parent would fail at addView, so callers must pair the
    // flag with a real parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFanBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its ID.
    int id;
    // Before each search, id is updated. A break therefore leaves id on the first missing view.
    // For example, if add and cavity_switchView are found but fan_switch is not, id is
    // R.id.fan_switch.
    missingId: {
      id = R.id.add;
      ImageView add = ViewBindings.findChildViewById(rootView, id);
      if (add == null) {
        break missingId;
      }

      id = R.id.cavity_switchView;
      SwitchView cavitySwitchView = ViewBindings.findChildViewById(rootView, id);
      if (cavitySwitchView == null) {
        break missingId;
      }

      id = R.id.fan_switch;
      SwitchView fanSwitch = ViewBindings.findChildViewById(rootView, id);
      if (fanSwitch == null) {
        break missingId;
      }

      id = R.id.iv_cavity;
      ImageView ivCavity = ViewBindings.findChildViewById(rootView, id);
      if (ivCavity == null) {
        break missingId;
      }

      id = R.id.iv_dry;
      ImageView ivDry = ViewBindings.findChildViewById(rootView, id);
      if (ivDry == null) {
        break missingId;
      }

      id = R.id.ll_fan;
      LinearLayout llFan = ViewBindings.findChildViewById(rootView, id);
      if (llFan == null) {
        break missingId;
      }

      id = R.id.ll_fan_speed;
      RelativeLayout llFanSpeed = ViewBindings.findChildViewById(rootView, id);
      if (llFanSpeed == null) {
        break missingId;
      }

      id = R.id.reduce;
      ImageView reduce = ViewBindings.findChildViewById(rootView, id);
      if (reduce == null) {
        break missingId;
      }

      id = R.id.rl_cavity;
      RelativeLayout rlCavity = ViewBindings.findChildViewById(rootView, id);
      if (rlCavity == null) {
        break missingId;
      }

      id = R.id.rl_cooling;
      RelativeLayout rlCooling = ViewBindings.findChildViewById(rootView, id);
      if (rlCooling == null) {
        break missingId;
      }

      id = R.id.seek_bar;
      SignSeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      // Casting rootView requires a LinearLayout root. Another root class throws
      // ClassCastException here, after every lookup has passed.
      return new FragmentFanBinding((LinearLayout) rootView, add, cavitySwitchView, fanSwitch,
          ivCavity, ivDry, llFan, llFanSpeed, reduce, rlCavity, rlCooling, seekBar);
    }
    // getResourceName resolves id to its package:type/entry name for the message. An ID unknown to
    // the resources makes this call throw instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
