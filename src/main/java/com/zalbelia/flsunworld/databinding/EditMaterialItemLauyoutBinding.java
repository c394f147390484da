/*
 * Binds edit_material_item_lauyout, a RelativeLayout root with one child TextView, device. bind
 * finds device by id and uses the root itself as rlMaterial, so getRoot and rlMaterial return the
 * same object.
 */
package com.zalbelia.flsunworld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalbelia.flsunworld.R;

public final class EditMaterialItemLauyoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView device;

  /**
   * Not looked up by id, because bind assigns the root here.
   */
  @NonNull
  public final RelativeLayout rlMaterial;

  private EditMaterialItemLauyoutBinding(@NonNull RelativeLayout rootView, @NonNull TextView device,
      @NonNull RelativeLayout rlMaterial) {
    this.rootView = rootView;
    this.device = device;
    this.rlMaterial = rlMaterial;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditMaterialItemLauyoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditMaterialItemLauyoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the layout root, and attachToParent true
    // requires parent to be non-null.
    View root = inflater.inflate(R.layout.edit_material_item_lauyout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditMaterialItemLauyoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // device is the only lookup, so the error below can only ever name this id.
      id = R.id.device;
      TextView device = ViewBindings.findChildViewById(rootView, id);
      if (device == null) {
        break missingId;
      }

      // The cast throws ClassCastException for a root that is not a RelativeLayout, before the
      // constructor's own cast is reached.
      RelativeLayout rlMaterial = (RelativeLayout) rootView;

      return new EditMaterialItemLauyoutBinding((RelativeLayout) rootView, device, rlMaterial);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
