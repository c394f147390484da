/*
 * Holds typed references to the prepare_item_layout resource, whose root is a RelativeLayout.
 * inflate builds the tree and passes it to bind. bind looks up three children, ivSelect, name and
 * views, in that order and passes them to the private constructor. If any is absent, bind throws a
 * NullPointerException naming the first missing ID instead of returning.
 */
package com.zalbelia.flsunworld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalbelia.flsunworld.R;

public final class PrepareItemLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final TextView name;

  /**
   * Declared as plain View, so any widget class under this ID passes the lookup. Only View methods
   * are available on it without a cast.
   */
  @NonNull
  public final View views;

  /**
   * Reached only through bind with all three lookups non-null.
   */
  private PrepareItemLayoutBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivSelect,
      @NonNull TextView name, @NonNull View views) {
    this.rootView = rootView;
    this.ivSelect = ivSelect;
    this.name = name;
    this.views = views;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PrepareItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PrepareItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with parent only for layout params; attaching is left to the next step so that bind
    // gets the inflated root.
    View root = inflater.inflate(R.layout.prepare_item_layout, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * With iv_select checked first, a tree missing both iv_select and views reports iv_select.
   */
  @NonNull
  public static PrepareItemLayoutBinding bind(@NonNull View rootView) {
    // When a required view is missing, id holds the ID that was not found.
    int id;
    missingId: {
      id = R.id.iv_select;
      ImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.views;
      View views = ViewBindings.findChildViewById(rootView, id);
      if (views == null) {
        break missingId;
      }

      // Throws ClassCastException unless the root is a RelativeLayout.
      return new PrepareItemLayoutBinding((RelativeLayout) rootView, ivSelect, name, views);
    }
    // id here is whichever of the three lookups broke out of the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
