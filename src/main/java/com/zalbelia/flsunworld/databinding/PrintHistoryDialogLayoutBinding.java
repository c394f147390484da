/*
 * Holds typed references to the print_history_dialog_layout resource, whose root is a
 * LinearLayout. inflate builds the tree and passes it to bind. bind finds three children, cancel,
 * delete and rlClose, in that order and passes them to the private constructor. The first absent
 * one ends bind with a NullPointerException carrying its resource name, so no instance is built
 * with a missing field.
 */
package com.zalbelia.flsunworld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalbelia.flsunworld.R;

public final class PrintHistoryDialogLayoutBinding implements ViewBinding {
  /**
   * The root passed to bind, returned by getRoot; the three fields are its descendants.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView delete;

  @NonNull
  public final RelativeLayout rlClose;

  /**
   * Only bind calls this, after each of the three lookups succeeded.
   */
  private PrintHistoryDialogLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView cancel,
      @NonNull TextView delete, @NonNull RelativeLayout rlClose) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.delete = delete;
    this.rlClose = rlClose;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PrintHistoryDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PrintHistoryDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, if given, supplies layout params only, because attachToRoot is false; the manual
    // addView below attaches root so that bind still receives root.
    View root = inflater.inflate(R.layout.print_history_dialog_layout, parent, false);
    // A null parent with attachToParent true makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run cancel, delete, rl_close, so a tree lacking both delete and rl_close reports
   * delete.
   */
  @NonNull
  public static PrintHistoryDialogLayoutBinding bind(@NonNull View rootView) {
    // When a required view is missing, id holds the ID that was not found.
    int id;
    missingId: {
      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.delete;
      TextView delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.rl_close;
      RelativeLayout rlClose = ViewBindings.findChildViewById(rootView, id);
      if (rlClose == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here even when all three
      // children exist.
      return new PrintHistoryDialogLayoutBinding((LinearLayout) rootView, cancel, delete, rlClose);
    }
    // The message uses the package-qualified resource name of the failed ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
