/*
 * Binds the app_main_layout tree, a CommonTabLayout and a FrameLayout under a ConstraintLayout
 * root, to typed fields. bind looks up both IDs, comTab first, and throws naming the first one
 * missing. inflate builds the tree and calls bind.
 */
package com.zalbelia.flsunworld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalbelia.flsunworld.R;
import com.flyco.tablayout.CommonTabLayout;

public final class AppMainLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CommonTabLayout comTab;

  @NonNull
  public final FrameLayout flMain;

  private AppMainLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull CommonTabLayout comTab, @NonNull FrameLayout flMain) {
    this.rootView = rootView;
    this.comTab = comTab;
    this.flMain = flMain;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppMainLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppMainLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the returned view is the ConstraintLayout root; a true attachToParent
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.app_main_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppMainLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.comTab;
      // A view under comTab of a class other than CommonTabLayout throws ClassCastException on
      // this assignment.
      CommonTabLayout comTab = ViewBindings.findChildViewById(rootView, id);
      if (comTab == null) {
        break missingId;
      }

      id = R.id.fl_main;
      FrameLayout flMain = ViewBindings.findChildViewById(rootView, id);
      if (flMain == null) {
        break missingId;
      }

      // Both lookups succeeded here; the root must be a ConstraintLayout or this cast throws
      // ClassCastException.
      return new AppMainLayoutBinding((ConstraintLayout) rootView, comTab, flMain);
    }
    // If comTab is missing, id is still R.id.comTab and fl_main is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
