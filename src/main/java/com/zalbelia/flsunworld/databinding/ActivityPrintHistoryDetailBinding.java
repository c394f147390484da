/*
 * Holds direct references to every view of the print-history detail screen, so callers reach them
 * without searching the view tree again. Control runs one way: inflate parses
 * R.layout.activity_print_history_detail, attaches it if asked, and hands the root to bind. bind
 * looks up each required child in a fixed order and stops at the first one that is absent,
 * throwing with that view's resource name. Two included sub-layouts are wrapped in their own
 * binding objects, and the root itself doubles as the main field.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalbelia.flsunworld.R;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Instances exist only after bind has found every view, so each public field holds a non-null view
 * or nested binding for the life of the object.
 */
public final class ActivityPrintHistoryDetailBinding implements ViewBinding {
  /**
   * The inflated root returned by getRoot; it is the same object that main holds.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView deviceName;

  @NonNull
  public final TextView endTime;

  @NonNull
  public final TextView failDetail;

  @NonNull
  public final RoundedImageView fileCover;

  @NonNull
  public final TextView fileName;

  @NonNull
  public final TextView gcodeName;

  /**
   * Binding of the included toolbar sub-layout rather than the raw view, so its own children are
   * reached through this object.
   */
  @NonNull
  public final ToorbarLayoutBinding headPrintHistoryDetail;

  @NonNull
  public final ImageView ivEndLine;

  @NonNull
  public final ImageView ivEndTime;

  @NonNull
  public final ImageView ivStartLine;

  @NonNull
  public final ImageView ivStartTime;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llGcode;

  /**
   * Same instance as rootView, because bind casts the root instead of searching for it.
   */
  @NonNull
  public final RelativeLayout main;

  @NonNull
  public final TextView materialName;

  /**
   * Binding of the included no-network sub-layout, built from the view found under
   * R.id.no_network.
   */
  @NonNull
  public final NoNetworkLayoutBinding noNetwork;

  @NonNull
  public final TextView print;

  @NonNull
  public final RoundedImageView printCover;

  @NonNull
  public final ImageView printIcon;

  @NonNull
  public final TextView printName;

  @NonNull
  public final TextView printTime;

  @NonNull
  public final TextView printType;

  @NonNull
  public final RelativeLayout rlCover;

  @NonNull
  public final TextView startTime;

  @NonNull
  public final TextView status;

  @NonNull
  public final ImageView video;

  /**
   * Private, so bind is the only way to get an instance, and it calls this only after every lookup
   * has succeeded; the argument order must match the call in bind one to one, since many
   * parameters share a type and a swap would still compile.
   */
  private ActivityPrintHistoryDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView deviceName, @NonNull TextView endTime, @NonNull TextView failDetail,
      @NonNull RoundedImageView fileCover, @NonNull TextView fileName,
      @NonNull TextView gcodeName, @NonNull ToorbarLayoutBinding headPrintHistoryDetail,
      @NonNull ImageView ivEndLine, @NonNull ImageView ivEndTime, @NonNull ImageView ivStartLine,
      @NonNull ImageView ivStartTime, @NonNull ImageView ivStatus, @NonNull LinearLayout llContent,
      @NonNull LinearLayout llGcode, @NonNull RelativeLayout main,
      @NonNull TextView materialName, @NonNull NoNetworkLayoutBinding noNetwork,
      @NonNull TextView print, @NonNull RoundedImageView printCover, @NonNull ImageView printIcon,
      @NonNull TextView printName, @NonNull TextView printTime, @NonNull TextView printType,
      @NonNull RelativeLayout rlCover, @NonNull TextView startTime, @NonNull TextView status,
      @NonNull ImageView video) {
    this.rootView = rootView;
    this.deviceName = deviceName;
    this.endTime = endTime;
    this.failDetail = failDetail;
    this.fileCover = fileCover;
    this.fileName = fileName;
    this.gcodeName = gcodeName;
    this.headPrintHistoryDetail = headPrintHistoryDetail;
    this.ivEndLine = ivEndLine;
    this.ivEndTime = ivEndTime;
    this.ivStartLine = ivStartLine;
    this.ivStartTime = ivStartTime;
    this.ivStatus = ivStatus;
    this.llContent = llContent;
    this.llGcode = llGcode;
    this.main = main;
    this.materialName = materialName;
    this.noNetwork = noNetwork;
    this.print = print;
    this.printCover = printCover;
    this.printIcon = printIcon;
    this.printName = printName;
    this.printTime = printTime;
    this.printType = printType;
    this.rlCover = rlCover;
    this.startTime = startTime;
    this.status = status;
    this.video = video;
  }

  /**
   * Narrows ViewBinding's View return type to RelativeLayout, so callers can use layout-specific
   * methods without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attachment, so the root gets no layout params
   * from a parent and the caller must place it.
   */
  @NonNull
  public static ActivityPrintHistoryDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false even when attachToParent is true, so the parent only supplies
   * layout params; that keeps root the layout's own top view rather than the parent, which bind
   * requires. Attaching is then done by hand, so attachToParent true needs a non-null parent or
   * addView throws NullPointerException.
   */
  @NonNull
  public static ActivityPrintHistoryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_print_history_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Returns a binding only when every required child is present under rootView; otherwise it
   * throws, so it never returns a partly filled object.
   */
  @NonNull
  public static ActivityPrintHistoryDetailBinding bind(@NonNull View rootView) {
    // Each failed lookup leaves the block with the id of the missing view.
    int id;
    // Every break jumps to the lines after this block with id still set: if deviceName is found
    // but end_time is not, id holds R.id.end_time when the exception message is built.
    missingId: {
      // id is assigned before each lookup, so it is definitely assigned at every break, which is
      // what lets the code after the block read it.
      id = R.id.deviceName;
      TextView deviceName = ViewBindings.findChildViewById(rootView, id);
      if (deviceName == null) {
        break missingId;
      }

      id = R.id.end_time;
      TextView endTime = ViewBindings.findChildViewById(rootView, id);
      if (endTime == null) {
        break missingId;
      }

      id = R.id.fail_detail;
      TextView failDetail = ViewBindings.findChildViewById(rootView, id);
      if (failDetail == null) {
        break missingId;
      }

      id = R.id.file_cover;
      RoundedImageView fileCover = ViewBindings.findChildViewById(rootView, id);
      if (fileCover == null) {
        break missingId;
      }

      id = R.id.fileName;
      TextView fileName = ViewBindings.findChildViewById(rootView, id);
      if (fileName == null) {
        break missingId;
      }

      id = R.id.gcode_name;
      TextView gcodeName = ViewBindings.findChildViewById(rootView, id);
      if (gcodeName == null) {
        break missingId;
      }

      id = R.id.head_printHistory_detail;
      // Looked up as a plain View because it is the top of an included layout; it is wrapped only
      // after the null check.
      View headPrintHistoryDetail = ViewBindings.findChildViewById(rootView, id);
      if (headPrintHistoryDetail == null) {
        break missingId;
      }
      // Wraps the found view so the field exposes the sub-layout's own views; the raw View is not
      // kept.
      ToorbarLayoutBinding binding_headPrintHistoryDetail = ToorbarLayoutBinding.bind(headPrintHistoryDetail);

      id = R.id.iv_end_line;
      ImageView ivEndLine = ViewBindings.findChildViewById(rootView, id);
      if (ivEndLine == null) {
        break missingId;
      }

      id = R.id.iv_endTime;
      ImageView ivEndTime = ViewBindings.findChildViewById(rootView, id);
      if (ivEndTime == null) {
        break missingId;
      }

      id = R.id.iv_start_line;
      ImageView ivStartLine = ViewBindings.findChildViewById(rootView, id);
      if (ivStartLine == null) {
        break missingId;
      }

      id = R.id.iv_startTime;
      ImageView ivStartTime = ViewBindings.findChildViewById(rootView, id);
      if (ivStartTime == null) {
        break missingId;
      }

      id = R.id.iv_status;
      ImageView ivStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivStatus == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.ll_gcode;
      LinearLayout llGcode = ViewBindings.findChildViewById(rootView, id);
      if (llGcode == null) {
        break missingId;
      }

      // The root is cast instead of searched for, because findChildViewById looks only among the
      // root's descendants; a root that is not a RelativeLayout throws ClassCastException here,
      // outside the missing-view report.
      RelativeLayout main = (RelativeLayout) rootView;

      id = R.id.material_name;
      TextView materialName = ViewBindings.findChildViewById(rootView, id);
      if (materialName == null) {
        break missingId;
      }

      id = R.id.no_network;
      View noNetwork = ViewBindings.findChildViewById(rootView, id);
      if (noNetwork == null) {
        break missingId;
      }
      // Same wrapping as the toolbar: only the nested binding is stored, not the view it was built
      // from.
      NoNetworkLayoutBinding binding_noNetwork = NoNetworkLayoutBinding.bind(noNetwork);

      id = R.id.print;
      TextView print = ViewBindings.findChildViewById(rootView, id);
      if (print == null) {
        break missingId;
      }

      id = R.id.print_cover;
      RoundedImageView printCover = ViewBindings.findChildViewById(rootView, id);
      if (printCover == null) {
        break missingId;
      }

      id = R.id.print_icon;
      ImageView printIcon = ViewBindings.findChildViewById(rootView, id);
      if (printIcon == null) {
        break missingId;
      }

      id = R.id.print_name;
      TextView printName = ViewBindings.findChildViewById(rootView, id);
      if (printName == null) {
        break missingId;
      }

      id = R.id.print_time;
      TextView printTime = ViewBindings.findChildViewById(rootView, id);
      if (printTime == null) {
        break missingId;
      }

      id = R.id.print_type;
      TextView printType = ViewBindings.findChildViewById(rootView, id);
      if (printType == null) {
        break missingId;
      }

      id = R.id.rl_Cover;
      RelativeLayout rlCover = ViewBindings.findChildViewById(rootView, id);
      if (rlCover == null) {
        break missingId;
      }

      id = R.id.start_time;
      TextView startTime = ViewBindings.findChildViewById(rootView, id);
      if (startTime == null) {
        break missingId;
      }

      id = R.id.status;
      TextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      id = R.id.video;
      ImageView video = ViewBindings.findChildViewById(rootView, id);
      if (video == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded; rootView is passed both as the root and, through
      // main, as the main field.
      return new ActivityPrintHistoryDetailBinding((RelativeLayout) rootView, deviceName, endTime,
          failDetail, fileCover, fileName, gcodeName, binding_headPrintHistoryDetail, ivEndLine,
          ivEndTime, ivStartLine, ivStartTime, ivStatus, llContent, llGcode, main, materialName,
          binding_noNetwork, print, printCover, printIcon, printName, printTime, printType,
          rlCover, startTime, status, video);
    }
    // getResourceName turns the numeric id into its full name, such as
    // com.zalbelia.flsunworld:id/end_time, so the message names the view instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, so callers of bind and inflate either get a complete
    // binding or an exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
