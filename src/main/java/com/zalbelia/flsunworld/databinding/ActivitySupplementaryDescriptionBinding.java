/*
 * Wraps the inflated supplementary description screen so callers reach each child view through a
 * typed final field instead of repeated lookups. Either inflate overload loads the layout and
 * hands the new root to bind. bind finds every required child under that root and wraps the
 * included toolbar in its own ToorbarLayoutBinding. It calls the private constructor only when all
 * of them exist, so a returned instance never has a null field. The first missing ID stops binding
 * with a NullPointerException naming that ID. After construction the object only holds these
 * references, and getRoot hands back the root that was passed to bind.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalbelia.flsunworld.R;
import com.zalbelia.flsunworld.view.ScrollEditText;

/**
 * supplementary_description布局通用类
 */
public final class ActivitySupplementaryDescriptionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView deleteLog;

  @NonNull
  public final TextView describe;

  @NonNull
  public final TextView describeNum;

  @NonNull
  public final ScrollEditText editProposal;

  @NonNull
  public final ToorbarLayoutBinding headSupplementary;

  @NonNull
  public final RelativeLayout ivPicture;

  @NonNull
  public final LinearLayout llDeviceLog;

  @NonNull
  public final LinearLayout llSelectPrinter;

  @NonNull
  public final TextView logName;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final CardView rlBottom;

  @NonNull
  public final RelativeLayout rlDescribe;

  @NonNull
  public final RelativeLayout rlPicture;

  @NonNull
  public final RelativeLayout rlVideo;

  @NonNull
  public final RecyclerView rvFeedBack;

  @NonNull
  public final TextView submit;

  @NonNull
  public final TextView tvPicture;

  @NonNull
  public final TextView tvVideo;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null.
   */
  private ActivitySupplementaryDescriptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView deleteLog, @NonNull TextView describe, @NonNull TextView describeNum,
      @NonNull ScrollEditText editProposal, @NonNull ToorbarLayoutBinding headSupplementary,
      @NonNull RelativeLayout ivPicture, @NonNull LinearLayout llDeviceLog,
      @NonNull LinearLayout llSelectPrinter, @NonNull TextView logName,
      @NonNull ConstraintLayout main, @NonNull CardView rlBottom, @NonNull RelativeLayout rlDescribe,
      @NonNull RelativeLayout rlPicture, @NonNull RelativeLayout rlVideo,
      @NonNull RecyclerView rvFeedBack, @NonNull TextView submit, @NonNull TextView tvPicture,
      @NonNull TextView tvVideo) {
    this.rootView = rootView;
    this.deleteLog = deleteLog;
    this.describe = describe;
    this.describeNum = describeNum;
    this.editProposal = editProposal;
    this.headSupplementary = headSupplementary;
    this.ivPicture = ivPicture;
    this.llDeviceLog = llDeviceLog;
    this.llSelectPrinter = llSelectPrinter;
    this.logName = logName;
    this.main = main;
    this.rlBottom = rlBottom;
    this.rlDescribe = rlDescribe;
    this.rlPicture = rlPicture;
    this.rlVideo = rlVideo;
    this.rvFeedBack = rvFeedBack;
    this.submit = submit;
    this.tvPicture = tvPicture;
    this.tvVideo = tvVideo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySupplementaryDescriptionBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root comes back detached and no parent supplies layout params
    // for it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySupplementaryDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout's own root rather than
    // the parent; the parent only shapes layout params, and attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_supplementary_description, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws a
    // NullPointerException; the view is added before bind runs, so if bind then fails the root
    // stays attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySupplementaryDescriptionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores the ID in id before its lookup, so a break leaves id naming the view that
    // failed; lookups run in this order and only the first missing one is reported.
    missingId: {
      id = R.id.delete_log;
      // findChildViewById is generic, so a view with this ID but a different class fails here with
      // ClassCastException rather than reaching the null check.
      ImageView deleteLog = ViewBindings.findChildViewById(rootView, id);
      if (deleteLog == null) {
        break missingId;
      }

      id = R.id.describe;
      TextView describe = ViewBindings.findChildViewById(rootView, id);
      if (describe == null) {
        break missingId;
      }

      id = R.id.describe_num;
      TextView describeNum = ViewBindings.findChildViewById(rootView, id);
      if (describeNum == null) {
        break missingId;
      }

      id = R.id.edit_proposal;
      ScrollEditText editProposal = ViewBindings.findChildViewById(rootView, id);
      if (editProposal == null) {
        break missingId;
      }

      id = R.id.head_supplementary;
      View headSupplementary = ViewBindings.findChildViewById(rootView, id);
      if (headSupplementary == null) {
        break missingId;
      }
      // Only reached after the null check, so ToorbarLayoutBinding.bind always receives a real
      // view; the wrapper, not the raw view, goes to the constructor.
      ToorbarLayoutBinding binding_headSupplementary = ToorbarLayoutBinding.bind(headSupplementary);

      id = R.id.iv_picture;
      RelativeLayout ivPicture = ViewBindings.findChildViewById(rootView, id);
      if (ivPicture == null) {
        break missingId;
      }

      id = R.id.ll_device_log;
      LinearLayout llDeviceLog = ViewBindings.findChildViewById(rootView, id);
      if (llDeviceLog == null) {
        break missingId;
      }

      id = R.id.ll_selectPrinter;
      LinearLayout llSelectPrinter = ViewBindings.findChildViewById(rootView, id);
      if (llSelectPrinter == null) {
        break missingId;
      }

      id = R.id.log_name;
      TextView logName = ViewBindings.findChildViewById(rootView, id);
      if (logName == null) {
        break missingId;
      }

      // main is the root itself, so it needs no lookup; if the layout's root is not a
      // ConstraintLayout, this cast throws ClassCastException instead of the missing-ID error.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.rl_bottom;
      CardView rlBottom = ViewBindings.findChildViewById(rootView, id);
      if (rlBottom == null) {
        break missingId;
      }

      id = R.id.rl_describe;
      RelativeLayout rlDescribe = ViewBindings.findChildViewById(rootView, id);
      if (rlDescribe == null) {
        break missingId;
      }

      id = R.id.rl_picture;
      RelativeLayout rlPicture = ViewBindings.findChildViewById(rootView, id);
      if (rlPicture == null) {
        break missingId;
      }

      id = R.id.rl_video;
      RelativeLayout rlVideo = ViewBindings.findChildViewById(rootView, id);
      if (rlVideo == null) {
        break missingId;
      }

      id = R.id.rv_feedBack;
      RecyclerView rvFeedBack = ViewBindings.findChildViewById(rootView, id);
      if (rvFeedBack == null) {
        break missingId;
      }

      id = R.id.submit;
      TextView submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      id = R.id.tv_picture;
      TextView tvPicture = ViewBindings.findChildViewById(rootView, id);
      if (tvPicture == null) {
        break missingId;
      }

      id = R.id.tv_video;
      TextView tvVideo = ViewBindings.findChildViewById(rootView, id);
      if (tvVideo == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups succeeded; rootView is passed twice, once as the
      // private root and once as main.
      return new ActivitySupplementaryDescriptionBinding((ConstraintLayout) rootView, deleteLog,
          describe, describeNum, editProposal, binding_headSupplementary, ivPicture, llDeviceLog,
          llSelectPrinter, logName, main, rlBottom, rlDescribe, rlPicture, rlVideo, rvFeedBack,
          submit, tvPicture, tvVideo);
    }
    // getResourceName returns package:type/entry. A missing delete_log, for example, gives
    // "Missing required view with ID: com.zalbelia.flsunworld:id/delete_log".
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never get a half-filled binding and need no
    // null check on the result.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
