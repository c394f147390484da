/*
 * Binds delayed_photo_dialog_layout, a LinearLayout root with cancel, delete, down and rename
 * texts and a RelativeLayout close area. inflate creates the tree and passes it to bind, which
 * fetches the five children by id and throws a NullPointerException naming the first one that is
 * not found. Only a fully populated binding is ever returned.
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

/**
 * A view binding class for the layout file 'delayed_photo_dialog_layout.xml'.
 */
public final class DelayedPhotoDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The four action texts are separate fields, so each can take its own click handler.
   */
  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView delete;

  @NonNull
  public final TextView down;

  @NonNull
  public final TextView rename;

  @NonNull
  public final RelativeLayout rlClose;

  /**
   * Stores the five children and the root unchanged; reachable only through bind.
   */
  private DelayedPhotoDialogLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView cancel, @NonNull TextView delete, @NonNull TextView down,
      @NonNull TextView rename, @NonNull RelativeLayout rlClose) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.delete = delete;
    this.down = down;
    this.rename = rename;
    this.rlClose = rlClose;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DelayedPhotoDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root is neither attached nor given parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DelayedPhotoDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout params here; the addView call below is what attaches the
    // root.
    View root = inflater.inflate(R.layout.delayed_photo_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DelayedPhotoDialogLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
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

      id = R.id.down;
      TextView down = ViewBindings.findChildViewById(rootView, id);
      if (down == null) {
        break missingId;
      }

      id = R.id.rename;
      TextView rename = ViewBindings.findChildViewById(rootView, id);
      if (rename == null) {
        break missingId;
      }

      id = R.id.rl_close;
      RelativeLayout rlClose = ViewBindings.findChildViewById(rootView, id);
      if (rlClose == null) {
        break missingId;
      }

      return new DelayedPhotoDialogLayoutBinding((LinearLayout) rootView, cancel, delete, down,
          rename, rlClose);
    }
    // If delete and rl_close are both absent, delete is checked earlier, so the message names
    // delete.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
