/*
 * Holds typed references to the prepare_dialog_layout resource, whose root is a LinearLayout.
 * inflate builds the tree and passes it to bind. bind takes the root itself as llPrepare and looks
 * up two children, prepareName and rvPrepare, by ID. A missing child stops bind with a
 * NullPointerException naming its ID; otherwise the private constructor stores all three views.
 */
package com.zalbelia.flsunworld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalbelia.flsunworld.R;

public final class PrepareDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as rootView; bind assigns both from the one root view.
   */
  @NonNull
  public final LinearLayout llPrepare;

  @NonNull
  public final TextView prepareName;

  @NonNull
  public final RecyclerView rvPrepare;

  /**
   * Called only from bind after both child lookups succeeded.
   */
  private PrepareDialogLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llPrepare, @NonNull TextView prepareName,
      @NonNull RecyclerView rvPrepare) {
    this.rootView = rootView;
    this.llPrepare = llPrepare;
    this.prepareName = prepareName;
    this.rvPrepare = rvPrepare;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PrepareDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PrepareDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false lets parent supply layout params only; any attaching happens in the next
    // step, so bind still receives the inflated root.
    View root = inflater.inflate(R.layout.prepare_dialog_layout, parent, false);
    // attachToParent true requires a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Only two lookups can fail here, and prepare_name is checked before rv_prepare, so when both
   * are absent the message names prepare_name.
   */
  @NonNull
  public static PrepareDialogLayoutBinding bind(@NonNull View rootView) {
    // When a required view is missing, id holds the ID that was not found.
    int id;
    missingId: {
      // Taken by casting the root, with no lookup and no null check. A non-LinearLayout root
      // throws ClassCastException here, before any child is searched.
      LinearLayout llPrepare = (LinearLayout) rootView;

      id = R.id.prepare_name;
      TextView prepareName = ViewBindings.findChildViewById(rootView, id);
      if (prepareName == null) {
        break missingId;
      }

      id = R.id.rv_prepare;
      RecyclerView rvPrepare = ViewBindings.findChildViewById(rootView, id);
      if (rvPrepare == null) {
        break missingId;
      }

      return new PrepareDialogLayoutBinding((LinearLayout) rootView, llPrepare, prepareName,
          rvPrepare);
    }
    // id still holds the ID of the lookup that broke out, prepare_name or rv_prepare.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
