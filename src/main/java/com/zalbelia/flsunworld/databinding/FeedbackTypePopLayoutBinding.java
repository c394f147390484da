/*
 * Binds the feedback_type_pop_layout tree, exposing its LinearLayout root with a nested
 * LinearLayout and a MaxLimitRecyclerView as required children. Either inflate overload creates
 * the tree and passes it to bind. bind checks both children in order and throws naming the first
 * missing one.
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

public final class FeedbackTypePopLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout lls;

  @NonNull
  public final MaxLimitRecyclerView rvPop;

  private FeedbackTypePopLayoutBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout lls,
      @NonNull MaxLimitRecyclerView rvPop) {
    this.rootView = rootView;
    this.lls = lls;
    this.rvPop = rvPop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeedbackTypePopLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeedbackTypePopLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.feedback_type_pop_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedbackTypePopLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // lls is checked before rv_pop. If both are absent, id is left as R.id.lls, and the message
      // names only lls.
      id = R.id.lls;
      LinearLayout lls = ViewBindings.findChildViewById(rootView, id);
      if (lls == null) {
        break missingId;
      }

      id = R.id.rv_pop;
      MaxLimitRecyclerView rvPop = ViewBindings.findChildViewById(rootView, id);
      if (rvPop == null) {
        break missingId;
      }

      // Reached only when both children are found. The root cast throws ClassCastException if the
      // inflated top element is not a LinearLayout.
      return new FeedbackTypePopLayoutBinding((LinearLayout) rootView, lls, rvPop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
