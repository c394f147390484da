/*
 * Holds typed references to the dryconsumables_dialog_layout views, a RelativeLayout root with
 * content, get and tv_userTime TextViews. Callers use inflate to build the view tree or bind to
 * wrap an existing one. Either way, bind checks each of the three children by id, and it calls the
 * private constructor only when all of them resolve.
 */
package com.zalbelia.flsunworld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalbelia.flsunworld.R;

public final class DryconsumablesDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView get;

  /**
   * Backed by the id tv_userTime; the id's underscore is dropped and the next letter capitalised
   * to form the field name.
   */
  @NonNull
  public final TextView tvUserTime;

  private DryconsumablesDialogLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView content, @NonNull TextView get, @NonNull TextView tvUserTime) {
    this.rootView = rootView;
    this.content = content;
    this.get = get;
    this.tvUserTime = tvUserTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DryconsumablesDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DryconsumablesDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dryconsumables_dialog_layout, parent, false);
    // When attaching, the parent must be non-null, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DryconsumablesDialogLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.get;
      TextView get = ViewBindings.findChildViewById(rootView, id);
      if (get == null) {
        break missingId;
      }

      // This is the last lookup, so reaching the constructor means content, get and this view were
      // all found.
      id = R.id.tv_userTime;
      TextView tvUserTime = ViewBindings.findChildViewById(rootView, id);
      if (tvUserTime == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout fails here with ClassCastException.
      return new DryconsumablesDialogLayoutBinding((RelativeLayout) rootView, content, get,
          tvUserTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
