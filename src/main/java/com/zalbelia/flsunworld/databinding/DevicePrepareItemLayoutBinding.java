/*
 * Gives typed access to five required views inside a RelativeLayout-rooted layout: an image, a
 * linear container, a progress bar, a text view and a plain view. inflate creates the view tree
 * and hands it to bind. bind looks the five views up in a fixed order and stops at the first one
 * it cannot find, so the exception names only that first missing view. Every field is final and is
 * set once, in the private constructor, which only bind calls.
 */
package com.zalbelia.flsunworld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalbelia.flsunworld.R;

/**
 * A view binding class for the resource {@code device_prepare_item_layout.xml}.
 */
public final class DevicePrepareItemLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The view corresponding to the ID {@code iv_finish}.
   */
  @NonNull
  public final ImageView ivFinish;

  /**
   * The view corresponding to the ID {@code ll_circle}.
   */
  @NonNull
  public final LinearLayout llCircle;

  /**
   * The view corresponding to the ID {@code progressbar}.
   */
  @NonNull
  public final ProgressBar progressbar;

  /**
   * The view corresponding to the ID {@code tv_hint}.
   */
  @NonNull
  public final TextView tvHint;

  /**
   * The view corresponding to the ID {@code view_hint}.
   */
  @NonNull
  public final View viewHint;

  private DevicePrepareItemLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivFinish, @NonNull LinearLayout llCircle, @NonNull ProgressBar progressbar,
      @NonNull TextView tvHint, @NonNull View viewHint) {
    this.rootView = rootView;
    this.ivFinish = ivFinish;
    this.llCircle = llCircle;
    this.progressbar = progressbar;
    this.tvHint = tvHint;
    this.viewHint = viewHint;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DevicePrepareItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent layout parameters and stays detached until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DevicePrepareItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent supplies layout parameters for the root without attaching it. When
    // attachToParent is true, the addView call below attaches it and needs that parent to be
    // non-null.
    View root = inflater.inflate(R.layout.device_prepare_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DevicePrepareItemLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    // For example, if iv_finish and ll_circle are found but progressbar is not, control leaves the
    // block with id equal to R.id.progressbar. The tv_hint and view_hint lookups never run.
    missingId: {
      id = R.id.iv_finish;
      ImageView ivFinish = ViewBindings.findChildViewById(rootView, id);
      if (ivFinish == null) {
        break missingId;
      }

      id = R.id.ll_circle;
      LinearLayout llCircle = ViewBindings.findChildViewById(rootView, id);
      if (llCircle == null) {
        break missingId;
      }

      id = R.id.progressbar;
      ProgressBar progressbar = ViewBindings.findChildViewById(rootView, id);
      if (progressbar == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.view_hint;
      // This view is typed as plain View, so a widget of any class carrying this ID satisfies the
      // lookup.
      View viewHint = ViewBindings.findChildViewById(rootView, id);
      if (viewHint == null) {
        break missingId;
      }

      // The root is cast, not searched for, so a root that is not a RelativeLayout throws
      // ClassCastException here even after all five lookups succeed.
      return new DevicePrepareItemLayoutBinding((RelativeLayout) rootView, ivFinish, llCircle,
          progressbar, tvHint, viewHint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
