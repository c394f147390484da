/*
 * Binds the activity_my_feed_back layout. It holds an included toolbar, an included no-network
 * layout, a RecyclerView and a SmartRefreshLayout, with the ConstraintLayout root also exposed as
 * main. inflate hands the root to bind. bind looks up head_my_feedBack, no_network, rv_my_feedBack
 * and smart_my_feedBack in that order, wrapping the two includes in nested bindings. It throws a
 * NullPointerException naming the first id that is absent.
 */
package com.zalbelia.flsunworld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalbelia.flsunworld.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityMyFeedBackBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ToorbarLayoutBinding headMyFeedBack;

  /**
   * Alias of rootView; callers can use it or getRoot interchangeably.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final NoNetworkLayoutBinding noNetwork;

  @NonNull
  public final RecyclerView rvMyFeedBack;

  @NonNull
  public final SmartRefreshLayout smartMyFeedBack;

  private ActivityMyFeedBackBinding(@NonNull ConstraintLayout rootView,
      @NonNull ToorbarLayoutBinding headMyFeedBack, @NonNull ConstraintLayout main,
      @NonNull NoNetworkLayoutBinding noNetwork, @NonNull RecyclerView rvMyFeedBack,
      @NonNull SmartRefreshLayout smartMyFeedBack) {
    this.rootView = rootView;
    this.headMyFeedBack = headMyFeedBack;
    this.main = main;
    this.noNetwork = noNetwork;
    this.rvMyFeedBack = rvMyFeedBack;
    this.smartMyFeedBack = smartMyFeedBack;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyFeedBackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyFeedBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the layout root. attachToParent then adds
    // it to parent, which must be non-null in that case.
    View root = inflater.inflate(R.layout.activity_my_feed_back, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyFeedBackBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.head_my_feedBack;
      View headMyFeedBack = ViewBindings.findChildViewById(rootView, id);
      if (headMyFeedBack == null) {
        break missingId;
      }
      // The include's id marks its root, so the child is found as a plain View and wrapped by
      // ToorbarLayoutBinding.bind.
      ToorbarLayoutBinding binding_headMyFeedBack = ToorbarLayoutBinding.bind(headMyFeedBack);

      // The cast comes after the first lookup, so a root of the wrong type fails with
      // ClassCastException once head_my_feedBack has been found.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.no_network;
      View noNetwork = ViewBindings.findChildViewById(rootView, id);
      if (noNetwork == null) {
        break missingId;
      }
      // Wrapped immediately; the nested binding gives typed access to the no-network layout's own
      // views.
      NoNetworkLayoutBinding binding_noNetwork = NoNetworkLayoutBinding.bind(noNetwork);

      id = R.id.rv_my_feedBack;
      RecyclerView rvMyFeedBack = ViewBindings.findChildViewById(rootView, id);
      if (rvMyFeedBack == null) {
        break missingId;
      }

      id = R.id.smart_my_feedBack;
      SmartRefreshLayout smartMyFeedBack = ViewBindings.findChildViewById(rootView, id);
      if (smartMyFeedBack == null) {
        break missingId;
      }

      return new ActivityMyFeedBackBinding((ConstraintLayout) rootView, binding_headMyFeedBack,
          main, binding_noNetwork, rvMyFeedBack, smartMyFeedBack);
    }
    // Example: if smart_my_feedBack is absent, id holds R.id.smart_my_feedBack and the message
    // ends with its full resource name in package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
