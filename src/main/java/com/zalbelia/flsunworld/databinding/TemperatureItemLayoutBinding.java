/*
 * Binds temperature_item_layout, a LinearLayout root with one TextView child, temperature. inflate
 * builds the tree from the resource and calls bind. bind finds the single child by id and fails
 * with its resource name if it is absent.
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

public final class TemperatureItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView temperature;

  private TemperatureItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView temperature) {
    this.rootView = rootView;
    this.temperature = temperature;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TemperatureItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TemperatureItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach, so bind receives the layout root. When attachToParent is true,
    // parent must be non-null for addView.
    View root = inflater.inflate(R.layout.temperature_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TemperatureItemLayoutBinding bind(@NonNull View rootView) {
    // With only one child to find, the check and the throw sit inline instead of in a labelled
    // block.
    int id = R.id.temperature;
    TextView temperature = ViewBindings.findChildViewById(rootView, id);
    if (temperature == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast requires the root to be a LinearLayout; any other type throws ClassCastException.
    return new TemperatureItemLayoutBinding((LinearLayout) rootView, temperature);
  }
}
