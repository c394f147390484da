/*
 * Gathers the views of the activity_firmware layout into one object of final, typed fields.
 * Callers use an inflate overload, which builds the view tree and passes its root to bind, or they
 * call bind on a tree they already hold. bind finds each required child by ID and turns the
 * included toolbar view into a ToorbarLayoutBinding. Only then does it call the private
 * constructor, so no instance exists with a field unset. A layout lacking any required ID ends in
 * a NullPointerException instead.
 */
package com.zalbelia.flsunworld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalbelia.flsunworld.R;

public final class ActivityFirmwareBinding implements ViewBinding {
  /**
   * The same object as main; reached from outside only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView currentVersion;

  @NonNull
  public final TextView describe;

  /**
   * Holds a nested binding made from the view under R.id.head_firmware, not that view itself.
   */
  @NonNull
  public final ToorbarLayoutBinding headFirmware;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final TextView name;

  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final TextView update;

  @NonNull
  public final TextView updateVersion;

  private ActivityFirmwareBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView currentVersion, @NonNull TextView describe,
      @NonNull ToorbarLayoutBinding headFirmware, @NonNull ConstraintLayout main,
      @NonNull TextView name, @NonNull RelativeLayout rlBottom, @NonNull TextView update,
      @NonNull TextView updateVersion) {
    this.rootView = rootView;
    this.currentVersion = currentVersion;
    this.describe = describe;
    this.headFirmware = headFirmware;
    this.main = main;
    this.name = name;
    this.rlBottom = rlBottom;
    this.update = update;
    this.updateVersion = updateVersion;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFirmwareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is inflated with attachToRoot false, so parent only supplies layout parameters and
   * the inflater returns the layout root that bind needs. The root is added by hand afterwards, so
   * attachToParent true with a null parent fails at addView.
   */
  @NonNull
  public static ActivityFirmwareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_firmware, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFirmwareBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step sets id before its lookup, so a break leaves id at the first ID not found. For
    // example, if R.id.name were absent, the three lookups before it succeed, the message names
    // the name ID, and later IDs are never checked.
    missingId: {
      id = R.id.currentVersion;
      TextView currentVersion = ViewBindings.findChildViewById(rootView, id);
      if (currentVersion == null) {
        break missingId;
      }

      id = R.id.describe;
      TextView describe = ViewBindings.findChildViewById(rootView, id);
      if (describe == null) {
        break missingId;
      }

      id = R.id.head_firmware;
      View headFirmware = ViewBindings.findChildViewById(rootView, id);
      if (headFirmware == null) {
        break missingId;
      }
      ToorbarLayoutBinding binding_headFirmware = ToorbarLayoutBinding.bind(headFirmware);

      // main is the root cast, not looked up, so a root that is not a ConstraintLayout throws
      // ClassCastException here.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.rl_bottom;
      RelativeLayout rlBottom = ViewBindings.findChildViewById(rootView, id);
      if (rlBottom == null) {
        break missingId;
      }

      id = R.id.update;
      TextView update = ViewBindings.findChildViewById(rootView, id);
      if (update == null) {
        break missingId;
      }

      id = R.id.updateVersion;
      TextView updateVersion = ViewBindings.findChildViewById(rootView, id);
      if (updateVersion == null) {
        break missingId;
      }

      return new ActivityFirmwareBinding((ConstraintLayout) rootView, currentVersion, describe,
          binding_headFirmware, main, name, rlBottom, update, updateVersion);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
