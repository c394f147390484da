/*
 * Holds typed references to the bind-device layout: an included toolbar, an included no-network
 * layout, a RecyclerView and a SmartRefreshLayout under a ConstraintLayout root. inflate creates
 * the layout unattached and hands its root to bind. bind finds each child, wraps both included
 * layouts in their own binding types and builds the instance, or throws an exception naming the
 * first missing view.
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

public final class ActivityBindDeviceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ToorbarLayoutBinding headBindDevice;

  @NonNull
  public final ConstraintLayout main;

  /**
   * Binding for the included no-network layout, built from the view found under no_network instead
   * of exposing the raw view.
   */
  @NonNull
  public final NoNetworkLayoutBinding noNetwork;

  @NonNull
  public final RecyclerView rvBindDevice;

  @NonNull
  public final SmartRefreshLayout smartBindDevice;

  private ActivityBindDeviceBinding(@NonNull ConstraintLayout rootView,
      @NonNull ToorbarLayoutBinding headBindDevice, @NonNull ConstraintLayout main,
      @NonNull NoNetworkLayoutBinding noNetwork, @NonNull RecyclerView rvBindDevice,
      @NonNull SmartRefreshLayout smartBindDevice) {
    this.rootView = rootView;
    this.headBindDevice = headBindDevice;
    this.main = main;
    this.noNetwork = noNetwork;
    this.rvBindDevice = rvBindDevice;
    this.smartBindDevice = smartBindDevice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBindDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBindDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached and added by hand, so bind always gets the layout's own
    // root; parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_bind_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBindDeviceBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup records its id before the null check, so a break out of this block leaves id
    // holding the first view that was not found.
    missingId: {
      id = R.id.head_bind_device;
      View headBindDevice = ViewBindings.findChildViewById(rootView, id);
      if (headBindDevice == null) {
        break missingId;
      }
      ToorbarLayoutBinding binding_headBindDevice = ToorbarLayoutBinding.bind(headBindDevice);

      // The root is cast rather than looked up, so bind requires rootView to be a
      // ConstraintLayout.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.no_network;
      View noNetwork = ViewBindings.findChildViewById(rootView, id);
      if (noNetwork == null) {
        break missingId;
      }
      // The second included layout is wrapped in its own binding type right after its view is
      // found, just as the toolbar is above.
      NoNetworkLayoutBinding binding_noNetwork = NoNetworkLayoutBinding.bind(noNetwork);

      id = R.id.rv_bindDevice;
      RecyclerView rvBindDevice = ViewBindings.findChildViewById(rootView, id);
      if (rvBindDevice == null) {
        break missingId;
      }

      id = R.id.smart_bindDevice;
      SmartRefreshLayout smartBindDevice = ViewBindings.findChildViewById(rootView, id);
      if (smartBindDevice == null) {
        break missingId;
      }

      return new ActivityBindDeviceBinding((ConstraintLayout) rootView, binding_headBindDevice,
          main, binding_noNetwork, rvBindDevice, smartBindDevice);
    }
    // Reached only through a break; the resource name of the missing id goes into the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
