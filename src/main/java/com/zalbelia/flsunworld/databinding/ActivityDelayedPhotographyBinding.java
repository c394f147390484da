/*
 * Binds the delayed-photography list screen: a ConstraintLayout root holding a toolbar include, a
 * no-network include, a RecyclerView and a SmartRefreshLayout. inflate builds the tree and passes
 * its root to bind, which resolves the required IDs in order, wraps both includes in their own
 * binding classes, and then calls the private constructor. If any ID is absent, bind throws a
 * NullPointerException naming it, so a returned binding has every field set.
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

public final class ActivityDelayedPhotographyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ToorbarLayoutBinding headDetailPhoto;

  @NonNull
  public final ConstraintLayout main;

  /**
   * Wraps the included no-network layout; its views are reached through this nested binding.
   */
  @NonNull
  public final NoNetworkLayoutBinding noNetwork;

  @NonNull
  public final RecyclerView rvDelayPhoto;

  @NonNull
  public final SmartRefreshLayout smartDelayPhoto;

  /**
   * Private; bind is the only caller and has already checked every argument.
   */
  private ActivityDelayedPhotographyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ToorbarLayoutBinding headDetailPhoto, @NonNull ConstraintLayout main,
      @NonNull NoNetworkLayoutBinding noNetwork, @NonNull RecyclerView rvDelayPhoto,
      @NonNull SmartRefreshLayout smartDelayPhoto) {
    this.rootView = rootView;
    this.headDetailPhoto = headDetailPhoto;
    this.main = main;
    this.noNetwork = noNetwork;
    this.rvDelayPhoto = rvDelayPhoto;
    this.smartDelayPhoto = smartDelayPhoto;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDelayedPhotographyBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so nothing is attached and root layout attributes are not resolved against a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDelayedPhotographyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always unattached, so bind receives the layout root; any attaching is done below.
    View root = inflater.inflate(R.layout.activity_delayed_photography, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, otherwise NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDelayedPhotographyBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below with its ID.
    int id;
    missingId: {
      // id is set before every lookup so a break leaves it on the absent view; the first missing
      // ID in this order is the one reported.
      id = R.id.head_DetailPhoto;
      View headDetailPhoto = ViewBindings.findChildViewById(rootView, id);
      if (headDetailPhoto == null) {
        break missingId;
      }
      // The nested binding runs its own checks on the header subtree and can throw before the
      // later lookups.
      ToorbarLayoutBinding binding_headDetailPhoto = ToorbarLayoutBinding.bind(headDetailPhoto);

      // Root reused as main; a root that is not a ConstraintLayout throws ClassCastException.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.no_network;
      View noNetwork = ViewBindings.findChildViewById(rootView, id);
      if (noNetwork == null) {
        break missingId;
      }
      NoNetworkLayoutBinding binding_noNetwork = NoNetworkLayoutBinding.bind(noNetwork);

      id = R.id.rv_delayPhoto;
      // The generic lookup casts on assignment, so a view of another class under this ID throws
      // ClassCastException.
      RecyclerView rvDelayPhoto = ViewBindings.findChildViewById(rootView, id);
      if (rvDelayPhoto == null) {
        break missingId;
      }

      id = R.id.smart_delayPhoto;
      SmartRefreshLayout smartDelayPhoto = ViewBindings.findChildViewById(rootView, id);
      if (smartDelayPhoto == null) {
        break missingId;
      }

      return new ActivityDelayedPhotographyBinding((ConstraintLayout) rootView, binding_headDetailPhoto,
          main, binding_noNetwork, rvDelayPhoto, smartDelayPhoto);
    }
    // Only reachable via break; the message ends with the package:id/entry name, e.g.
    // :id/smart_delayPhoto.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
