/*
 * Binds the views of activity_self_inspection: an included toolbar layout, a RecyclerView and a
 * TextView, with the root also exposed as main. inflate builds the tree and calls bind, which
 * checks three ids in order and throws a NullPointerException for the first one missing.
 */
package com.zalbelia.flsunworld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalbelia.flsunworld.R;

public final class ActivitySelfInspectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ToorbarLayoutBinding headSelfInspection;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final RecyclerView rvInspection;

  @NonNull
  public final TextView selfInspection;

  private ActivitySelfInspectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ToorbarLayoutBinding headSelfInspection, @NonNull ConstraintLayout main,
      @NonNull RecyclerView rvInspection, @NonNull TextView selfInspection) {
    this.rootView = rootView;
    this.headSelfInspection = headSelfInspection;
    this.main = main;
    this.rvInspection = rvInspection;
    this.selfInspection = selfInspection;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelfInspectionBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root's layout attributes unresolved until the view is added
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelfInspectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching; addView below attaches only on request and then needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_self_inspection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelfInspectionBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each search, so a break leaves it naming the missing view.
    missingId: {
      id = R.id.head_self_inspection;
      View headSelfInspection = ViewBindings.findChildViewById(rootView, id);
      if (headSelfInspection == null) {
        break missingId;
      }
      ToorbarLayoutBinding binding_headSelfInspection = ToorbarLayoutBinding.bind(headSelfInspection);

      // A cast, not a lookup: a root that is not a ConstraintLayout throws ClassCastException.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.rv_inspection;
      RecyclerView rvInspection = ViewBindings.findChildViewById(rootView, id);
      if (rvInspection == null) {
        break missingId;
      }

      id = R.id.self_inspection;
      TextView selfInspection = ViewBindings.findChildViewById(rootView, id);
      if (selfInspection == null) {
        break missingId;
      }

      // Reached only after all three lookups have found their views.
      return new ActivitySelfInspectionBinding((ConstraintLayout) rootView, binding_headSelfInspection,
          main, rvInspection, selfInspection);
    }
    // Builds the error from the id left by the break, e.g.
    // "com.zalbelia.flsunworld:id/rv_inspection".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
