/*
 * Collects typed references to the twelve child views of the my_uploads_item_layout tree, all
 * under a LinearLayout root: a rounded cover image, an options icon, four LinearLayout groups and
 * six text views. inflate creates the tree from the layout resource, attaches it to a parent only
 * on request, and passes it to bind. bind resolves the children one by one in a fixed order,
 * stopping at the first missing id and throwing with its resource name. Only when all twelve are
 * found does it build the binding, whose fields then all belong to the same tree.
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
import com.makeramen.roundedimageview.RoundedImageView;

public final class MyUploadsItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundedImageView cover;

  @NonNull
  public final TextView deviceName;

  @NonNull
  public final ImageView ivOptions;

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
   * Arguments are positional, and several share the TextView or LinearLayout type. Swapping two of
   * them in the call from bind would still compile, so that call must keep the same order as this
   * parameter list.
   */
  private MyUploadsItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RoundedImageView cover, @NonNull TextView deviceName, @NonNull ImageView ivOptions,
      @NonNull LinearLayout llDeviceName, @NonNull LinearLayout llMaterial,
      @NonNull LinearLayout llPrintTime, @NonNull LinearLayout llTime,
      @NonNull TextView materialName, @NonNull TextView name, @NonNull TextView print,
      @NonNull TextView printTime, @NonNull TextView time) {
    this.rootView = rootView;
    this.cover = cover;
    this.deviceName = deviceName;
    this.ivOptions = ivOptions;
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
  public static MyUploadsItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyUploadsItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the inflater only uses parent for layout parameters. When
    // attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.my_uploads_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyUploadsItemLayoutBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      // Lookups run in the order the fields are declared. If both cover and time were absent, the
      // error would name only cover, because the first failure breaks out.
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

      id = R.id.iv_options;
      ImageView ivOptions = ViewBindings.findChildViewById(rootView, id);
      if (ivOptions == null) {
        break missingId;
      }

      // The four container groups are found by id like the other children, not taken from the
      // root. A view of another class under one of these ids fails with ClassCastException at the
      // assignment.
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

      return new MyUploadsItemLayoutBinding((LinearLayout) rootView, cover, deviceName, ivOptions,
          llDeviceName, llMaterial, llPrintTime, llTime, materialName, name, print, printTime,
          time);
    }
    // id still holds the id that failed, so getResourceName yields its full name. For example, the
    // name ends in id/ll_printTime when that group is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
