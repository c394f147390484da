/*
 * Holds typed references to the print_history_item_layout resource, whose root is a LinearLayout.
 * inflate builds the tree and hands its root to bind. bind looks up eight child views by ID in a
 * fixed order and passes them to the private constructor. If any lookup returns null, bind skips
 * construction and throws a NullPointerException naming that ID. As a result, every instance has
 * all eight fields filled.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalbelia.flsunworld.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class PrintHistoryItemLayoutBinding implements ViewBinding {
  /**
   * The view given to bind, returned by getRoot; all eight public fields are looked up beneath it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView deviceName;

  /**
   * Declared as RoundedImageView from the imported library, so the layout's view for file_cover
   * must be that class or bind fails at the assignment with ClassCastException.
   */
  @NonNull
  public final RoundedImageView fileCover;

  @NonNull
  public final TextView fileEndTime;

  @NonNull
  public final TextView fileName;

  @NonNull
  public final TextView fileStartTime;

  @NonNull
  public final TextView fileStatus;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final TextView printType;

  /**
   * Called only by bind once all eight lookups are non-null.
   */
  private PrintHistoryItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView deviceName, @NonNull RoundedImageView fileCover,
      @NonNull TextView fileEndTime, @NonNull TextView fileName, @NonNull TextView fileStartTime,
      @NonNull TextView fileStatus, @NonNull ImageView ivMore, @NonNull TextView printType) {
    this.rootView = rootView;
    this.deviceName = deviceName;
    this.fileCover = fileCover;
    this.fileEndTime = fileEndTime;
    this.fileName = fileName;
    this.fileStartTime = fileStartTime;
    this.fileStatus = fileStatus;
    this.ivMore = ivMore;
    this.printType = printType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PrintHistoryItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false, giving a detached root without container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PrintHistoryItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that parent only shapes layout params. Attaching happens below,
    // which keeps root, not parent, as the view handed to bind.
    View root = inflater.inflate(R.layout.print_history_item_layout, parent, false);
    // With attachToParent true, parent must be non-null, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The order device_name, file_cover, file_end_time, file_name, file_start_time, file_status,
   * iv_more, print_type decides which ID is reported. If both file_cover and iv_more were absent,
   * only file_cover would be named.
   */
  @NonNull
  public static PrintHistoryItemLayoutBinding bind(@NonNull View rootView) {
    // When a required view is missing, id holds the ID that was not found.
    int id;
    // A null lookup breaks out to the throw after this block. The return at the block's end is the
    // only normal exit.
    missingId: {
      id = R.id.device_name;
      TextView deviceName = ViewBindings.findChildViewById(rootView, id);
      if (deviceName == null) {
        break missingId;
      }

      id = R.id.file_cover;
      // The generic lookup is cast at this assignment, so a view with this ID but another class
      // fails here with ClassCastException rather than returning null.
      RoundedImageView fileCover = ViewBindings.findChildViewById(rootView, id);
      if (fileCover == null) {
        break missingId;
      }

      id = R.id.file_end_time;
      TextView fileEndTime = ViewBindings.findChildViewById(rootView, id);
      if (fileEndTime == null) {
        break missingId;
      }

      id = R.id.file_name;
      TextView fileName = ViewBindings.findChildViewById(rootView, id);
      if (fileName == null) {
        break missingId;
      }

      id = R.id.file_start_time;
      TextView fileStartTime = ViewBindings.findChildViewById(rootView, id);
      if (fileStartTime == null) {
        break missingId;
      }

      id = R.id.file_status;
      TextView fileStatus = ViewBindings.findChildViewById(rootView, id);
      if (fileStatus == null) {
        break missingId;
      }

      id = R.id.iv_more;
      ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.print_type;
      TextView printType = ViewBindings.findChildViewById(rootView, id);
      if (printType == null) {
        break missingId;
      }

      // Throws ClassCastException unless the root passed in is a LinearLayout.
      return new PrintHistoryItemLayoutBinding((LinearLayout) rootView, deviceName, fileCover,
          fileEndTime, fileName, fileStartTime, fileStatus, ivMore, printType);
    }
    // id holds the ID of whichever lookup broke out of the block, and its package-qualified name
    // goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
