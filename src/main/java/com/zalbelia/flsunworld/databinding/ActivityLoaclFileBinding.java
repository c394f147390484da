/*
 * Holds typed references to the views of the activity_loacl_file layout so callers can skip
 * findViewById. Both inflate overloads end in bind, and bind can also take a root that is already
 * inflated. bind checks each required child id in a fixed order and wraps the included toolbar in
 * its own binding. It then either builds the immutable holder or throws, naming the first id it
 * could not find.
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

public final class ActivityLoaclFileBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flLocalFiles;

  /**
   * Nested binding rather than a raw view: bind finds the child under head_localFile and wraps it
   * with ToorbarLayoutBinding.bind.
   */
  @NonNull
  public final ToorbarLayoutBinding headLocalFile;

  @NonNull
  public final RelativeLayout llLocal;

  @NonNull
  public final LinearLayout llType;

  @NonNull
  public final RelativeLayout llUsb;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final TextView tvLocal;

  @NonNull
  public final TextView tvUsb;

  @NonNull
  public final View viewLocal;

  @NonNull
  public final View viewUsb;

  @NonNull
  public final View views;

  private ActivityLoaclFileBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flLocalFiles, @NonNull ToorbarLayoutBinding headLocalFile,
      @NonNull RelativeLayout llLocal, @NonNull LinearLayout llType, @NonNull RelativeLayout llUsb,
      @NonNull ConstraintLayout main, @NonNull TextView tvLocal, @NonNull TextView tvUsb,
      @NonNull View viewLocal, @NonNull View viewUsb, @NonNull View views) {
    this.rootView = rootView;
    this.flLocalFiles = flLocalFiles;
    this.headLocalFile = headLocalFile;
    this.llLocal = llLocal;
    this.llType = llType;
    this.llUsb = llUsb;
    this.main = main;
    this.tvLocal = tvLocal;
    this.tvUsb = tvUsb;
    this.viewLocal = viewLocal;
    this.viewUsb = viewUsb;
    this.views = views;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoaclFileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoaclFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params suited to it. Attaching is done by
    // hand below, so the returned view is the layout root and not the parent. With attachToParent
    // true, parent must not be null, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_loacl_file, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoaclFileBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this labelled block and skips the constructor. Only the first
    // missing id in this order is reported; later ids are never checked.
    missingId: {
      id = R.id.fl_localFiles;
      FrameLayout flLocalFiles = ViewBindings.findChildViewById(rootView, id);
      if (flLocalFiles == null) {
        break missingId;
      }

      id = R.id.head_localFile;
      View headLocalFile = ViewBindings.findChildViewById(rootView, id);
      if (headLocalFile == null) {
        break missingId;
      }
      // The include's id sits on the included root, so it is found as a plain View and then
      // wrapped; how that bind treats its own missing children is decided inside
      // ToorbarLayoutBinding.
      ToorbarLayoutBinding binding_headLocalFile = ToorbarLayoutBinding.bind(headLocalFile);

      id = R.id.ll_local;
      RelativeLayout llLocal = ViewBindings.findChildViewById(rootView, id);
      if (llLocal == null) {
        break missingId;
      }

      id = R.id.ll_type;
      LinearLayout llType = ViewBindings.findChildViewById(rootView, id);
      if (llType == null) {
        break missingId;
      }

      id = R.id.ll_usb;
      RelativeLayout llUsb = ViewBindings.findChildViewById(rootView, id);
      if (llUsb == null) {
        break missingId;
      }

      // Not looked up: main is rootView itself, and the cast throws ClassCastException if the root
      // is not a ConstraintLayout.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.tv_local;
      TextView tvLocal = ViewBindings.findChildViewById(rootView, id);
      if (tvLocal == null) {
        break missingId;
      }

      id = R.id.tv_usb;
      TextView tvUsb = ViewBindings.findChildViewById(rootView, id);
      if (tvUsb == null) {
        break missingId;
      }

      id = R.id.view_local;
      View viewLocal = ViewBindings.findChildViewById(rootView, id);
      if (viewLocal == null) {
        break missingId;
      }

      id = R.id.view_usb;
      View viewUsb = ViewBindings.findChildViewById(rootView, id);
      if (viewUsb == null) {
        break missingId;
      }

      id = R.id.views;
      View views = ViewBindings.findChildViewById(rootView, id);
      if (views == null) {
        break missingId;
      }

      return new ActivityLoaclFileBinding((ConstraintLayout) rootView, flLocalFiles,
          binding_headLocalFile, llLocal, llType, llUsb, main, tvLocal, tvUsb, viewLocal, viewUsb,
          views);
    }
    // id still holds the failed lookup. For example, if ll_usb is absent, the message ends with
    // the full resource name of R.id.ll_usb in package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
