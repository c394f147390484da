/*
 * Binds the inspection dialog layout: a LinearLayout root holding a name text view and a
 * RecyclerView. bind resolves the two children by ID and reuses the root itself as llInspection.
 * It then returns the binding or throws naming the first missing child. inflate always ends in
 * bind, so both entry points enforce the same checks.
 */
package com.zalbelia.flsunworld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalbelia.flsunworld.R;

public final class InspectionDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView inspectionName;

  @NonNull
  public final LinearLayout llInspection;

  @NonNull
  public final RecyclerView rvInspection;

  private InspectionDialogLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView inspectionName, @NonNull LinearLayout llInspection,
      @NonNull RecyclerView rvInspection) {
    this.rootView = rootView;
    this.inspectionName = inspectionName;
    this.llInspection = llInspection;
    this.rvInspection = rvInspection;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InspectionDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InspectionDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout parameters. Attaching happens below when requested
    // and then requires a non-null parent.
    View root = inflater.inflate(R.layout.inspection_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InspectionDialogLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup so that, after a break, the exception names the view not found.
    missingId: {
      id = R.id.inspection_name;
      TextView inspectionName = ViewBindings.findChildViewById(rootView, id);
      if (inspectionName == null) {
        break missingId;
      }

      // The root stands in for llInspection, so it is taken by cast instead of a child search.
      // That leaves id unchanged, so this step never causes the missing-view exception, only
      // ClassCastException for a root that is not a LinearLayout.
      LinearLayout llInspection = (LinearLayout) rootView;

      id = R.id.rv_inspection;
      RecyclerView rvInspection = ViewBindings.findChildViewById(rootView, id);
      if (rvInspection == null) {
        break missingId;
      }

      return new InspectionDialogLayoutBinding((LinearLayout) rootView, inspectionName,
          llInspection, rvInspection);
    }
    // Here id is either R.id.inspection_name or R.id.rv_inspection, whichever lookup returned null
    // first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
