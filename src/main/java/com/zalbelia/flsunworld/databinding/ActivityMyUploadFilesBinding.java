/*
 * Wraps the upload-files screen layout. inflate builds the view tree from
 * R.layout.activity_my_upload_files and hands it to bind, which looks up each required child by ID
 * and stores the results in final fields. bind is where the tree is checked, so an instance exists
 * only when every lookup succeeded. Otherwise it throws a NullPointerException naming the first
 * missing ID. The head_upload child is kept as its own ToorbarLayoutBinding rather than as a raw
 * view.
 */
package com.zalbelia.flsunworld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalbelia.flsunworld.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityMyUploadFilesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ToorbarLayoutBinding headUpload;

  /**
   * Same object as rootView and getRoot(), because bind casts the root itself rather than
   * searching for a child.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final RecyclerView rvUpload;

  @NonNull
  public final SmartRefreshLayout smartUpload;

  private ActivityMyUploadFilesBinding(@NonNull ConstraintLayout rootView,
      @NonNull ToorbarLayoutBinding headUpload, @NonNull ConstraintLayout main,
      @NonNull RecyclerView rvUpload, @NonNull SmartRefreshLayout smartUpload) {
    this.rootView = rootView;
    this.headUpload = headUpload;
    this.main = main;
    this.rvUpload = rvUpload;
    this.smartUpload = smartUpload;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyUploadFilesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyUploadFilesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params that suit it, while false defers
    // attaching so that only the caller's flag decides whether addView runs.
    View root = inflater.inflate(R.layout.activity_my_upload_files, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyUploadFilesBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first, so a missing view is reported by name.
    int id;
    missingId: {
      id = R.id.head_upload;
      View headUpload = ViewBindings.findChildViewById(rootView, id);
      if (headUpload == null) {
        break missingId;
      }
      ToorbarLayoutBinding binding_headUpload = ToorbarLayoutBinding.bind(headUpload);

      // The root is used directly, so a layout whose top view is not a ConstraintLayout fails here
      // with a ClassCastException instead of the missing-ID error.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.rv_upload;
      RecyclerView rvUpload = ViewBindings.findChildViewById(rootView, id);
      if (rvUpload == null) {
        break missingId;
      }

      id = R.id.smart_upload;
      SmartRefreshLayout smartUpload = ViewBindings.findChildViewById(rootView, id);
      if (smartUpload == null) {
        break missingId;
      }

      return new ActivityMyUploadFilesBinding((ConstraintLayout) rootView, binding_headUpload, main,
          rvUpload, smartUpload);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
