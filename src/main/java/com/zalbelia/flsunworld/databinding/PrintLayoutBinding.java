/*
 * Wraps the view tree of print_layout in a typed holder whose public final fields reach each named
 * child directly: the cover image, the name, speed and time texts, the cancel, pause and speed
 * controls, the progress bar and the schedule text. Callers either use inflate, which builds the
 * tree from the layout resource and hands its root to bind, or call bind on a root inflated
 * elsewhere. bind resolves every child by id once, so later code needs no further lookups. It
 * fails fast with the resource name of the first child it cannot find. The root itself doubles as
 * llPrinting.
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
import com.makeramen.roundedimageview.RoundedImageView;

public final class PrintLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundedImageView gcodeCover;

  @NonNull
  public final TextView gcodeName;

  @NonNull
  public final TextView gcodeSpeed;

  @NonNull
  public final TextView gcodeTime;

  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final ImageView ivPause;

  @NonNull
  public final ImageView ivSpeed;

  @NonNull
  public final ImageView ivTime;

  @NonNull
  public final LinearLayout llPrinting;

  @NonNull
  public final ProgressBar progressbar;

  @NonNull
  public final RelativeLayout rlCancel;

  @NonNull
  public final RelativeLayout rlPause;

  @NonNull
  public final RelativeLayout rlSpeed;

  @NonNull
  public final TextView tvSchedule;

  private PrintLayoutBinding(@NonNull LinearLayout rootView, @NonNull RoundedImageView gcodeCover,
      @NonNull TextView gcodeName, @NonNull TextView gcodeSpeed, @NonNull TextView gcodeTime,
      @NonNull ImageView ivCancel, @NonNull ImageView ivPause, @NonNull ImageView ivSpeed,
      @NonNull ImageView ivTime, @NonNull LinearLayout llPrinting, @NonNull ProgressBar progressbar,
      @NonNull RelativeLayout rlCancel, @NonNull RelativeLayout rlPause,
      @NonNull RelativeLayout rlSpeed, @NonNull TextView tvSchedule) {
    this.rootView = rootView;
    this.gcodeCover = gcodeCover;
    this.gcodeName = gcodeName;
    this.gcodeSpeed = gcodeSpeed;
    this.gcodeTime = gcodeTime;
    this.ivCancel = ivCancel;
    this.ivPause = ivPause;
    this.ivSpeed = ivSpeed;
    this.ivTime = ivTime;
    this.llPrinting = llPrinting;
    this.progressbar = progressbar;
    this.rlCancel = rlCancel;
    this.rlPause = rlPause;
    this.rlSpeed = rlSpeed;
    this.tvSchedule = tvSchedule;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PrintLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PrintLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps LayoutInflater from attaching the view itself, so bind always receives
    // the layout's own root and not the parent. A given parent only supplies layout params, and
    // attaching is done just below.
    View root = inflater.inflate(R.layout.print_layout, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PrintLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup writes its id into id before searching, so a break leaves id naming the first
    // child not found, and the children after it are never searched.
    missingId: {
      id = R.id.gcodeCover;
      RoundedImageView gcodeCover = ViewBindings.findChildViewById(rootView, id);
      if (gcodeCover == null) {
        break missingId;
      }

      id = R.id.gcodeName;
      TextView gcodeName = ViewBindings.findChildViewById(rootView, id);
      if (gcodeName == null) {
        break missingId;
      }

      id = R.id.gcode_speed;
      TextView gcodeSpeed = ViewBindings.findChildViewById(rootView, id);
      if (gcodeSpeed == null) {
        break missingId;
      }

      id = R.id.gcode_time;
      TextView gcodeTime = ViewBindings.findChildViewById(rootView, id);
      if (gcodeTime == null) {
        break missingId;
      }

      id = R.id.iv_cancel;
      ImageView ivCancel = ViewBindings.findChildViewById(rootView, id);
      if (ivCancel == null) {
        break missingId;
      }

      id = R.id.iv_pause;
      ImageView ivPause = ViewBindings.findChildViewById(rootView, id);
      if (ivPause == null) {
        break missingId;
      }

      id = R.id.iv_speed;
      ImageView ivSpeed = ViewBindings.findChildViewById(rootView, id);
      if (ivSpeed == null) {
        break missingId;
      }

      id = R.id.iv_time;
      ImageView ivTime = ViewBindings.findChildViewById(rootView, id);
      if (ivTime == null) {
        break missingId;
      }

      // The root is the llPrinting layout itself, so it is cast rather than searched for. The cast
      // runs only after the first eight children were found, and a root that is not a LinearLayout
      // fails here with ClassCastException.
      LinearLayout llPrinting = (LinearLayout) rootView;

      id = R.id.progressbar;
      ProgressBar progressbar = ViewBindings.findChildViewById(rootView, id);
      if (progressbar == null) {
        break missingId;
      }

      id = R.id.rl_cancel;
      RelativeLayout rlCancel = ViewBindings.findChildViewById(rootView, id);
      if (rlCancel == null) {
        break missingId;
      }

      id = R.id.rl_pause;
      RelativeLayout rlPause = ViewBindings.findChildViewById(rootView, id);
      if (rlPause == null) {
        break missingId;
      }

      id = R.id.rl_speed;
      RelativeLayout rlSpeed = ViewBindings.findChildViewById(rootView, id);
      if (rlSpeed == null) {
        break missingId;
      }

      id = R.id.tv_schedule;
      TextView tvSchedule = ViewBindings.findChildViewById(rootView, id);
      if (tvSchedule == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded; the root is passed twice, as rootView
      // and as llPrinting.
      return new PrintLayoutBinding((LinearLayout) rootView, gcodeCover, gcodeName, gcodeSpeed,
          gcodeTime, ivCancel, ivPause, ivSpeed, ivTime, llPrinting, progressbar, rlCancel, rlPause,
          rlSpeed, tvSchedule);
    }
    // Turns the numeric id left by the failed lookup into its full package:type/entry resource
    // name for the message. For example, a missing progress bar gives a name ending in
    // id/progressbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
