/*
 * Binds the cloud-storage layout, whose root is a LinearLayout, into typed references for its text
 * fields, progress view, refresh container and two included sub-layouts. bind walks the required
 * IDs in a fixed order, wrapping the header include in ToorbarLayoutBinding and the no-network
 * include in NoNetworkLayoutBinding, and only then calls the private constructor. The inflate
 * overloads produce the view tree and delegate to bind, so every path to an instance goes through
 * the same checks.
 */
package com.zalbelia.flsunworld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalbelia.flsunworld.R;
import com.zalbelia.flsunworld.view.circle.CircleProgress;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityCloudStorageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView allSpace;

  @NonNull
  public final TextView delayPhotoManage;

  @NonNull
  public final TextView delaySpace;

  @NonNull
  public final ToorbarLayoutBinding headCloudStorage;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout main;

  /**
   * Wraps the included no-network layout, so its children are reached through this binding rather
   * than as fields here.
   */
  @NonNull
  public final NoNetworkLayoutBinding noNetwork;

  @NonNull
  public final TextView printFilesManage;

  @NonNull
  public final TextView printSpace;

  /**
   * A custom view class; the lookup below must find exactly this type under R.id.progressBar.
   */
  @NonNull
  public final CircleProgress progressBar;

  @NonNull
  public final TextView schedule;

  @NonNull
  public final SmartRefreshLayout smartCloud;

  @NonNull
  public final TextView userSpace;

  /**
   * Private: bind is the only caller and supplies non-null values for all fourteen parameters.
   */
  private ActivityCloudStorageBinding(@NonNull LinearLayout rootView, @NonNull TextView allSpace,
      @NonNull TextView delayPhotoManage, @NonNull TextView delaySpace,
      @NonNull ToorbarLayoutBinding headCloudStorage, @NonNull LinearLayout llContent,
      @NonNull LinearLayout main, @NonNull NoNetworkLayoutBinding noNetwork,
      @NonNull TextView printFilesManage, @NonNull TextView printSpace,
      @NonNull CircleProgress progressBar, @NonNull TextView schedule,
      @NonNull SmartRefreshLayout smartCloud, @NonNull TextView userSpace) {
    this.rootView = rootView;
    this.allSpace = allSpace;
    this.delayPhotoManage = delayPhotoManage;
    this.delaySpace = delaySpace;
    this.headCloudStorage = headCloudStorage;
    this.llContent = llContent;
    this.main = main;
    this.noNetwork = noNetwork;
    this.printFilesManage = printFilesManage;
    this.printSpace = printSpace;
    this.progressBar = progressBar;
    this.schedule = schedule;
    this.smartCloud = smartCloud;
    this.userSpace = userSpace;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCloudStorageBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so nothing is attached and the root's layout_* attributes go
    // unresolved.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCloudStorageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so bind gets the root view itself; parent is still given so layout
    // params are generated for it.
    View root = inflater.inflate(R.layout.activity_cloud_storage, parent, false);
    if (attachToParent) {
      // When attachToParent is true the caller must pass a parent, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCloudStorageBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below with its ID.
    int id;
    missingId: {
      // id is updated before every lookup so a break leaves it pointing at the absent view; the
      // first missing ID in this order is the one reported.
      id = R.id.all_space;
      TextView allSpace = ViewBindings.findChildViewById(rootView, id);
      if (allSpace == null) {
        break missingId;
      }

      id = R.id.delayPhoto_manage;
      TextView delayPhotoManage = ViewBindings.findChildViewById(rootView, id);
      if (delayPhotoManage == null) {
        break missingId;
      }

      id = R.id.delay_space;
      TextView delaySpace = ViewBindings.findChildViewById(rootView, id);
      if (delaySpace == null) {
        break missingId;
      }

      id = R.id.head_cloud_storage;
      View headCloudStorage = ViewBindings.findChildViewById(rootView, id);
      if (headCloudStorage == null) {
        break missingId;
      }
      // ToorbarLayoutBinding.bind runs its own required-view checks on the header subtree and may
      // throw before the later lookups.
      ToorbarLayoutBinding binding_headCloudStorage = ToorbarLayoutBinding.bind(headCloudStorage);

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      // The root is reused as main; a root of any other class throws ClassCastException.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.no_network;
      View noNetwork = ViewBindings.findChildViewById(rootView, id);
      if (noNetwork == null) {
        break missingId;
      }
      // The no-network include gets the same treatment as the header: found as a View, then bound
      // by its own binding class.
      NoNetworkLayoutBinding binding_noNetwork = NoNetworkLayoutBinding.bind(noNetwork);

      id = R.id.printFiles_manage;
      TextView printFilesManage = ViewBindings.findChildViewById(rootView, id);
      if (printFilesManage == null) {
        break missingId;
      }

      id = R.id.print_space;
      TextView printSpace = ViewBindings.findChildViewById(rootView, id);
      if (printSpace == null) {
        break missingId;
      }

      id = R.id.progressBar;
      // findChildViewById is generic, so if the view under this ID is some other class the
      // assignment throws ClassCastException rather than returning null.
      CircleProgress progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.schedule;
      TextView schedule = ViewBindings.findChildViewById(rootView, id);
      if (schedule == null) {
        break missingId;
      }

      id = R.id.smart_cloud;
      SmartRefreshLayout smartCloud = ViewBindings.findChildViewById(rootView, id);
      if (smartCloud == null) {
        break missingId;
      }

      id = R.id.user_space;
      TextView userSpace = ViewBindings.findChildViewById(rootView, id);
      if (userSpace == null) {
        break missingId;
      }

      return new ActivityCloudStorageBinding((LinearLayout) rootView, allSpace, delayPhotoManage,
          delaySpace, binding_headCloudStorage, llContent, main, binding_noNetwork, printFilesManage,
          printSpace, progressBar, schedule, smartCloud, userSpace);
    }
    // Only reachable via break; getResourceName gives the package:id/entry form, e.g. ending in
    // :id/user_space when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
