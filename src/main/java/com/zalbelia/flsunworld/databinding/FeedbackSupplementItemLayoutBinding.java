/*
 * Binds the feedback_supplement_item_layout tree, exposing its LinearLayout root with seven
 * required children: text views, three LinearLayouts and a RecyclerView. The inflate overloads
 * create the tree and call bind. bind resolves each child under the root in a fixed order and
 * either returns a binding with every field set or throws naming the first missing ID. Two of the
 * fields look almost alike but come from different resource IDs.
 */
package com.zalbelia.flsunworld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalbelia.flsunworld.R;

public final class FeedbackSupplementItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView describe;

  @NonNull
  public final LinearLayout llDeviceLog;

  @NonNull
  public final LinearLayout llDeviceLog1;

  @NonNull
  public final LinearLayout llRv;

  @NonNull
  public final TextView logName;

  @NonNull
  public final RecyclerView rvDetail;

  @NonNull
  public final TextView time;

  private FeedbackSupplementItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView describe, @NonNull LinearLayout llDeviceLog,
      @NonNull LinearLayout llDeviceLog1, @NonNull LinearLayout llRv, @NonNull TextView logName,
      @NonNull RecyclerView rvDetail, @NonNull TextView time) {
    this.rootView = rootView;
    this.describe = describe;
    this.llDeviceLog = llDeviceLog;
    this.llDeviceLog1 = llDeviceLog1;
    this.llRv = llRv;
    this.logName = logName;
    this.rvDetail = rvDetail;
    this.time = time;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeedbackSupplementItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeedbackSupplementItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.feedback_supplement_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedbackSupplementItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.describe;
      TextView describe = ViewBindings.findChildViewById(rootView, id);
      if (describe == null) {
        break missingId;
      }

      // ll_deviceLog and ll_device_log are distinct IDs. Both must exist in the layout, and they
      // bind to llDeviceLog and llDeviceLog1 respectively. Renaming either one in the layout makes
      // the matching lookup return null and fails the bind.
      id = R.id.ll_deviceLog;
      LinearLayout llDeviceLog = ViewBindings.findChildViewById(rootView, id);
      if (llDeviceLog == null) {
        break missingId;
      }

      id = R.id.ll_device_log;
      LinearLayout llDeviceLog1 = ViewBindings.findChildViewById(rootView, id);
      if (llDeviceLog1 == null) {
        break missingId;
      }

      id = R.id.ll_rv;
      LinearLayout llRv = ViewBindings.findChildViewById(rootView, id);
      if (llRv == null) {
        break missingId;
      }

      id = R.id.log_name;
      TextView logName = ViewBindings.findChildViewById(rootView, id);
      if (logName == null) {
        break missingId;
      }

      id = R.id.rv_detail;
      RecyclerView rvDetail = ViewBindings.findChildViewById(rootView, id);
      if (rvDetail == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed. The two device-log layouts are passed in the
      // same order as their parameters, llDeviceLog before llDeviceLog1.
      return new FeedbackSupplementItemLayoutBinding((LinearLayout) rootView, describe, llDeviceLog,
          llDeviceLog1, llRv, logName, rvDetail, time);
    }
    // id holds whichever ID broke the block. For example, a missing ll_rv leaves R.id.ll_rv here,
    // and the lookups for log_name, rv_detail and time never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
