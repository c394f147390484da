/*
 * Wraps the views of the fragment_u_s_b layout: a FrameLayout root holding a refresh layout, a
 * local file list and the included no-network layout bound as a nested binding. Both inflate
 * overloads end in bind, which resolves the children in a fixed order and throws on the first one
 * that is absent. A returned instance therefore has non-null fields, and the nested binding is
 * created only after its container view was found.
 */
package com.zalbelia.flsunworld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalbelia.flsunworld.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FragmentUSBBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final NoNetworkLayoutBinding noNetwork;

  @NonNull
  public final RecyclerView rvLocalFile;

  @NonNull
  public final SmartRefreshLayout smartLocalFile;

  private FragmentUSBBinding(@NonNull FrameLayout rootView,
      @NonNull NoNetworkLayoutBinding noNetwork, @NonNull RecyclerView rvLocalFile,
      @NonNull SmartRefreshLayout smartLocalFile) {
    this.rootView = rootView;
    this.noNetwork = noNetwork;
    this.rvLocalFile = rvLocalFile;
    this.smartLocalFile = smartLocalFile;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUSBBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUSBBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout parameters come from parent when one is given, but attachment is left to the check
    // below. attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_u_s_b, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUSBBinding bind(@NonNull View rootView) {
    int id;
    // On a break, id still holds the last ID assigned, which is the one whose lookup returned
    // null. For example, it holds R.id.smart_localFile when only the refresh layout is missing.
    missingId: {
      id = R.id.no_network;
      View noNetwork = ViewBindings.findChildViewById(rootView, id);
      if (noNetwork == null) {
        break missingId;
      }
      // Runs only after no_network was found, so the nested bind receives a non-null view, and any
      // exception it throws propagates out of this method.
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

      // Throws ClassCastException if the root is not a FrameLayout.
      return new FragmentUSBBinding((FrameLayout) rootView, binding_noNetwork, rvLocalFile,
          smartLocalFile);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
