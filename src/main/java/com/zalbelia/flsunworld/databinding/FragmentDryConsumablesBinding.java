/*
 * Binds the views of the fragment_dry_consumables layout, whose root is a NestedScrollView, to
 * typed final fields. Both inflate overloads inflate the layout unattached, optionally add it to a
 * parent, and call bind. bind searches the root for nine IDs in a fixed order and constructs the
 * binding only when all nine are present. The first absent ID ends the search with a
 * NullPointerException naming that resource.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalbelia.flsunworld.R;
import com.github.iielse.switchbutton.SwitchView;

public final class FragmentDryConsumablesBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Uses the switchbutton library's SwitchView, not the app's own SwitchView class.
   */
  @NonNull
  public final SwitchView drySwitch;

  @NonNull
  public final EditText editTime;

  @NonNull
  public final TextView hour;

  @NonNull
  public final ImageView ivDry;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final RecyclerView rvTemperature;

  @NonNull
  public final TextView tvHumidity;

  @NonNull
  public final TextView tvTemperature;

  @NonNull
  public final TextView usedTime;

  private FragmentDryConsumablesBinding(@NonNull NestedScrollView rootView,
      @NonNull SwitchView drySwitch, @NonNull EditText editTime, @NonNull TextView hour,
      @NonNull ImageView ivDry, @NonNull LinearLayout llContent,
      @NonNull RecyclerView rvTemperature, @NonNull TextView tvHumidity,
      @NonNull TextView tvTemperature, @NonNull TextView usedTime) {
    this.rootView = rootView;
    this.drySwitch = drySwitch;
    this.editTime = editTime;
    this.hour = hour;
    this.ivDry = ivDry;
    this.llContent = llContent;
    this.rvTemperature = rvTemperature;
    this.tvHumidity = tvHumidity;
    this.tvTemperature = tvTemperature;
    this.usedTime = usedTime;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    // Returns the NestedScrollView that bind received and cast.
    return rootView;
  }

  @NonNull
  public static FragmentDryConsumablesBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is neither given container layout parameters nor
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDryConsumablesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the returned view is the layout root and attaching is
    // handled explicitly below.
    View root = inflater.inflate(R.layout.fragment_dry_consumables, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDryConsumablesBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its ID.
    int id;
    // id is set before each lookup, so on a break it holds the ID that was searched for and not
    // found. For example, if edit_time is absent, dry_switch has already passed and id equals
    // R.id.edit_time.
    missingId: {
      id = R.id.dry_switch;
      SwitchView drySwitch = ViewBindings.findChildViewById(rootView, id);
      if (drySwitch == null) {
        break missingId;
      }

      id = R.id.edit_time;
      EditText editTime = ViewBindings.findChildViewById(rootView, id);
      if (editTime == null) {
        break missingId;
      }

      id = R.id.hour;
      TextView hour = ViewBindings.findChildViewById(rootView, id);
      if (hour == null) {
        break missingId;
      }

      id = R.id.iv_dry;
      ImageView ivDry = ViewBindings.findChildViewById(rootView, id);
      if (ivDry == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.rv_temperature;
      RecyclerView rvTemperature = ViewBindings.findChildViewById(rootView, id);
      if (rvTemperature == null) {
        break missingId;
      }

      id = R.id.tv_humidity;
      TextView tvHumidity = ViewBindings.findChildViewById(rootView, id);
      if (tvHumidity == null) {
        break missingId;
      }

      id = R.id.tv_temperature;
      TextView tvTemperature = ViewBindings.findChildViewById(rootView, id);
      if (tvTemperature == null) {
        break missingId;
      }

      id = R.id.usedTime;
      TextView usedTime = ViewBindings.findChildViewById(rootView, id);
      if (usedTime == null) {
        break missingId;
      }

      // The cast requires the layout root to be a NestedScrollView. Any other root throws
      // ClassCastException here, only after all nine lookups have succeeded.
      return new FragmentDryConsumablesBinding((NestedScrollView) rootView, drySwitch, editTime,
          hour, ivDry, llContent, rvTemperature, tvHumidity, tvTemperature, usedTime);
    }
    // Turns the numeric ID back into a readable resource name, such as the one for edit_time, so
    // the message can name it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
