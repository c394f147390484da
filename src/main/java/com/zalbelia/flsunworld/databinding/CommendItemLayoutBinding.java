/*
 * Gives typed access to the views of one commend_item_layout row: a rounded cover image, a name
 * text, and device name, material name and print time texts, each with its LinearLayout container.
 * Inflation always goes through bind, which checks the eight child ids in a fixed order and either
 * returns a complete binding or throws a NullPointerException naming the first id it could not
 * find.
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
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * A view binding class for the layout file 'commend_item_layout.xml'.
 */
public final class CommendItemLayoutBinding implements ViewBinding {
  /**
   * The top-level LinearLayout, kept private and exposed only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundedImageView cover;

  @NonNull
  public final TextView deviceName;

  /**
   * Container rows are bound separately from their texts, so a caller can hide a whole row rather
   * than only blank its text.
   */
  @NonNull
  public final LinearLayout llDeviceName;

  @NonNull
  public final LinearLayout llMaterialName;

  @NonNull
  public final LinearLayout llPrintTime;

  @NonNull
  public final TextView materialName;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView printTime;

  /**
   * Private constructor; bind is the only path that creates instances, and only once every view
   * has been found.
   */
  private CommendItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RoundedImageView cover, @NonNull TextView deviceName,
      @NonNull LinearLayout llDeviceName, @NonNull LinearLayout llMaterialName,
      @NonNull LinearLayout llPrintTime, @NonNull TextView materialName, @NonNull TextView name,
      @NonNull TextView printTime) {
    this.rootView = rootView;
    this.cover = cover;
    this.deviceName = deviceName;
    this.llDeviceName = llDeviceName;
    this.llMaterialName = llMaterialName;
    this.llPrintTime = llPrintTime;
    this.materialName = materialName;
    this.name = name;
    this.printTime = printTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommendItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): no parent layout params, nothing attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommendItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and then calling addView keeps the returned root equal to
    // the inflated layout itself; with attachToParent true, a null parent throws at addView.
    View root = inflater.inflate(R.layout.commend_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommendItemLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.cover;
      RoundedImageView cover = ViewBindings.findChildViewById(rootView, id);
      if (cover == null) {
        break missingId;
      }

      id = R.id.deviceName;
      TextView deviceName = ViewBindings.findChildViewById(rootView, id);
      if (deviceName == null) {
        break missingId;
      }

      id = R.id.ll_deviceName;
      LinearLayout llDeviceName = ViewBindings.findChildViewById(rootView, id);
      if (llDeviceName == null) {
        break missingId;
      }

      id = R.id.ll_materialName;
      LinearLayout llMaterialName = ViewBindings.findChildViewById(rootView, id);
      if (llMaterialName == null) {
        break missingId;
      }

      id = R.id.ll_printTime;
      LinearLayout llPrintTime = ViewBindings.findChildViewById(rootView, id);
      if (llPrintTime == null) {
        break missingId;
      }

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

      id = R.id.print_time;
      TextView printTime = ViewBindings.findChildViewById(rootView, id);
      if (printTime == null) {
        break missingId;
      }

      return new CommendItemLayoutBinding((LinearLayout) rootView, cover, deviceName, llDeviceName,
          llMaterialName, llPrintTime, materialName, name, printTime);
    }
    // getResourceName turns the int id into its "package:id/name" form, e.g. ll_printTime missing
    // gives "Missing required view with ID: <package>:id/ll_printTime".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
