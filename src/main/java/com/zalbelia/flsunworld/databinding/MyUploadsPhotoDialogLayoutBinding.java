/*
 * Binds the my_uploads_photo_dialog_layout tree, giving typed access to four text views and a
 * RelativeLayout under a LinearLayout root. inflate builds the tree from the layout resource,
 * optionally attaches it to a parent, and hands it to bind. bind looks up cancel, delete, down,
 * edit and rlClose in that sequence and returns a binding only when all five exist. Otherwise it
 * throws with the name of the first missing one.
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

public final class MyUploadsPhotoDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView delete;

  @NonNull
  public final TextView down;

  @NonNull
  public final TextView edit;

  @NonNull
  public final RelativeLayout rlClose;

  private MyUploadsPhotoDialogLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView cancel, @NonNull TextView delete, @NonNull TextView down,
      @NonNull TextView edit, @NonNull RelativeLayout rlClose) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.delete = delete;
    this.down = down;
    this.edit = edit;
    this.rlClose = rlClose;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyUploadsPhotoDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyUploadsPhotoDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only. Attachment happens through addView below, which
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.my_uploads_photo_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyUploadsPhotoDialogLayoutBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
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

      id = R.id.edit;
      TextView edit = ViewBindings.findChildViewById(rootView, id);
      if (edit == null) {
        break missingId;
      }

      id = R.id.rl_close;
      // rlClose is the only child here that is not a TextView. A view of another class registered
      // under R.id.rl_close fails the assignment with ClassCastException rather than breaking out.
      RelativeLayout rlClose = ViewBindings.findChildViewById(rootView, id);
      if (rlClose == null) {
        break missingId;
      }

      return new MyUploadsPhotoDialogLayoutBinding((LinearLayout) rootView, cancel, delete, down,
          edit, rlClose);
    }
    // Only reached through a break. For a tree missing delete, id is R.id.delete here and the
    // message carries that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
