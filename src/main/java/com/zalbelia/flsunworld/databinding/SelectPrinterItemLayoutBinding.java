/*
 * Gives typed access to one select_printer_item_layout row: a RelativeLayout root holding a
 * rounded cover image and two text views, deviceId and name. inflate turns the layout resource
 * into views and passes the root to bind. bind finds the three children by id in a fixed order and
 * stores them in public final fields. Either path yields a holder whose fields point into the same
 * tree that getRoot returns.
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
import com.makeramen.roundedimageview.RoundedImageView;

public final class SelectPrinterItemLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundedImageView cover;

  @NonNull
  public final TextView deviceId;

  @NonNull
  public final TextView name;

  private SelectPrinterItemLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundedImageView cover, @NonNull TextView deviceId, @NonNull TextView name) {
    this.rootView = rootView;
    this.cover = cover;
    this.deviceId = deviceId;
    this.name = name;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectPrinterItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectPrinterItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.select_printer_item_layout, parent, false);
    // Attaching by hand after inflation needs parent to be non-null whenever attachToParent is
    // true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectPrinterItemLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups stop at the first child not found, and id then holds that child's id for the error
    // built below. For example, if cover is found but deviceId is not, name is never searched.
    missingId: {
      id = R.id.cover;
      RoundedImageView cover = ViewBindings.findChildViewById(rootView, id);
      if (cover == null) {
        break missingId;
      }

      id = R.id.deviceId;
      TextView deviceId = ViewBindings.findChildViewById(rootView, id);
      if (deviceId == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // The root must really be a RelativeLayout to match the field type, otherwise this cast
      // throws ClassCastException.
      return new SelectPrinterItemLayoutBinding((RelativeLayout) rootView, cover, deviceId, name);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
