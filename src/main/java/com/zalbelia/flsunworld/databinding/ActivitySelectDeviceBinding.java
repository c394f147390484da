/*
 * Gives typed access to the views of activity_select_device, including a Toolbar, two
 * RecyclerViews, a NestedScrollView, a SmartRefreshLayout and two included layouts wrapped in
 * their own binding classes. inflate builds the view tree and passes its root to bind, and bind
 * can also be called on a tree inflated elsewhere. bind resolves thirteen ids in a fixed order and
 * stops at the first one missing, which it turns into a NullPointerException carrying the resource
 * name. Once constructed, every field is final and non-null.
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
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalbelia.flsunworld.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivitySelectDeviceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout backsToolBar;

  @NonNull
  public final ImageView leftBack;

  @NonNull
  public final LinearLayout llMoreData;

  @NonNull
  public final LinearLayout llOtherMoreData;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final NestedScrollView nested;

  /**
   * Binding object for the included layout under no_data, not the view itself.
   */
  @NonNull
  public final EmptyDeviceLayoutBinding noData;

  /**
   * Binding object for the included layout under no_network.
   */
  @NonNull
  public final NoNetworkLayoutBinding noNetwork;

  @NonNull
  public final RelativeLayout rightIcon;

  @NonNull
  public final RecyclerView rvOther;

  @NonNull
  public final RecyclerView rvRecommend;

  @NonNull
  public final SmartRefreshLayout smartDevice;

  @NonNull
  public final TextView titleToolBar;

  @NonNull
  public final Toolbar toolbar;

  private ActivitySelectDeviceBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout backsToolBar, @NonNull ImageView leftBack,
      @NonNull LinearLayout llMoreData, @NonNull LinearLayout llOtherMoreData,
      @NonNull ConstraintLayout main, @NonNull NestedScrollView nested,
      @NonNull EmptyDeviceLayoutBinding noData, @NonNull NoNetworkLayoutBinding noNetwork,
      @NonNull RelativeLayout rightIcon, @NonNull RecyclerView rvOther,
      @NonNull RecyclerView rvRecommend, @NonNull SmartRefreshLayout smartDevice,
      @NonNull TextView titleToolBar, @NonNull Toolbar toolbar) {
    // The constructor is private and only stores references, so bind is the one place that checks
    // them.
    this.rootView = rootView;
    this.backsToolBar = backsToolBar;
    this.leftBack = leftBack;
    this.llMoreData = llMoreData;
    this.llOtherMoreData = llOtherMoreData;
    this.main = main;
    this.nested = nested;
    this.noData = noData;
    this.noNetwork = noNetwork;
    this.rightIcon = rightIcon;
    this.rvOther = rvOther;
    this.rvRecommend = rvRecommend;
    this.smartDevice = smartDevice;
    this.titleToolBar = titleToolBar;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so layout attributes on the root are not resolved until the view is
    // placed in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false here; the optional addView below does the attaching, so the returned root
    // is always the inflated layout.
    View root = inflater.inflate(R.layout.activity_select_device, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true; a null parent throws
      // NullPointerException at addView.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectDeviceBinding bind(@NonNull View rootView) {
    int id;
    // id is set before every lookup so that, after a break, it names the view that was not found,
    // e.g. the eighth step leaves id equal to R.id.right_icon.
    missingId: {
      id = R.id.backs_toolBar;
      RelativeLayout backsToolBar = ViewBindings.findChildViewById(rootView, id);
      if (backsToolBar == null) {
        break missingId;
      }

      id = R.id.left_back;
      ImageView leftBack = ViewBindings.findChildViewById(rootView, id);
      if (leftBack == null) {
        break missingId;
      }

      id = R.id.ll_moreData;
      LinearLayout llMoreData = ViewBindings.findChildViewById(rootView, id);
      if (llMoreData == null) {
        break missingId;
      }

      id = R.id.ll_other_moreData;
      LinearLayout llOtherMoreData = ViewBindings.findChildViewById(rootView, id);
      if (llOtherMoreData == null) {
        break missingId;
      }

      // The root is cast rather than searched for, so a root that is not a ConstraintLayout throws
      // ClassCastException here instead of the missing-view error.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.nested;
      NestedScrollView nested = ViewBindings.findChildViewById(rootView, id);
      if (nested == null) {
        break missingId;
      }

      id = R.id.no_data;
      View noData = ViewBindings.findChildViewById(rootView, id);
      if (noData == null) {
        break missingId;
      }
      // Wrapping happens only after the null check, so the included binding always receives a real
      // view.
      EmptyDeviceLayoutBinding binding_noData = EmptyDeviceLayoutBinding.bind(noData);

      id = R.id.no_network;
      View noNetwork = ViewBindings.findChildViewById(rootView, id);
      if (noNetwork == null) {
        break missingId;
      }
      // The no_network include is wrapped the same way, after its view passes the null check.
      NoNetworkLayoutBinding binding_noNetwork = NoNetworkLayoutBinding.bind(noNetwork);

      id = R.id.right_icon;
      RelativeLayout rightIcon = ViewBindings.findChildViewById(rootView, id);
      if (rightIcon == null) {
        break missingId;
      }

      id = R.id.rv_other;
      RecyclerView rvOther = ViewBindings.findChildViewById(rootView, id);
      if (rvOther == null) {
        break missingId;
      }

      id = R.id.rv_recommend;
      RecyclerView rvRecommend = ViewBindings.findChildViewById(rootView, id);
      if (rvRecommend == null) {
        break missingId;
      }

      id = R.id.smart_device;
      SmartRefreshLayout smartDevice = ViewBindings.findChildViewById(rootView, id);
      if (smartDevice == null) {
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

      // Reached only when all thirteen lookups have found their views.
      return new ActivitySelectDeviceBinding((ConstraintLayout) rootView, backsToolBar, leftBack,
          llMoreData, llOtherMoreData, main, nested, binding_noData, binding_noNetwork, rightIcon,
          rvOther, rvRecommend, smartDevice, titleToolBar, toolbar);
    }
    // Turns the id left by the break into a name such as "com.zalbelia.flsunworld:id/toolbar" for
    // the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
