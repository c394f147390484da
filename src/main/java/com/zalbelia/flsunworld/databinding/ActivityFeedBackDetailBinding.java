/*
 * Binds the activity_feed_back_detail layout in the same way. inflate creates the tree and calls
 * bind, and bind looks up each required view by ID, throwing on the first one missing. Two
 * children are included sub-layouts. For these, bind wraps the found view in another binding class
 * and stores that binding instead of the raw view. The refresh container is typed as
 * SmartRefreshLayout, so the layout must use that class under its ID.
 */
package com.zalbelia.flsunworld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalbelia.flsunworld.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityFeedBackDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the nested binding built from the view found under head_feedBack_detail, not that view
   * itself.
   */
  @NonNull
  public final ToorbarLayoutBinding headFeedBackDetail;

  @NonNull
  public final LinearLayout llOperate;

  /**
   * The same object as rootView; bind casts it instead of searching for it.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final NoNetworkLayoutBinding noNetwork;

  @NonNull
  public final RecyclerView rvDetail;

  @NonNull
  public final SmartRefreshLayout smartDetail;

  @NonNull
  public final TextView tvHandle;

  @NonNull
  public final TextView tvSupplementaryDescription;

  private ActivityFeedBackDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ToorbarLayoutBinding headFeedBackDetail, @NonNull LinearLayout llOperate,
      @NonNull ConstraintLayout main, @NonNull NoNetworkLayoutBinding noNetwork,
      @NonNull RecyclerView rvDetail, @NonNull SmartRefreshLayout smartDetail,
      @NonNull TextView tvHandle, @NonNull TextView tvSupplementaryDescription) {
    this.rootView = rootView;
    this.headFeedBackDetail = headFeedBackDetail;
    this.llOperate = llOperate;
    this.main = main;
    this.noNetwork = noNetwork;
    this.rvDetail = rvDetail;
    this.smartDetail = smartDetail;
    this.tvHandle = tvHandle;
    this.tvSupplementaryDescription = tvSupplementaryDescription;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeedBackDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent only supplies layout params unless attachToParent is true; attachToParent true
   * with a null parent throws NullPointerException from addView.
   */
  @NonNull
  public static ActivityFeedBackDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_feed_back_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedBackDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id records each ID before its lookup, so a break leaves the missing one in it for the
    // message after the block.
    missingId: {
      id = R.id.head_feedBack_detail;
      View headFeedBackDetail = ViewBindings.findChildViewById(rootView, id);
      if (headFeedBackDetail == null) {
        break missingId;
      }
      // Built only after the null check, so the nested bind always receives a non-null view; an
      // exception thrown inside it propagates directly and bypasses the missingId handling here.
      ToorbarLayoutBinding binding_headFeedBackDetail = ToorbarLayoutBinding.bind(headFeedBackDetail);

      id = R.id.ll_operate;
      LinearLayout llOperate = ViewBindings.findChildViewById(rootView, id);
      if (llOperate == null) {
        break missingId;
      }

      // Cast rather than looked up; a root of another type throws ClassCastException here.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.no_network;
      View noNetwork = ViewBindings.findChildViewById(rootView, id);
      if (noNetwork == null) {
        break missingId;
      }
      // Same wrapping as the header: the no_network view is stored only through its nested
      // binding.
      NoNetworkLayoutBinding binding_noNetwork = NoNetworkLayoutBinding.bind(noNetwork);

      id = R.id.rv_detail;
      RecyclerView rvDetail = ViewBindings.findChildViewById(rootView, id);
      if (rvDetail == null) {
        break missingId;
      }

      id = R.id.smart_detail;
      SmartRefreshLayout smartDetail = ViewBindings.findChildViewById(rootView, id);
      if (smartDetail == null) {
        break missingId;
      }

      id = R.id.tv_handle;
      TextView tvHandle = ViewBindings.findChildViewById(rootView, id);
      if (tvHandle == null) {
        break missingId;
      }

      id = R.id.tv_supplementary_description;
      TextView tvSupplementaryDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvSupplementaryDescription == null) {
        break missingId;
      }

      return new ActivityFeedBackDetailBinding((ConstraintLayout) rootView,
          binding_headFeedBackDetail, llOperate, main, binding_noNetwork, rvDetail, smartDetail,
          tvHandle, tvSupplementaryDescription);
    }
    // Maps the recorded ID back to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
