/*
 * Maps the cloud-files screen layout onto typed fields with a ConstraintLayout at the root. Both
 * inflate overloads end in bind, which resolves each ID in turn, wraps the header include in a
 * ToorbarLayoutBinding, and builds the binding only after every lookup succeeds. A missing view
 * stops the sequence and raises a NullPointerException carrying that view's resource name.
 */
package com.zalbelia.flsunworld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalbelia.flsunworld.R;

public final class ActivityCloudFilesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flPrintFiles;

  @NonNull
  public final ToorbarLayoutBinding headCloudFiles;

  @NonNull
  public final RelativeLayout llMyUploads;

  @NonNull
  public final RelativeLayout llPreset;

  @NonNull
  public final LinearLayout llType;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final TextView tvMyUploads;

  @NonNull
  public final TextView tvOfficialPreset;

  /**
   * Typed as plain View, so any view class under view_myUploads satisfies the lookup.
   */
  @NonNull
  public final View viewMyUploads;

  @NonNull
  public final View viewPreset;

  /**
   * Only bind calls this, after confirming each child exists.
   */
  private ActivityCloudFilesBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flPrintFiles, @NonNull ToorbarLayoutBinding headCloudFiles,
      @NonNull RelativeLayout llMyUploads, @NonNull RelativeLayout llPreset,
      @NonNull LinearLayout llType, @NonNull ConstraintLayout main, @NonNull TextView tvMyUploads,
      @NonNull TextView tvOfficialPreset, @NonNull View viewMyUploads, @NonNull View viewPreset) {
    this.rootView = rootView;
    this.flPrintFiles = flPrintFiles;
    this.headCloudFiles = headCloudFiles;
    this.llMyUploads = llMyUploads;
    this.llPreset = llPreset;
    this.llType = llType;
    this.main = main;
    this.tvMyUploads = tvMyUploads;
    this.tvOfficialPreset = tvOfficialPreset;
    this.viewMyUploads = viewMyUploads;
    this.viewPreset = viewPreset;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCloudFilesBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for an unattached inflate with no parent container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCloudFilesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is forced to false so the returned View is the layout root that bind expects;
    // attaching happens explicitly afterwards.
    View root = inflater.inflate(R.layout.activity_cloud_files, parent, false);
    if (attachToParent) {
      // parent must be non-null on this path, otherwise addView throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCloudFilesBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below with its ID.
    int id;
    missingId: {
      // Each assignment to id precedes its lookup so the error path knows which ID failed; the
      // order here decides which missing view is reported first.
      id = R.id.fl_printFiles;
      FrameLayout flPrintFiles = ViewBindings.findChildViewById(rootView, id);
      if (flPrintFiles == null) {
        break missingId;
      }

      id = R.id.head_cloudFiles;
      View headCloudFiles = ViewBindings.findChildViewById(rootView, id);
      if (headCloudFiles == null) {
        break missingId;
      }
      // Binding the included header checks that subtree's own required views too, which can throw
      // before the remaining lookups run.
      ToorbarLayoutBinding binding_headCloudFiles = ToorbarLayoutBinding.bind(headCloudFiles);

      id = R.id.ll_myUploads;
      RelativeLayout llMyUploads = ViewBindings.findChildViewById(rootView, id);
      if (llMyUploads == null) {
        break missingId;
      }

      id = R.id.ll_preset;
      RelativeLayout llPreset = ViewBindings.findChildViewById(rootView, id);
      if (llPreset == null) {
        break missingId;
      }

      id = R.id.ll_type;
      LinearLayout llType = ViewBindings.findChildViewById(rootView, id);
      if (llType == null) {
        break missingId;
      }

      // Not searched for: the root doubles as main, and a non-ConstraintLayout root throws
      // ClassCastException here.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.tv_myUploads;
      TextView tvMyUploads = ViewBindings.findChildViewById(rootView, id);
      if (tvMyUploads == null) {
        break missingId;
      }

      id = R.id.tv_official_preset;
      TextView tvOfficialPreset = ViewBindings.findChildViewById(rootView, id);
      if (tvOfficialPreset == null) {
        break missingId;
      }

      id = R.id.view_myUploads;
      View viewMyUploads = ViewBindings.findChildViewById(rootView, id);
      if (viewMyUploads == null) {
        break missingId;
      }

      id = R.id.view_preset;
      View viewPreset = ViewBindings.findChildViewById(rootView, id);
      if (viewPreset == null) {
        break missingId;
      }

      return new ActivityCloudFilesBinding((ConstraintLayout) rootView, flPrintFiles,
          binding_headCloudFiles, llMyUploads, llPreset, llType, main, tvMyUploads, tvOfficialPreset,
          viewMyUploads, viewPreset);
    }
    // Only a break reaches this; the name comes back in package:id/entry form, e.g. ending in
    // :id/view_preset if that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
