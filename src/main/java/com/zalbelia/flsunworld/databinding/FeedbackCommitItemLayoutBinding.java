/*
 * Binds the feedback_commit_item_layout tree and exposes its LinearLayout root together with
 * seventeen required children: text views, nested LinearLayouts, an ImageView and a RecyclerView.
 * The inflate overloads create the tree and then call bind. bind resolves every child under the
 * root in a fixed order before building the binding, so a caller never receives a partly filled
 * instance. If a child is absent, bind throws with that child's resource name. The fields are
 * public and final, so callers read them directly, and a binding keeps pointing at the same views
 * for its whole life.
 */
package com.zalbelia.flsunworld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalbelia.flsunworld.R;

public final class FeedbackCommitItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView describe;

  @NonNull
  public final TextView deviceName;

  @NonNull
  public final TextView email;

  @NonNull
  public final TextView facebook;

  @NonNull
  public final TextView feedbackType;

  @NonNull
  public final ImageView ivUp;

  @NonNull
  public final LinearLayout llDevice;

  @NonNull
  public final LinearLayout llDeviceLog;

  @NonNull
  public final LinearLayout llEmail;

  @NonNull
  public final LinearLayout llFolder;

  @NonNull
  public final TextView logHint;

  @NonNull
  public final TextView logName;

  @NonNull
  public final RecyclerView rvDetail;

  @NonNull
  public final TextView status;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView tvPicVideo;

  @NonNull
  public final TextView workOrder;

  /**
   * Only stores references. All lookup and validation happens in bind, which is the only caller
   * because the constructor is private.
   */
  private FeedbackCommitItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView describe, @NonNull TextView deviceName, @NonNull TextView email,
      @NonNull TextView facebook, @NonNull TextView feedbackType, @NonNull ImageView ivUp,
      @NonNull LinearLayout llDevice, @NonNull LinearLayout llDeviceLog,
      @NonNull LinearLayout llEmail, @NonNull LinearLayout llFolder, @NonNull TextView logHint,
      @NonNull TextView logName, @NonNull RecyclerView rvDetail, @NonNull TextView status,
      @NonNull TextView time, @NonNull TextView tvPicVideo, @NonNull TextView workOrder) {
    this.rootView = rootView;
    this.describe = describe;
    this.deviceName = deviceName;
    this.email = email;
    this.facebook = facebook;
    this.feedbackType = feedbackType;
    this.ivUp = ivUp;
    this.llDevice = llDevice;
    this.llDeviceLog = llDeviceLog;
    this.llEmail = llEmail;
    this.llFolder = llFolder;
    this.logHint = logHint;
    this.logName = logName;
    this.rvDetail = rvDetail;
    this.status = status;
    this.time = time;
    this.tvPicVideo = tvPicVideo;
    this.workOrder = workOrder;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeedbackCommitItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached root with no parent. Layout params that depend on a parent are then not
    // resolved, so the caller decides how to attach the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeedbackCommitItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching keeps the choice to the caller. When
    // attachToParent is true, the view is added here, and a null parent would fail on addView.
    View root = inflater.inflate(R.layout.feedback_commit_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedbackCommitItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its ID into id first, so breaking out of the block leaves id pointing at
    // the failing view. The lookups after it never run. With seventeen checks, only the earliest
    // missing child in this order is reported.
    missingId: {
      id = R.id.describe;
      TextView describe = ViewBindings.findChildViewById(rootView, id);
      if (describe == null) {
        break missingId;
      }

      id = R.id.deviceName;
      TextView deviceName = ViewBindings.findChildViewById(rootView, id);
      if (deviceName == null) {
        break missingId;
      }

      id = R.id.email;
      TextView email = ViewBindings.findChildViewById(rootView, id);
      if (email == null) {
        break missingId;
      }

      id = R.id.facebook;
      TextView facebook = ViewBindings.findChildViewById(rootView, id);
      if (facebook == null) {
        break missingId;
      }

      // Resource IDs use snake case while fields use camel case, so feedback_type binds to
      // feedbackType. A renamed ID would make this lookup return null and fail the bind.
      id = R.id.feedback_type;
      TextView feedbackType = ViewBindings.findChildViewById(rootView, id);
      if (feedbackType == null) {
        break missingId;
      }

      id = R.id.iv_up;
      ImageView ivUp = ViewBindings.findChildViewById(rootView, id);
      if (ivUp == null) {
        break missingId;
      }

      id = R.id.ll_device;
      LinearLayout llDevice = ViewBindings.findChildViewById(rootView, id);
      if (llDevice == null) {
        break missingId;
      }

      id = R.id.ll_device_log;
      LinearLayout llDeviceLog = ViewBindings.findChildViewById(rootView, id);
      if (llDeviceLog == null) {
        break missingId;
      }

      id = R.id.ll_email;
      LinearLayout llEmail = ViewBindings.findChildViewById(rootView, id);
      if (llEmail == null) {
        break missingId;
      }

      id = R.id.ll_folder;
      LinearLayout llFolder = ViewBindings.findChildViewById(rootView, id);
      if (llFolder == null) {
        break missingId;
      }

      id = R.id.log_hint;
      TextView logHint = ViewBindings.findChildViewById(rootView, id);
      if (logHint == null) {
        break missingId;
      }

      id = R.id.log_name;
      TextView logName = ViewBindings.findChildViewById(rootView, id);
      if (logName == null) {
        break missingId;
      }

      // The lookup returns the type the variable declares. If the view with this ID is not a
      // RecyclerView, the assignment throws ClassCastException rather than breaking out of the
      // block.
      id = R.id.rv_detail;
      RecyclerView rvDetail = ViewBindings.findChildViewById(rootView, id);
      if (rvDetail == null) {
        break missingId;
      }

      id = R.id.status;
      TextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.tv_pic_video;
      TextView tvPicVideo = ViewBindings.findChildViewById(rootView, id);
      if (tvPicVideo == null) {
        break missingId;
      }

      id = R.id.work_order;
      TextView workOrder = ViewBindings.findChildViewById(rootView, id);
      if (workOrder == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order, which matches field declaration order.
      // Swapping two views of the same type here would still compile but bind the wrong widgets.
      return new FeedbackCommitItemLayoutBinding((LinearLayout) rootView, describe, deviceName,
          email, facebook, feedbackType, ivUp, llDevice, llDeviceLog, llEmail, llFolder, logHint,
          logName, rvDetail, status, time, tvPicVideo, workOrder);
    }
    // For a missing describe view the message reads "Missing required view with ID:
    // com.zalbelia.flsunworld:id/describe".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
