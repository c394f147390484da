/*
 * Binds the print-files screen layout. inflate builds R.layout.activity_print_files, and bind
 * resolves nine children in a fixed order, wraps head_printFiles in a ToorbarLayoutBinding and
 * reuses the root as main. The results land in final public fields that callers read. A missing ID
 * halts the sequence and is reported by its resource name through a NullPointerException, so no
 * partly filled instance is returned.
 */
package com.zalbelia.flsunworld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalbelia.flsunworld.R;

public final class ActivityPrintFilesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as FrameLayout, so a different view class under fl_printFiles fails in bind with a
   * ClassCastException.
   */
  @NonNull
  public final FrameLayout flPrintFiles;

  @NonNull
  public final ToorbarLayoutBinding headPrintFiles;

  @NonNull
  public final LinearLayout llMyUploads;

  @NonNull
  public final LinearLayout llPreset;

  @NonNull
  public final LinearLayout llType;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final TextView tvMyUploads;

  @NonNull
  public final TextView tvOfficialPreset;

  /**
   * Declared as a plain View, so any widget class with this ID is accepted without a cast failure.
   */
  @NonNull
  public final View viewMyUploads;

  @NonNull
  public final View viewPreset;

  /**
   * Private; the only caller is bind, which checks each looked-up view for null before
   * constructing.
   */
  private ActivityPrintFilesBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flPrintFiles, @NonNull ToorbarLayoutBinding headPrintFiles,
      @NonNull LinearLayout llMyUploads, @NonNull LinearLayout llPreset,
      @NonNull LinearLayout llType, @NonNull ConstraintLayout main, @NonNull TextView tvMyUploads,
      @NonNull TextView tvOfficialPreset, @NonNull View viewMyUploads, @NonNull View viewPreset) {
    this.rootView = rootView;
    this.flPrintFiles = flPrintFiles;
    this.headPrintFiles = headPrintFiles;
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
  public static ActivityPrintFilesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrintFilesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached even when attachToParent is true. The addView below attaches
    // it afterwards, and bind then runs on the same tree either way.
    View root = inflater.inflate(R.layout.activity_print_files, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPrintFilesBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first, so a missing view is reported by name.
    int id;
    missingId: {
      id = R.id.fl_printFiles;
      FrameLayout flPrintFiles = ViewBindings.findChildViewById(rootView, id);
      if (flPrintFiles == null) {
        break missingId;
      }

      id = R.id.head_printFiles;
      View headPrintFiles = ViewBindings.findChildViewById(rootView, id);
      if (headPrintFiles == null) {
        break missingId;
      }
      // The include is wrapped right away, before ll_myUploads is searched.
      ToorbarLayoutBinding binding_headPrintFiles = ToorbarLayoutBinding.bind(headPrintFiles);

      id = R.id.ll_myUploads;
      LinearLayout llMyUploads = ViewBindings.findChildViewById(rootView, id);
      if (llMyUploads == null) {
        break missingId;
      }

      id = R.id.ll_preset;
      LinearLayout llPreset = ViewBindings.findChildViewById(rootView, id);
      if (llPreset == null) {
        break missingId;
      }

      id = R.id.ll_type;
      LinearLayout llType = ViewBindings.findChildViewById(rootView, id);
      if (llType == null) {
        break missingId;
      }

      // No lookup is needed here: this is the root itself, cast here and again in the constructor
      // call.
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
      // Plain View lookup, so only a null result can fail here.
      View viewMyUploads = ViewBindings.findChildViewById(rootView, id);
      if (viewMyUploads == null) {
        break missingId;
      }

      id = R.id.view_preset;
      View viewPreset = ViewBindings.findChildViewById(rootView, id);
      if (viewPreset == null) {
        break missingId;
      }

      // Both (ConstraintLayout) rootView casts feed rootView and main, so getRoot() and main give
      // the same object.
      return new ActivityPrintFilesBinding((ConstraintLayout) rootView, flPrintFiles,
          binding_headPrintFiles, llMyUploads, llPreset, llType, (ConstraintLayout) rootView,
          tvMyUploads, tvOfficialPreset, viewMyUploads, viewPreset);
    }
    // id holds the failing lookup. For example, if ll_type is missing, ll_myUploads and ll_preset
    // have already been found, and the message names package:id/ll_type.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
