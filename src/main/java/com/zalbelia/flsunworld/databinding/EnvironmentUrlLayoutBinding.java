/*
 * Binds the environment_url_layout tree, exposing its LinearLayout root and a group of required
 * TextView children as final fields. Either inflate overload creates the tree and passes it to
 * bind. bind searches below the root for each child in a fixed order, and either builds the
 * binding from all of them or throws an exception naming the first ID it could not find. Holding a
 * binding therefore means every field refers to a live child of that root.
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

public final class EnvironmentUrlLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView develop;

  @NonNull
  public final TextView produce;

  @NonNull
  public final TextView test;

  @NonNull
  public final TextView uat;

  private EnvironmentUrlLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView cancel,
      @NonNull TextView develop, @NonNull TextView produce, @NonNull TextView test,
      @NonNull TextView uat) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.develop = develop;
    this.produce = produce;
    this.test = test;
    this.uat = uat;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EnvironmentUrlLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EnvironmentUrlLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params are built for it. The root is added
    // separately when attachToParent is true, and that branch needs a non-null parent.
    View root = inflater.inflate(R.layout.environment_url_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EnvironmentUrlLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block is a single failure exit. Each step stores its ID in id before searching,
    // so a break leaves id set to the view that was missing and skips every later lookup. For
    // example, if develop is absent, cancel is found, id is set to R.id.develop, the break fires,
    // and the exception names develop even if produce, test and uat are missing too.
    missingId: {
      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.develop;
      TextView develop = ViewBindings.findChildViewById(rootView, id);
      if (develop == null) {
        break missingId;
      }

      id = R.id.produce;
      TextView produce = ViewBindings.findChildViewById(rootView, id);
      if (produce == null) {
        break missingId;
      }

      id = R.id.test;
      TextView test = ViewBindings.findChildViewById(rootView, id);
      if (test == null) {
        break missingId;
      }

      id = R.id.uat;
      TextView uat = ViewBindings.findChildViewById(rootView, id);
      if (uat == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed. The cast throws ClassCastException if the
      // inflated root is not a LinearLayout.
      return new EnvironmentUrlLayoutBinding((LinearLayout) rootView, cancel, develop, produce,
          test, uat);
    }
    // Resource name is looked up only on failure, e.g. "com.zalbelia.flsunworld:id/cancel".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
