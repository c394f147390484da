/*
 * Binds the print-history screen. inflate builds R.layout.activity_print_history, and bind finds
 * the toolbar include, the no_notwork include, the list and the refresh container in that order,
 * wrapping both includes in their own bindings. The root doubles as main. The first missing ID
 * stops bind and is thrown as a NullPointerException carrying its resource name.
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

public final class ActivityPrintHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ToorbarLayoutBinding headPrintHistory;

  @NonNull
  public final ConstraintLayout main;

  /**
   * Nested binding for the include with ID no_notwork, created in bind right after that view is
   * found.
   */
  @NonNull
  public final NoNetworkLayoutBinding noNotwork;

  @NonNull
  public final RecyclerView rvPrintHistory;

  @NonNull
  public final SmartRefreshLayout smartPrintHistory;

  private ActivityPrintHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ToorbarLayoutBinding headPrintHistory, @NonNull ConstraintLayout main,
      @NonNull NoNetworkLayoutBinding noNotwork, @NonNull RecyclerView rvPrintHistory,
      @NonNull SmartRefreshLayout smartPrintHistory) {
    this.rootView = rootView;
    this.headPrintHistory = headPrintHistory;
    this.main = main;
    this.noNotwork = noNotwork;
    this.rvPrintHistory = rvPrintHistory;
    this.smartPrintHistory = smartPrintHistory;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPrintHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrintHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; attaching is left to the addView below.
    View root = inflater.inflate(R.layout.activity_print_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPrintHistoryBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first, so a missing view is reported by name.
    int id;
    missingId: {
      id = R.id.head_printHistory;
      View headPrintHistory = ViewBindings.findChildViewById(rootView, id);
      if (headPrintHistory == null) {
        break missingId;
      }
      // The toolbar include is wrapped immediately, before no_notwork is searched.
      ToorbarLayoutBinding binding_headPrintHistory = ToorbarLayoutBinding.bind(headPrintHistory);

      // The root is reused rather than searched; a root that is not a ConstraintLayout fails here
      // with a ClassCastException.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.no_notwork;
      View noNotwork = ViewBindings.findChildViewById(rootView, id);
      if (noNotwork == null) {
        break missingId;
      }
      NoNetworkLayoutBinding binding_noNotwork = NoNetworkLayoutBinding.bind(noNotwork);

      id = R.id.rv_printHistory;
      RecyclerView rvPrintHistory = ViewBindings.findChildViewById(rootView, id);
      if (rvPrintHistory == null) {
        break missingId;
      }

      id = R.id.smart_printHistory;
      // The SmartRefreshLayout lookup comes last, so it is checked only once the list and both
      // includes exist.
      SmartRefreshLayout smartPrintHistory = ViewBindings.findChildViewById(rootView, id);
      if (smartPrintHistory == null) {
        break missingId;
      }

      // The root serves both as the private root and, through main, as the public field, so
      // getRoot() and main return the same object.
      return new ActivityPrintHistoryBinding((ConstraintLayout) rootView, binding_headPrintHistory,
          main, binding_noNotwork, rvPrintHistory, smartPrintHistory);
    }
    // For a layout without rv_printHistory, id still equals R.id.rv_printHistory here, so the
    // message ends in a name like package:id/rv_printHistory.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
