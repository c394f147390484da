/*
 * Gives typed, ready-made references to the views of the material_return layout: two text views,
 * an icon and the layout's root. inflate builds the tree from the layout resource and passes it to
 * bind. bind can also be called on a tree built elsewhere. It looks up each child by id and
 * returns a binding whose fields all point into that one tree, or throws with the name of the
 * first child it could not find.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalbelia.flsunworld.R;

public final class MaterialReturnLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView describe;

  @NonNull
  public final ImageView ivTemperature;

  /**
   * Same object as rootView: bind assigns the root here instead of searching for a child.
   */
  @NonNull
  public final LinearLayout llMaterial;

  @NonNull
  public final TextView temperature;

  private MaterialReturnLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView describe,
      @NonNull ImageView ivTemperature, @NonNull LinearLayout llMaterial,
      @NonNull TextView temperature) {
    this.rootView = rootView;
    this.describe = describe;
    this.ivTemperature = ivTemperature;
    this.llMaterial = llMaterial;
    this.temperature = temperature;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MaterialReturnLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MaterialReturnLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for the root's layout parameters, and attaching is done separately
    // below, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.material_return_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MaterialReturnLayoutBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.describe;
      TextView describe = ViewBindings.findChildViewById(rootView, id);
      if (describe == null) {
        break missingId;
      }

      id = R.id.iv_temperature;
      ImageView ivTemperature = ViewBindings.findChildViewById(rootView, id);
      if (ivTemperature == null) {
        break missingId;
      }

      // The root itself doubles as llMaterial, so a root that is not a LinearLayout fails this
      // cast with ClassCastException, but only after the first two lookups have succeeded.
      LinearLayout llMaterial = (LinearLayout) rootView;

      id = R.id.temperature;
      TextView temperature = ViewBindings.findChildViewById(rootView, id);
      if (temperature == null) {
        break missingId;
      }

      return new MaterialReturnLayoutBinding((LinearLayout) rootView, describe, ivTemperature,
          llMaterial, temperature);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
