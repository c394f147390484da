/*
 * Binds the views of activity_select_printer: an included toolbar layout, an included no-network
 * layout, a RecyclerView and a SmartRefreshLayout. inflate creates the tree and delegates to bind,
 * which checks four ids in order and wraps the two includes in their own binding classes. The
 * first id that cannot be found ends the search and is reported in a NullPointerException.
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

public final class ActivitySelectPrinterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ToorbarLayoutBinding headSelectPrinter;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final NoNetworkLayoutBinding noNetwork;

  @NonNull
  public final RecyclerView rvPrinter;

  @NonNull
  public final SmartRefreshLayout smartSelectPrinter;

  private ActivitySelectPrinterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ToorbarLayoutBinding headSelectPrinter, @NonNull ConstraintLayout main,
      @NonNull NoNetworkLayoutBinding noNetwork, @NonNull RecyclerView rvPrinter,
      @NonNull SmartRefreshLayout smartSelectPrinter) {
    this.rootView = rootView;
    this.headSelectPrinter = headSelectPrinter;
    this.main = main;
    this.noNetwork = noNetwork;
    this.rvPrinter = rvPrinter;
    this.smartSelectPrinter = smartSelectPrinter;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectPrinterBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout attributes stay unresolved until the view is added
    // to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectPrinterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here; attaching, when requested, is done below by addView, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_select_printer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectPrinterBinding bind(@NonNull View rootView) {
    int id;
    // Writing id before each search lets the code after the block report exactly the first view
    // not found.
    missingId: {
      id = R.id.head_selectPrinter;
      View headSelectPrinter = ViewBindings.findChildViewById(rootView, id);
      if (headSelectPrinter == null) {
        break missingId;
      }
      // The include is wrapped only after its view passed the null check.
      ToorbarLayoutBinding binding_headSelectPrinter = ToorbarLayoutBinding.bind(headSelectPrinter);

      // The root is cast, not looked up; a root that is not a ConstraintLayout throws
      // ClassCastException.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.no_network;
      View noNetwork = ViewBindings.findChildViewById(rootView, id);
      if (noNetwork == null) {
        break missingId;
      }
      NoNetworkLayoutBinding binding_noNetwork = NoNetworkLayoutBinding.bind(noNetwork);

      id = R.id.rv_printer;
      RecyclerView rvPrinter = ViewBindings.findChildViewById(rootView, id);
      if (rvPrinter == null) {
        break missingId;
      }

      id = R.id.smart_select_printer;
      SmartRefreshLayout smartSelectPrinter = ViewBindings.findChildViewById(rootView, id);
      if (smartSelectPrinter == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed.
      return new ActivitySelectPrinterBinding((ConstraintLayout) rootView, binding_headSelectPrinter,
          main, binding_noNetwork, rvPrinter, smartSelectPrinter);
    }
    // Reports the missing id as its full name, e.g. "com.zalbelia.flsunworld:id/rv_printer", inside
    // a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
