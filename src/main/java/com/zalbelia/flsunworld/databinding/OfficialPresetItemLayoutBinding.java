/*
 * Holds typed references to the views of the official_preset_item_layout resource, whose root is a
 * LinearLayout. inflate builds the tree and passes it to bind. bind finds eleven child views by ID
 * in a fixed order and passes them to the private constructor, which only stores them. The first
 * ID not found stops bind with a NullPointerException naming it, so every instance has all eleven
 * fields set.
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

public final class OfficialPresetItemLayoutBinding implements ViewBinding {
  /**
   * The root handed to bind and returned by getRoot; the eleven public fields are all looked up
   * below it.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as RoundedImageView from the imported rounded-image library, so the layout must use that
   * class for this ID or bind fails with a cast error.
   */
  @NonNull
  public final RoundedImageView cover;

  @NonNull
  public final TextView deviceName;

  @NonNull
  public final LinearLayout llDeviceName;

  @NonNull
  public final LinearLayout llMaterial;

  @NonNull
  public final LinearLayout llPrintTime;

  @NonNull
  public final LinearLayout llTime;

  @NonNull
  public final TextView materialName;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView print;

  @NonNull
  public final TextView printTime;

  @NonNull
  public final TextView time;

  /**
   * Reached only from bind once every lookup is non-null.
   */
  private OfficialPresetItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RoundedImageView cover, @NonNull TextView deviceName,
      @NonNull LinearLayout llDeviceName, @NonNull LinearLayout llMaterial,
      @NonNull LinearLayout llPrintTime, @NonNull LinearLayout llTime,
      @NonNull TextView materialName, @NonNull TextView name, @NonNull TextView print,
      @NonNull TextView printTime, @NonNull TextView time) {
    this.rootView = rootView;
    this.cover = cover;
    this.deviceName = deviceName;
    this.llDeviceName = llDeviceName;
    this.llMaterial = llMaterial;
    this.llPrintTime = llPrintTime;
    this.llTime = llTime;
    this.materialName = materialName;
    this.name = name;
    this.print = print;
    this.printTime = printTime;
    this.time = time;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OfficialPresetItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attachment, so the root carries no container
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OfficialPresetItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the inflater only derives layout params from parent; the
    // manual addView below does the attaching while root, not parent, is what bind receives.
    View root = inflater.inflate(R.layout.official_preset_item_layout, parent, false);
    // A true flag with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OfficialPresetItemLayoutBinding bind(@NonNull View rootView) {
    // When a required view is missing, id holds the ID that was not found.
    int id;
    // Any null lookup breaks here and falls to the throw below; the only normal exit from this
    // block is the return.
    missingId: {
      id = R.id.cover;
      RoundedImageView cover = ViewBindings.findChildViewById(rootView, id);
      if (cover == null) {
        break missingId;
      }

      // The lookup IDs mix styles, deviceName here against ll_deviceName next, so each must match
      // the layout's ID exactly as written.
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

      id = R.id.ll_time;
      LinearLayout llTime = ViewBindings.findChildViewById(rootView, id);
      if (llTime == null) {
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

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      // Throws ClassCastException if the root passed to bind is not a LinearLayout, even after all
      // lookups succeed.
      return new OfficialPresetItemLayoutBinding((LinearLayout) rootView, cover, deviceName,
          llDeviceName, llMaterial, llPrintTime, llTime, materialName, name, print, printTime,
          time);
    }
    // The reported name is package-qualified, in the form package:id/entry. An id the resources do
    // not know throws Resources.NotFoundException instead of reaching the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
