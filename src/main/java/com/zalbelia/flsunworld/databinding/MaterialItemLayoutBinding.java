/*
 * Binds one material row: a LinearLayout root with text and image views for hotbed and injector
 * plus a material name. bind finds five children by ID and takes the root itself as llMaterial. It
 * then returns the binding or throws naming the first child it could not find. inflate always
 * delegates to bind, so both paths apply the same checks.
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

public final class MaterialItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView hotbed;

  @NonNull
  public final TextView injector;

  @NonNull
  public final ImageView ivHotbed;

  @NonNull
  public final ImageView ivInjector;

  /**
   * The same object as rootView, exposed a second time under this field rather than found as a
   * child.
   */
  @NonNull
  public final LinearLayout llMaterial;

  @NonNull
  public final TextView materialName;

  private MaterialItemLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView hotbed,
      @NonNull TextView injector, @NonNull ImageView ivHotbed, @NonNull ImageView ivInjector,
      @NonNull LinearLayout llMaterial, @NonNull TextView materialName) {
    this.rootView = rootView;
    this.hotbed = hotbed;
    this.injector = injector;
    this.ivHotbed = ivHotbed;
    this.ivInjector = ivInjector;
    this.llMaterial = llMaterial;
    this.materialName = materialName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MaterialItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MaterialItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent shapes the root's layout parameters only. When attachToParent is true the parent
    // must be non-null, since the root is added to it by hand.
    View root = inflater.inflate(R.layout.material_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MaterialItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each search, so a break leaves it naming the failed lookup. For
    // example, with hotbed, injector and iv_hotbed found but iv_injector missing, the exception
    // names iv_injector and materialName is never looked up.
    missingId: {
      id = R.id.hotbed;
      TextView hotbed = ViewBindings.findChildViewById(rootView, id);
      if (hotbed == null) {
        break missingId;
      }

      id = R.id.injector;
      TextView injector = ViewBindings.findChildViewById(rootView, id);
      if (injector == null) {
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

      // Taken by cast rather than a child lookup, so id is not changed and this step cannot
      // produce the missing-view exception. A root that is not a LinearLayout fails here with
      // ClassCastException before materialName is checked.
      LinearLayout llMaterial = (LinearLayout) rootView;

      id = R.id.materialName;
      TextView materialName = ViewBindings.findChildViewById(rootView, id);
      if (materialName == null) {
        break missingId;
      }

      // rootView and llMaterial are passed as the same reference.
      return new MaterialItemLayoutBinding((LinearLayout) rootView, hotbed, injector, ivHotbed,
          ivInjector, llMaterial, materialName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
