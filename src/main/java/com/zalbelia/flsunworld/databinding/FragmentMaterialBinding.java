/*
 * Holds typed references to the views of the fragment_material layout so callers can reach them
 * without repeated lookups. Both inflate overloads turn the layout resource into a view tree and
 * pass its root to bind. bind looks up eight required child views by id, throws a
 * NullPointerException naming the first one that is absent, and otherwise builds the binding
 * through the private constructor. The root must be a RelativeLayout, because bind casts it to
 * that type and getRoot returns it as one.
 */
package com.zalbelia.flsunworld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalbelia.flsunworld.R;

public final class FragmentMaterialBinding implements ViewBinding {
  /**
   * Root of the bound tree; it is set only from bind's cast, so it is the same object that was
   * passed to bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout constraintBottom;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final LinearLayout llMaterial;

  @NonNull
  public final LinearLayout llMaterialReturn;

  @NonNull
  public final RecyclerView rvFeed;

  @NonNull
  public final RecyclerView rvTemperature;

  @NonNull
  public final TextView tvFeed;

  @NonNull
  public final TextView tvReturn;

  private FragmentMaterialBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout constraintBottom, @NonNull ImageView ivCover,
      @NonNull LinearLayout llMaterial, @NonNull LinearLayout llMaterialReturn,
      @NonNull RecyclerView rvFeed, @NonNull RecyclerView rvTemperature, @NonNull TextView tvFeed,
      @NonNull TextView tvReturn) {
    this.rootView = rootView;
    this.constraintBottom = constraintBottom;
    this.ivCover = ivCover;
    this.llMaterial = llMaterial;
    this.llMaterialReturn = llMaterialReturn;
    this.rvFeed = rvFeed;
    this.rvTemperature = rvTemperature;
    this.tvFeed = tvFeed;
    this.tvReturn = tvReturn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMaterialBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root is inflated without layout params from a container and is left
    // detached for the caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMaterialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, even when attachToParent is true, because inflating
    // with attach on would return the parent rather than the layout root. A non-null parent still
    // supplies layout params for the root.
    View root = inflater.inflate(R.layout.fragment_material, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMaterialBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id so the error can name it.
    int id;
    // Breaking out of this labeled block skips the return, so the throw below runs only after a
    // lookup came back null, and id still holds that view's id. ViewBindings.findChildViewById
    // searches the root's descendants, not the root itself.
    missingId: {
      id = R.id.constraint_bottom;
      ConstraintLayout constraintBottom = ViewBindings.findChildViewById(rootView, id);
      if (constraintBottom == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.ll_material;
      LinearLayout llMaterial = ViewBindings.findChildViewById(rootView, id);
      if (llMaterial == null) {
        break missingId;
      }

      id = R.id.ll_material_return;
      LinearLayout llMaterialReturn = ViewBindings.findChildViewById(rootView, id);
      if (llMaterialReturn == null) {
        break missingId;
      }

      id = R.id.rv_feed;
      RecyclerView rvFeed = ViewBindings.findChildViewById(rootView, id);
      if (rvFeed == null) {
        break missingId;
      }

      id = R.id.rv_temperature;
      RecyclerView rvTemperature = ViewBindings.findChildViewById(rootView, id);
      if (rvTemperature == null) {
        break missingId;
      }

      id = R.id.tv_feed;
      TextView tvFeed = ViewBindings.findChildViewById(rootView, id);
      if (tvFeed == null) {
        break missingId;
      }

      id = R.id.tv_return;
      TextView tvReturn = ViewBindings.findChildViewById(rootView, id);
      if (tvReturn == null) {
        break missingId;
      }

      // The RelativeLayout cast runs only after all eight lookups succeed, so a wrong root type
      // surfaces as a ClassCastException rather than a missing-view error.
      return new FragmentMaterialBinding((RelativeLayout) rootView, constraintBottom, ivCover,
          llMaterial, llMaterialReturn, rvFeed, rvTemperature, tvFeed, tvReturn);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so a missing tv_feed
    // gives a message ending in id/tv_feed instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
