/*
 * Binds the system messages screen. inflate loads the layout, and bind resolves the toolbar and
 * no-network includes, the message RecyclerView and the SmartRefreshLayout under the root, failing
 * on the first absent ID. Both includes are wrapped in their own binding classes, so head and
 * noNetwork expose binding objects rather than views.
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

public final class ActivitySystemMessagesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ToorbarLayoutBinding head;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final NoNetworkLayoutBinding noNetwork;

  @NonNull
  public final RecyclerView rvMsg;

  @NonNull
  public final SmartRefreshLayout smart;

  private ActivitySystemMessagesBinding(@NonNull ConstraintLayout rootView,
      @NonNull ToorbarLayoutBinding head, @NonNull ConstraintLayout main,
      @NonNull NoNetworkLayoutBinding noNetwork, @NonNull RecyclerView rvMsg,
      @NonNull SmartRefreshLayout smart) {
    this.rootView = rootView;
    this.head = head;
    this.main = main;
    this.noNetwork = noNetwork;
    this.rvMsg = rvMsg;
    this.smart = smart;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySystemMessagesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySystemMessagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false so the layout's own root comes back; attaching, if asked,
    // happens next, and then parent must be non-null.
    View root = inflater.inflate(R.layout.activity_system_messages, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySystemMessagesBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before each lookup, so the error after the block names the first missing view.
    missingId: {
      id = R.id.head;
      View head = ViewBindings.findChildViewById(rootView, id);
      if (head == null) {
        break missingId;
      }
      // The include is wrapped only after its null check; head and no_network are checked in that
      // order, before rv_msg and smart.
      ToorbarLayoutBinding binding_head = ToorbarLayoutBinding.bind(head);

      // Cast, not lookup, because main is the root itself; a root that is not a ConstraintLayout
      // throws ClassCastException here.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.no_network;
      View noNetwork = ViewBindings.findChildViewById(rootView, id);
      if (noNetwork == null) {
        break missingId;
      }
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

      // rootView fills both the private root and main, so getRoot() and main are the same view.
      return new ActivitySystemMessagesBinding((ConstraintLayout) rootView, binding_head, main,
          binding_noNetwork, rvMsg, smart);
    }
    // A missing rv_msg, for example, yields "com.zalbelia.flsunworld:id/rv_msg" in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown rather than returning null, so a binding is either complete or not created at all.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
