/*
 * Binds the activity_msg layout. It holds a header area with an image and a text view, a
 * SmartRefreshLayout, a RecyclerView, and two included layouts (a toolbar and a no-network layout)
 * wrapped in their own bindings. inflate passes the root to bind. bind resolves children in a
 * fixed order, wraps each include as it is found, and either builds the holder or throws naming
 * the first missing id.
 */
package com.zalbelia.flsunworld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalbelia.flsunworld.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityMsgBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBell;

  @NonNull
  public final ConstraintLayout llMsgHead;

  /**
   * Same object as rootView; bind casts the root instead of looking it up.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final TextView msgNum;

  /**
   * Nested binding for the included layout under no_network, giving typed access to its inner
   * views.
   */
  @NonNull
  public final NoNetworkLayoutBinding noNetwork;

  @NonNull
  public final RecyclerView rvMsg;

  /**
   * Third-party pull-to-refresh container from the smartrefresh library, found by the id smart
   * below the root.
   */
  @NonNull
  public final SmartRefreshLayout smart;

  @NonNull
  public final ToorbarLayoutBinding toolBar;

  /**
   * Reached only through bind, which has already rejected nulls, so the fields are stored without
   * checks.
   */
  private ActivityMsgBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBell,
      @NonNull ConstraintLayout llMsgHead, @NonNull ConstraintLayout main,
      @NonNull TextView msgNum, @NonNull NoNetworkLayoutBinding noNetwork,
      @NonNull RecyclerView rvMsg, @NonNull SmartRefreshLayout smart,
      @NonNull ToorbarLayoutBinding toolBar) {
    this.rootView = rootView;
    this.ivBell = ivBell;
    this.llMsgHead = llMsgHead;
    this.main = main;
    this.msgNum = msgNum;
    this.noNetwork = noNetwork;
    this.rvMsg = rvMsg;
    this.smart = smart;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching here makes the inflater return the layout root instead of the parent. The
    // parent still shapes its layout params, and addView below attaches it when asked, which needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.activity_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMsgBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_bell;
      ImageView ivBell = ViewBindings.findChildViewById(rootView, id);
      if (ivBell == null) {
        break missingId;
      }

      id = R.id.ll_msg_head;
      ConstraintLayout llMsgHead = ViewBindings.findChildViewById(rootView, id);
      if (llMsgHead == null) {
        break missingId;
      }

      // No lookup: a root that is not a ConstraintLayout fails here with ClassCastException, after
      // the first two lookups have passed.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.msg_num;
      TextView msgNum = ViewBindings.findChildViewById(rootView, id);
      if (msgNum == null) {
        break missingId;
      }

      id = R.id.no_network;
      View noNetwork = ViewBindings.findChildViewById(rootView, id);
      if (noNetwork == null) {
        break missingId;
      }
      // Wrapped as soon as it is found. Any failure in the remaining lookups discards this nested
      // binding along with the rest.
      NoNetworkLayoutBinding binding_noNetwork = NoNetworkLayoutBinding.bind(noNetwork);

      id = R.id.rv_msg;
      RecyclerView rvMsg = ViewBindings.findChildViewById(rootView, id);
      if (rvMsg == null) {
        break missingId;
      }

      id = R.id.smart;
      SmartRefreshLayout smart = ViewBindings.findChildViewById(rootView, id);
      if (smart == null) {
        break missingId;
      }

      id = R.id.toolBar;
      View toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }
      ToorbarLayoutBinding binding_toolBar = ToorbarLayoutBinding.bind(toolBar);

      return new ActivityMsgBinding((ConstraintLayout) rootView, ivBell, llMsgHead, main, msgNum,
          binding_noNetwork, rvMsg, smart, binding_toolBar);
    }
    // Example: if rv_msg is absent, id holds R.id.rv_msg and the message ends with that resource
    // name; toolBar is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
