/*
 * Gives typed access to temperature_layout: the hot-bed and injector edit fields, their hint,
 * centigrade and label texts, their icons, a nozzle text and the root LinearLayout, also exposed
 * as llTemperature. inflate builds the tree from the layout resource and passes its root to bind,
 * and bind can also wrap a root inflated elsewhere. bind looks up ten children by id in a fixed
 * order, stops at the first one missing and reports its resource name in a NullPointerException.
 * Each call builds a new holder whose fields point into the given tree.
 */
package com.zalbelia.flsunworld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalbelia.flsunworld.R;

public final class TemperatureLayoutBinding implements ViewBinding {
  /**
   * Same object as llTemperature; both come from the one root passed to bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText editHotBed;

  @NonNull
  public final EditText editInjector;

  @NonNull
  public final TextView hintHotbed;

  @NonNull
  public final TextView hotbedCentigrade;

  @NonNull
  public final TextView injectorCentigrade;

  @NonNull
  public final ImageView ivHotbed;

  @NonNull
  public final ImageView ivInjector;

  @NonNull
  public final LinearLayout llTemperature;

  @NonNull
  public final TextView tvHotbed;

  @NonNull
  public final TextView tvInjector;

  @NonNull
  public final TextView tvNozzle;

  private TemperatureLayoutBinding(@NonNull LinearLayout rootView, @NonNull EditText editHotBed,
      @NonNull EditText editInjector, @NonNull TextView hintHotbed,
      @NonNull TextView hotbedCentigrade, @NonNull TextView injectorCentigrade,
      @NonNull ImageView ivHotbed, @NonNull ImageView ivInjector,
      @NonNull LinearLayout llTemperature, @NonNull TextView tvHotbed,
      @NonNull TextView tvInjector, @NonNull TextView tvNozzle) {
    this.rootView = rootView;
    this.editHotBed = editHotBed;
    this.editInjector = editInjector;
    this.hintHotbed = hintHotbed;
    this.hotbedCentigrade = hotbedCentigrade;
    this.injectorCentigrade = injectorCentigrade;
    this.ivHotbed = ivHotbed;
    this.ivInjector = ivInjector;
    this.llTemperature = llTemperature;
    this.tvHotbed = tvHotbed;
    this.tvInjector = tvInjector;
    this.tvNozzle = tvNozzle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TemperatureLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is detached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TemperatureLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps LayoutInflater from attaching, so bind always sees the layout root. A given
    // parent only supplies layout params here.
    View root = inflater.inflate(R.layout.temperature_layout, parent, false);
    // Attaching by hand needs parent to be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TemperatureLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup sets id before searching, so a break leaves id naming the missing child. For
    // example, if edit_hotBed and edit_injector are found but hint_hotbed is not, id is
    // R.id.hint_hotbed and the remaining seven lookups are skipped.
    missingId: {
      id = R.id.edit_hotBed;
      EditText editHotBed = ViewBindings.findChildViewById(rootView, id);
      if (editHotBed == null) {
        break missingId;
      }

      id = R.id.edit_injector;
      EditText editInjector = ViewBindings.findChildViewById(rootView, id);
      if (editInjector == null) {
        break missingId;
      }

      id = R.id.hint_hotbed;
      TextView hintHotbed = ViewBindings.findChildViewById(rootView, id);
      if (hintHotbed == null) {
        break missingId;
      }

      id = R.id.hotbed_centigrade;
      TextView hotbedCentigrade = ViewBindings.findChildViewById(rootView, id);
      if (hotbedCentigrade == null) {
        break missingId;
      }

      id = R.id.injector_centigrade;
      TextView injectorCentigrade = ViewBindings.findChildViewById(rootView, id);
      if (injectorCentigrade == null) {
        break missingId;
      }

      id = R.id.iv_hotbed;
      ImageView ivHotbed = ViewBindings.findChildViewById(rootView, id);
      if (ivHotbed == null) {
        break missingId;
      }

      id = R.id.iv_injector;
      ImageView ivInjector = ViewBindings.findChildViewById(rootView, id);
      if (ivInjector == null) {
        break missingId;
      }

      // The root is the llTemperature layout, so it is cast rather than searched for. Because this
      // cast sits between lookups, a root of the wrong type fails here with ClassCastException
      // only after the first seven children were found.
      LinearLayout llTemperature = (LinearLayout) rootView;

      id = R.id.tv_hotbed;
      TextView tvHotbed = ViewBindings.findChildViewById(rootView, id);
      if (tvHotbed == null) {
        break missingId;
      }

      id = R.id.tv_injector;
      TextView tvInjector = ViewBindings.findChildViewById(rootView, id);
      if (tvInjector == null) {
        break missingId;
      }

      id = R.id.tvNozzle;
      TextView tvNozzle = ViewBindings.findChildViewById(rootView, id);
      if (tvNozzle == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as llTemperature; every other argument is a
      // child found above.
      return new TemperatureLayoutBinding((LinearLayout) rootView, editHotBed, editInjector,
          hintHotbed, hotbedCentigrade, injectorCentigrade, ivHotbed, ivInjector, llTemperature,
          tvHotbed, tvInjector, tvNozzle);
    }
    // Converts the id left by the failed lookup into its package:type/entry resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
