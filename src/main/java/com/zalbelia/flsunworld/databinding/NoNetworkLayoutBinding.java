/*
 * Binds the no_network_layout tree, exposing its LinearLayout root a second time as llNetwork,
 * along with one text view, retry. inflate builds the tree from the layout resource, optionally
 * attaches it to a parent, and passes it to bind.
 */
package com.zalbelia.flsunworld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalbelia.flsunworld.R;

public final class NoNetworkLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView, because bind assigns the root itself rather than searching for a
   * child.
   */
  @NonNull
  public final LinearLayout llNetwork;

  @NonNull
  public final TextView retry;

  private NoNetworkLayoutBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llNetwork,
      @NonNull TextView retry) {
    this.rootView = rootView;
    this.llNetwork = llNetwork;
    this.retry = retry;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NoNetworkLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NoNetworkLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.no_network_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoNetworkLayoutBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      // The cast comes before any lookup, so a root that is not a LinearLayout fails with
      // ClassCastException before retry is checked. id is not yet assigned at this point, but no
      // break can happen before the assignment below.
      LinearLayout llNetwork = (LinearLayout) rootView;

      id = R.id.retry;
      TextView retry = ViewBindings.findChildViewById(rootView, id);
      if (retry == null) {
        break missingId;
      }

      return new NoNetworkLayoutBinding((LinearLayout) rootView, llNetwork, retry);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
