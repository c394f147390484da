/*
 * Binds the fragment_axis_shift layout: a LinearLayout root and fourteen child views (seven
 * ImageViews, four RelativeLayouts and three TextViews) held in public final fields. A binding
 * comes either from inflate, which inflates the layout and passes its root to bind, or from bind
 * on a view the caller already has. bind looks up each child by ID once, so later code reads
 * fields instead of searching the view tree. If any child is absent, no binding is built and bind
 * throws, naming the first missing ID.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalbelia.flsunworld.R;

public final class FragmentAxisShiftBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each view field is set once in the constructor from bind's lookups and is non-null, because
   * bind builds no object when a lookup fails.
   */
  @NonNull
  public final ImageView ivZeroing;

  @NonNull
  public final ImageView llXIncrease;

  @NonNull
  public final ImageView llXReduce;

  @NonNull
  public final ImageView llYIncrease;

  @NonNull
  public final ImageView llYReduce;

  @NonNull
  public final ImageView llZIncrease;

  @NonNull
  public final ImageView llZReduce;

  @NonNull
  public final RelativeLayout rlAxis;

  @NonNull
  public final RelativeLayout rlDistance01;

  @NonNull
  public final RelativeLayout rlDistance1;

  @NonNull
  public final RelativeLayout rlDistance10;

  @NonNull
  public final TextView tvDistance01;

  @NonNull
  public final TextView tvDistance1;

  @NonNull
  public final TextView tvDistance10;

  /**
   * Private, so the only route to an instance is bind, which passes in views it has already found.
   */
  private FragmentAxisShiftBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivZeroing,
      @NonNull ImageView llXIncrease, @NonNull ImageView llXReduce, @NonNull ImageView llYIncrease,
      @NonNull ImageView llYReduce, @NonNull ImageView llZIncrease, @NonNull ImageView llZReduce,
      @NonNull RelativeLayout rlAxis, @NonNull RelativeLayout rlDistance01,
      @NonNull RelativeLayout rlDistance1, @NonNull RelativeLayout rlDistance10,
      @NonNull TextView tvDistance01, @NonNull TextView tvDistance1, @NonNull TextView tvDistance10) {
    this.rootView = rootView;
    this.ivZeroing = ivZeroing;
    this.llXIncrease = llXIncrease;
    this.llXReduce = llXReduce;
    this.llYIncrease = llYIncrease;
    this.llYReduce = llYReduce;
    this.llZIncrease = llZIncrease;
    this.llZReduce = llZReduce;
    this.rlAxis = rlAxis;
    this.rlDistance01 = rlDistance01;
    this.rlDistance1 = rlDistance1;
    this.rlDistance10 = rlDistance10;
    this.tvDistance01 = tvDistance01;
    this.tvDistance1 = tvDistance1;
    this.tvDistance10 = tvDistance10;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAxisShiftBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout_* attributes on the layout's root are not turned into layout
    // parameters until a caller adds the view to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAxisShiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater; it is done with addView below, so attachToParent
    // true with a null parent fails there.
    View root = inflater.inflate(R.layout.fragment_axis_shift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAxisShiftBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the ID of the lookup
    // that failed, which the error path reports.
    int id;
    // Every failed lookup breaks out of this block to the error path, while the success path
    // returns from inside it, so the code after the block runs only when a view is missing.
    missingId: {
      id = R.id.iv_zeroing;
      // findChildViewById searches the views below rootView for this ID; null means the layout has
      // no such view.
      ImageView ivZeroing = ViewBindings.findChildViewById(rootView, id);
      if (ivZeroing == null) {
        break missingId;
      }

      id = R.id.ll_x_increase;
      ImageView llXIncrease = ViewBindings.findChildViewById(rootView, id);
      if (llXIncrease == null) {
        break missingId;
      }

      id = R.id.ll_x_reduce;
      ImageView llXReduce = ViewBindings.findChildViewById(rootView, id);
      if (llXReduce == null) {
        break missingId;
      }

      id = R.id.ll_y_increase;
      ImageView llYIncrease = ViewBindings.findChildViewById(rootView, id);
      if (llYIncrease == null) {
        break missingId;
      }

      id = R.id.ll_y_reduce;
      ImageView llYReduce = ViewBindings.findChildViewById(rootView, id);
      if (llYReduce == null) {
        break missingId;
      }

      id = R.id.ll_z_increase;
      ImageView llZIncrease = ViewBindings.findChildViewById(rootView, id);
      if (llZIncrease == null) {
        break missingId;
      }

      id = R.id.ll_z_reduce;
      ImageView llZReduce = ViewBindings.findChildViewById(rootView, id);
      if (llZReduce == null) {
        break missingId;
      }

      id = R.id.rl_axis;
      RelativeLayout rlAxis = ViewBindings.findChildViewById(rootView, id);
      if (rlAxis == null) {
        break missingId;
      }

      id = R.id.rl_distance0_1;
      RelativeLayout rlDistance01 = ViewBindings.findChildViewById(rootView, id);
      if (rlDistance01 == null) {
        break missingId;
      }

      id = R.id.rl_distance1;
      RelativeLayout rlDistance1 = ViewBindings.findChildViewById(rootView, id);
      if (rlDistance1 == null) {
        break missingId;
      }

      id = R.id.rl_distance10;
      RelativeLayout rlDistance10 = ViewBindings.findChildViewById(rootView, id);
      if (rlDistance10 == null) {
        break missingId;
      }

      id = R.id.tv_distance0_1;
      TextView tvDistance01 = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance01 == null) {
        break missingId;
      }

      id = R.id.tv_distance1;
      TextView tvDistance1 = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance1 == null) {
        break missingId;
      }

      id = R.id.tv_distance10;
      TextView tvDistance10 = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance10 == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeeded; a root that is not a LinearLayout fails
      // this cast with a ClassCastException.
      return new FragmentAxisShiftBinding((LinearLayout) rootView, ivZeroing, llXIncrease,
          llXReduce, llYIncrease, llYReduce, llZIncrease, llZReduce, rlAxis, rlDistance01,
          rlDistance1, rlDistance10, tvDistance01, tvDistance1, tvDistance10);
    }
    // getResourceName turns the numeric ID into a readable resource name, so a missing iv_zeroing
    // is reported by a name ending in id/iv_zeroing rather than by its number.
    String missingId = rootView.getResources().getResourceName(id);
    // Because the lookups run in a fixed order and stop at the first failure, only the first
    // missing ID in that order is reported even if several are missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
