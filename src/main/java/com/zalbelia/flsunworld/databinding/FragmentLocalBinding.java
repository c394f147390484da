/*
 * Binds the fragment_local layout: a LinearLayout root holding an included no-network layout, a
 * RecyclerView and a SmartRefreshLayout. inflate passes the unattached root to bind, which looks
 * up the three children in order and wraps the included one in NoNetworkLayoutBinding before
 * constructing the binding. An absent child ends with a NullPointerException naming its ID.
 */
package com.zalbelia.flsunworld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalbelia.flsunworld.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FragmentLocalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the binding of the view under R.id.no_network, produced by NoNetworkLayoutBinding.bind.
   */
  @NonNull
  public final NoNetworkLayoutBinding noNetwork;

  @NonNull
  public final RecyclerView rvLocalFile;

  /**
   * Here the SmartRefreshLayout is a child found by ID, not the root as in FragmentDeviceBinding.
   */
  @NonNull
  public final SmartRefreshLayout smartLocalFile;

  private FragmentLocalBinding(@NonNull LinearLayout rootView,
      @NonNull NoNetworkLayoutBinding noNetwork, @NonNull RecyclerView rvLocalFile,
      @NonNull SmartRefreshLayout smartLocalFile) {
    this.rootView = rootView;
    this.noNetwork = noNetwork;
    this.rvLocalFile = rvLocalFile;
    this.smartLocalFile = smartLocalFile;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLocalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLocalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the layout root is returned and attaching happens only through
    // addView below, which requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_local, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLocalBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its ID.
    int id;
    // id is assigned before each lookup, so a break leaves it holding the ID that was not found.
    missingId: {
      id = R.id.no_network;
      View noNetwork = ViewBindings.findChildViewById(rootView, id);
      if (noNetwork == null) {
        break missingId;
      }
      // Bound before rv_localFile is searched, so any failure in the included layout surfaces
      // first.
      NoNetworkLayoutBinding binding_noNetwork = NoNetworkLayoutBinding.bind(noNetwork);

      id = R.id.rv_localFile;
      RecyclerView rvLocalFile = ViewBindings.findChildViewById(rootView, id);
      if (rvLocalFile == null) {
        break missingId;
      }

      id = R.id.smart_localFile;
      SmartRefreshLayout smartLocalFile = ViewBindings.findChildViewById(rootView, id);
      if (smartLocalFile == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout. Any other root class throws
      // ClassCastException here.
      return new FragmentLocalBinding((LinearLayout) rootView, binding_noNetwork, rvLocalFile,
          smartLocalFile);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
