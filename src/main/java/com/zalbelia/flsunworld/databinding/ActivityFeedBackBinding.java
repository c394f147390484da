/*
 * Binds the activity_feed_back layout to typed fields so callers reach each view through a field
 * instead of repeated lookups. Callers either call an inflate overload, which inflates the layout
 * and hands its root to bind, or call bind on a root they already have. bind looks each required
 * view up by ID under that root. It stops and throws at the first one not found; otherwise it
 * passes every view to the private constructor. The resulting object holds only final view
 * references and no other state.
 */
package com.zalbelia.flsunworld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalbelia.flsunworld.R;
import com.zalbelia.flsunworld.view.ScrollEditText;

/**
 * Instances come only from bind, because the constructor is private and bind is its only caller;
 * every field is assigned once there and never changes.
 */
public final class ActivityFeedBackBinding implements ViewBinding {
  /**
   * Root of the bound tree; bind casts the given view to ConstraintLayout, so a layout whose root
   * is another type fails in bind with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout backsToolBar;

  @NonNull
  public final TextView commit;

  @NonNull
  public final ImageView deleteLog;

  @NonNull
  public final TextView describe;

  @NonNull
  public final TextView describeNum;

  /**
   * Typed as the app's ScrollEditText, so the view under edit_detail must be that class; a view of
   * another class fails the implicit cast on assignment in bind.
   */
  @NonNull
  public final ScrollEditText editDetail;

  @NonNull
  public final EditText editEmail;

  @NonNull
  public final EditText editFacebook;

  @NonNull
  public final TextView feedbackCate;

  @NonNull
  public final ImageView ivDeviceModel;

  @NonNull
  public final ImageView ivFeedback;

  @NonNull
  public final RelativeLayout ivPicture;

  @NonNull
  public final ImageView leftBack;

  @NonNull
  public final LinearLayout llDeviceLog;

  @NonNull
  public final LinearLayout llSelectPrinter;

  @NonNull
  public final TextView logName;

  /**
   * The same object as rootView, not a child view: bind takes it from the cast root rather than
   * searching for it, so it can never be the view named in the missing-view error.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final TextView rightText;

  @NonNull
  public final CardView rlBottom;

  @NonNull
  public final RelativeLayout rlDescribe;

  @NonNull
  public final RelativeLayout rlFeedbackType;

  @NonNull
  public final RelativeLayout rlPicture;

  @NonNull
  public final RelativeLayout rlSelectDevice;

  @NonNull
  public final RelativeLayout rlVideo;

  @NonNull
  public final RecyclerView rvFeedBack;

  @NonNull
  public final TextView titleToolBar;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvDeviceName;

  @NonNull
  public final TextView tvFeedbackType;

  @NonNull
  public final TextView tvPicture;

  @NonNull
  public final TextView tvVideo;

  private ActivityFeedBackBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout backsToolBar, @NonNull TextView commit, @NonNull ImageView deleteLog,
      @NonNull TextView describe, @NonNull TextView describeNum,
      @NonNull ScrollEditText editDetail, @NonNull EditText editEmail,
      @NonNull EditText editFacebook, @NonNull TextView feedbackCate,
      @NonNull ImageView ivDeviceModel, @NonNull ImageView ivFeedback,
      @NonNull RelativeLayout ivPicture, @NonNull ImageView leftBack,
      @NonNull LinearLayout llDeviceLog, @NonNull LinearLayout llSelectPrinter,
      @NonNull TextView logName, @NonNull ConstraintLayout main, @NonNull TextView rightText,
      @NonNull CardView rlBottom, @NonNull RelativeLayout rlDescribe,
      @NonNull RelativeLayout rlFeedbackType, @NonNull RelativeLayout rlPicture,
      @NonNull RelativeLayout rlSelectDevice, @NonNull RelativeLayout rlVideo,
      @NonNull RecyclerView rvFeedBack, @NonNull TextView titleToolBar, @NonNull Toolbar toolbar,
      @NonNull TextView tvDeviceName, @NonNull TextView tvFeedbackType, @NonNull TextView tvPicture,
      @NonNull TextView tvVideo) {
    this.rootView = rootView;
    this.backsToolBar = backsToolBar;
    this.commit = commit;
    this.deleteLog = deleteLog;
    this.describe = describe;
    this.describeNum = describeNum;
    this.editDetail = editDetail;
    this.editEmail = editEmail;
    this.editFacebook = editFacebook;
    this.feedbackCate = feedbackCate;
    this.ivDeviceModel = ivDeviceModel;
    this.ivFeedback = ivFeedback;
    this.ivPicture = ivPicture;
    this.leftBack = leftBack;
    this.llDeviceLog = llDeviceLog;
    this.llSelectPrinter = llSelectPrinter;
    this.logName = logName;
    this.main = main;
    this.rightText = rightText;
    this.rlBottom = rlBottom;
    this.rlDescribe = rlDescribe;
    this.rlFeedbackType = rlFeedbackType;
    this.rlPicture = rlPicture;
    this.rlSelectDevice = rlSelectDevice;
    this.rlVideo = rlVideo;
    this.rvFeedBack = rvFeedBack;
    this.titleToolBar = titleToolBar;
    this.toolbar = toolbar;
    this.tvDeviceName = tvDeviceName;
    this.tvFeedbackType = tvFeedbackType;
    this.tvPicture = tvPicture;
    this.tvVideo = tvVideo;
  }

  /**
   * Returns the view passed to bind, the top of the tree that every field lives in; when the
   * binding came from inflate, this is the freshly inflated root.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the inflater builds no layout params for the
   * root from a parent; the caller must place getRoot() in a window or container itself.
   */
  @NonNull
  public static ActivityFeedBackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot always false, then adds the root to parent only when attachToParent
   * is true. Passing a parent still lets the inflater build layout params for the root from it. If
   * attachToParent is true and parent is null, parent.addView throws NullPointerException before
   * bind runs.
   */
  @NonNull
  public static ActivityFeedBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_feed_back, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any existing tree whose root is a ConstraintLayout with every required ID somewhere
   * below it. The lookup order only decides which missing ID gets reported, since the first
   * failure ends the search.
   */
  @NonNull
  public static ActivityFeedBackBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets any failed lookup jump straight past the return to the error code. id
    // is set before each lookup, so after a break it still holds the ID that was not found. For
    // example, if commit is absent, id equals R.id.commit when control leaves the block, and that
    // is the name reported.
    missingId: {
      id = R.id.backs_toolBar;
      // findChildViewById returns null when no view under rootView carries this ID; the result is
      // cast to the declared type on assignment.
      RelativeLayout backsToolBar = ViewBindings.findChildViewById(rootView, id);
      if (backsToolBar == null) {
        break missingId;
      }

      id = R.id.commit;
      TextView commit = ViewBindings.findChildViewById(rootView, id);
      if (commit == null) {
        break missingId;
      }

      id = R.id.delete_log;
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

      id = R.id.edit_detail;
      ScrollEditText editDetail = ViewBindings.findChildViewById(rootView, id);
      if (editDetail == null) {
        break missingId;
      }

      id = R.id.edit_email;
      EditText editEmail = ViewBindings.findChildViewById(rootView, id);
      if (editEmail == null) {
        break missingId;
      }

      id = R.id.edit_facebook;
      EditText editFacebook = ViewBindings.findChildViewById(rootView, id);
      if (editFacebook == null) {
        break missingId;
      }

      id = R.id.feedbackCate;
      TextView feedbackCate = ViewBindings.findChildViewById(rootView, id);
      if (feedbackCate == null) {
        break missingId;
      }

      id = R.id.iv_deviceModel;
      ImageView ivDeviceModel = ViewBindings.findChildViewById(rootView, id);
      if (ivDeviceModel == null) {
        break missingId;
      }

      id = R.id.iv_feedback;
      ImageView ivFeedback = ViewBindings.findChildViewById(rootView, id);
      if (ivFeedback == null) {
        break missingId;
      }

      id = R.id.iv_picture;
      RelativeLayout ivPicture = ViewBindings.findChildViewById(rootView, id);
      if (ivPicture == null) {
        break missingId;
      }

      id = R.id.left_back;
      ImageView leftBack = ViewBindings.findChildViewById(rootView, id);
      if (leftBack == null) {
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

      // Taken from rootView rather than looked up, so it needs no null check; this is also where a
      // root that is not a ConstraintLayout throws.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.right_text;
      TextView rightText = ViewBindings.findChildViewById(rootView, id);
      if (rightText == null) {
        break missingId;
      }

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

      id = R.id.rl_feedback_type;
      RelativeLayout rlFeedbackType = ViewBindings.findChildViewById(rootView, id);
      if (rlFeedbackType == null) {
        break missingId;
      }

      id = R.id.rl_picture;
      RelativeLayout rlPicture = ViewBindings.findChildViewById(rootView, id);
      if (rlPicture == null) {
        break missingId;
      }

      id = R.id.rl_selectDevice;
      RelativeLayout rlSelectDevice = ViewBindings.findChildViewById(rootView, id);
      if (rlSelectDevice == null) {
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

      id = R.id.title_toolBar;
      TextView titleToolBar = ViewBindings.findChildViewById(rootView, id);
      if (titleToolBar == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_device_name;
      TextView tvDeviceName = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceName == null) {
        break missingId;
      }

      id = R.id.tv_feedback_type;
      TextView tvFeedbackType = ViewBindings.findChildViewById(rootView, id);
      if (tvFeedbackType == null) {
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

      // Reached only when no lookup broke out of the block; the root is cast again for the
      // rootView field, so main and getRoot() refer to one object.
      return new ActivityFeedBackBinding((ConstraintLayout) rootView, backsToolBar, commit,
          deleteLog, describe, describeNum, editDetail, editEmail, editFacebook, feedbackCate,
          ivDeviceModel, ivFeedback, ivPicture, leftBack, llDeviceLog, llSelectPrinter, logName,
          main, rightText, rlBottom, rlDescribe, rlFeedbackType, rlPicture, rlSelectDevice, rlVideo,
          rvFeedBack, titleToolBar, toolbar, tvDeviceName, tvFeedbackType, tvPicture, tvVideo);
    }
    // getResourceName turns the numeric ID back into its package:type/entry name so the message
    // names the view; this line runs only after a break.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here turns a missing view into an error at bind time instead of a null field that
    // would fail later at first use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
