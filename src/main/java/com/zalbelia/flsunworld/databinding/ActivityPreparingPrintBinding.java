/*
 * Binds the preparing-print screen. inflate builds R.layout.activity_preparing_print, and bind
 * turns it into an object holding fifteen looked-up children plus the root. Lookups run in a fixed
 * sequence. The two included sub-layouts, head_preparing and no_network, are each wrapped in their
 * own binding as soon as they are found, before the next outer lookup. The first missing outer ID
 * ends the chain and is reported by name through a NullPointerException, so no partly filled
 * instance is returned.
 */
package com.zalbelia.flsunworld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalbelia.flsunworld.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ActivityPreparingPrintBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundedImageView cover;

  @NonNull
  public final TextView deviceName;

  /**
   * Nested binding for the head_preparing include, giving typed access to that sub-layout's views.
   */
  @NonNull
  public final ToorbarLayoutBinding headPreparing;

  @NonNull
  public final LinearLayout llDeviceName;

  @NonNull
  public final LinearLayout llMaterial;

  @NonNull
  public final LinearLayout llPrintTime;

  @NonNull
  public final LinearLayout llQuality;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final TextView materialName;

  @NonNull
  public final TextView name;

  /**
   * Nested binding built from the no_network include; its own bind runs inside this class's bind.
   */
  @NonNull
  public final NoNetworkLayoutBinding noNetwork;

  @NonNull
  public final TextView print;

  @NonNull
  public final TextView printTime;

  @NonNull
  public final TextView quality;

  @NonNull
  public final RecyclerView rvPrepare;

  @NonNull
  public final NestedScrollView scroll;

  /**
   * Private, so every instance comes through bind, after each outer lookup has been checked for
   * null.
   */
  private ActivityPreparingPrintBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedImageView cover, @NonNull TextView deviceName,
      @NonNull ToorbarLayoutBinding headPreparing, @NonNull LinearLayout llDeviceName,
      @NonNull LinearLayout llMaterial, @NonNull LinearLayout llPrintTime,
      @NonNull LinearLayout llQuality, @NonNull ConstraintLayout main,
      @NonNull TextView materialName, @NonNull TextView name, @NonNull NoNetworkLayoutBinding noNetwork,
      @NonNull TextView print, @NonNull TextView printTime, @NonNull TextView quality,
      @NonNull RecyclerView rvPrepare, @NonNull NestedScrollView scroll) {
    this.rootView = rootView;
    this.cover = cover;
    this.deviceName = deviceName;
    this.headPreparing = headPreparing;
    this.llDeviceName = llDeviceName;
    this.llMaterial = llMaterial;
    this.llPrintTime = llPrintTime;
    this.llQuality = llQuality;
    this.main = main;
    this.materialName = materialName;
    this.name = name;
    this.noNetwork = noNetwork;
    this.print = print;
    this.printTime = printTime;
    this.quality = quality;
    this.rvPrepare = rvPrepare;
    this.scroll = scroll;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPreparingPrintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPreparingPrintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the root gets matching layout params; the explicit addView below
    // keeps attaching under the caller's control.
    View root = inflater.inflate(R.layout.activity_preparing_print, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPreparingPrintBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first, so a missing view is reported by name.
    int id;
    missingId: {
      id = R.id.cover;
      // The generic lookup casts to the declared type at this assignment, so a view with this ID
      // but another class throws ClassCastException rather than taking the missing-ID path.
      RoundedImageView cover = ViewBindings.findChildViewById(rootView, id);
      if (cover == null) {
        break missingId;
      }

      id = R.id.deviceName;
      TextView deviceName = ViewBindings.findChildViewById(rootView, id);
      if (deviceName == null) {
        break missingId;
      }

      id = R.id.head_preparing;
      View headPreparing = ViewBindings.findChildViewById(rootView, id);
      if (headPreparing == null) {
        break missingId;
      }
      // The nested bind runs before ll_deviceName is searched, so the toolbar sub-layout is
      // processed before any later outer ID is checked.
      ToorbarLayoutBinding binding_headPreparing = ToorbarLayoutBinding.bind(headPreparing);

      id = R.id.ll_deviceName;
      LinearLayout llDeviceName = ViewBindings.findChildViewById(rootView, id);
      if (llDeviceName == null) {
        break missingId;
      }

      id = R.id.ll_material;
      LinearLayout llMaterial = ViewBindings.findChildViewById(rootView, id);
      if (llMaterial == null) {
        break missingId;
      }

      id = R.id.ll_printTime;
      LinearLayout llPrintTime = ViewBindings.findChildViewById(rootView, id);
      if (llPrintTime == null) {
        break missingId;
      }

      id = R.id.ll_quality;
      LinearLayout llQuality = ViewBindings.findChildViewById(rootView, id);
      if (llQuality == null) {
        break missingId;
      }

      // main needs no lookup: it is the root cast to ConstraintLayout, so it cannot be missing.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.material_name;
      TextView materialName = ViewBindings.findChildViewById(rootView, id);
      if (materialName == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.no_network;
      View noNetwork = ViewBindings.findChildViewById(rootView, id);
      if (noNetwork == null) {
        break missingId;
      }
      // Like the toolbar, the no_network include is wrapped immediately, before print is looked
      // up.
      NoNetworkLayoutBinding binding_noNetwork = NoNetworkLayoutBinding.bind(noNetwork);

      id = R.id.print;
      TextView print = ViewBindings.findChildViewById(rootView, id);
      if (print == null) {
        break missingId;
      }

      id = R.id.print_time;
      TextView printTime = ViewBindings.findChildViewById(rootView, id);
      if (printTime == null) {
        break missingId;
      }

      id = R.id.quality;
      TextView quality = ViewBindings.findChildViewById(rootView, id);
      if (quality == null) {
        break missingId;
      }

      id = R.id.rv_prepare;
      RecyclerView rvPrepare = ViewBindings.findChildViewById(rootView, id);
      if (rvPrepare == null) {
        break missingId;
      }

      id = R.id.scroll;
      NestedScrollView scroll = ViewBindings.findChildViewById(rootView, id);
      if (scroll == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter list. The two (ConstraintLayout)
      // rootView casts fill both rootView and main, so getRoot() and main return the same object.
      return new ActivityPreparingPrintBinding((ConstraintLayout) rootView, cover, deviceName,
          binding_headPreparing, llDeviceName, llMaterial, llPrintTime, llQuality,
          (ConstraintLayout) rootView, materialName, name, binding_noNetwork, print, printTime,
          quality, rvPrepare, scroll);
    }
    // For example, if print is missing, every lookup before it has passed, id still holds
    // R.id.print, and the thrown message ends with a name such as package:id/print.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
