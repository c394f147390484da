/*
 * Holds typed references to the views of the fragment_my_uploads layout, including a nested
 * binding for an included no-network layout. The inflate overloads build the view tree and pass
 * its root to bind. bind looks up the four required children, wraps the included layout in its own
 * binding, and constructs this binding only if every lookup succeeds. Otherwise it throws a
 * NullPointerException naming the first missing view.
 */
package com.zalbelia.flsunworld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalbelia.flsunworld.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FragmentMyUploadsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A binding object rather than a view: it wraps the included layout found under the no_network
   * id, giving access to that layout's own views.
   */
  @NonNull
  public final NoNetworkLayoutBinding noNetwork;

  @NonNull
  public final RecyclerView rvMyUploads;

  @NonNull
  public final SmartRefreshLayout smartMyUploads;

  @NonNull
  public final ImageView upload;

  private FragmentMyUploadsBinding(@NonNull RelativeLayout rootView,
      @NonNull NoNetworkLayoutBinding noNetwork, @NonNull RecyclerView rvMyUploads,
      @NonNull SmartRefreshLayout smartMyUploads, @NonNull ImageView upload) {
    this.rootView = rootView;
    this.noNetwork = noNetwork;
    this.rvMyUploads = rvMyUploads;
    this.smartMyUploads = smartMyUploads;
    this.upload = upload;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyUploadsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyUploadsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never left to the inflater, so the returned view is always this layout's root;
    // a non-null parent still supplies its layout params.
    View root = inflater.inflate(R.layout.fragment_my_uploads, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyUploadsBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.no_network;
      View noNetwork = ViewBindings.findChildViewById(rootView, id);
      if (noNetwork == null) {
        break missingId;
      }
      // Nesting happens right after the include's root is found, so any failure inside
      // NoNetworkLayoutBinding.bind stops this method before the later views are checked.
      NoNetworkLayoutBinding binding_noNetwork = NoNetworkLayoutBinding.bind(noNetwork);

      id = R.id.rv_myUploads;
      RecyclerView rvMyUploads = ViewBindings.findChildViewById(rootView, id);
      if (rvMyUploads == null) {
        break missingId;
      }

      id = R.id.smart_myUploads;
      // Here the refresh layout is a descendant found by id, since this layout's root is a
      // RelativeLayout.
      SmartRefreshLayout smartMyUploads = ViewBindings.findChildViewById(rootView, id);
      if (smartMyUploads == null) {
        break missingId;
      }

      id = R.id.upload;
      ImageView upload = ViewBindings.findChildViewById(rootView, id);
      if (upload == null) {
        break missingId;
      }

      return new FragmentMyUploadsBinding((RelativeLayout) rootView, binding_noNetwork, rvMyUploads,
          smartMyUploads, upload);
    }
    // getResourceName turns the stored id into its package:type/entry name, so a missing
    // rv_myUploads is reported by that name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
