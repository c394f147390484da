/*
 * Binds the feedback_device_pop_layout tree, exposing its LinearLayout root and one required
 * MaxLimitRecyclerView child. The inflate overloads create the tree and hand it to bind, which
 * looks the child up and throws if it is missing.
 */
package com.zalbelia.flsunworld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalbelia.flsunworld.R;
import com.zalbelia.flsunworld.view.MaxLimitRecyclerView;

public final class FeedbackDevicePopLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaxLimitRecyclerView rvDevice;

  private FeedbackDevicePopLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull MaxLimitRecyclerView rvDevice) {
    this.rootView = rootView;
    this.rvDevice = rvDevice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeedbackDevicePopLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeedbackDevicePopLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.feedback_device_pop_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedbackDevicePopLayoutBinding bind(@NonNull View rootView) {
    // With a single required child there is no labeled block: the lookup uses the ID directly, and
    // the resource name is resolved only inside the failure branch.
    MaxLimitRecyclerView rvDevice = ViewBindings.findChildViewById(rootView, R.id.rv_device);
    if (rvDevice == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(
          rootView.getResources().getResourceName(R.id.rv_device)));
    }

    // The root is cast without a check, so a layout whose top element is not a LinearLayout fails
    // here with ClassCastException.
    return new FeedbackDevicePopLayoutBinding((LinearLayout) rootView, rvDevice);
  }
}
