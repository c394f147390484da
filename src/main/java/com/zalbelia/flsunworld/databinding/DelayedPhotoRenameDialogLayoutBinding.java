/*
 * Binds delayed_photo_rename_dialog_layout, a RelativeLayout root holding an editable name field,
 * a hint text, and cancel and ensure texts. inflate creates the tree and calls bind, which checks
 * the four children in a fixed order and wraps them, or throws a NullPointerException with the
 * resource name of the first one missing.
 */
package com.zalbelia.flsunworld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalbelia.flsunworld.R;

/**
 * A view binding class for the layout file 'delayed_photo_rename_dialog_layout.xml'.
 */
public final class DelayedPhotoRenameDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView cancel;

  /**
   * The only input view bound here; callers read the entered name from it.
   */
  @NonNull
  public final EditText editName;

  @NonNull
  public final TextView ensure;

  @NonNull
  public final TextView hint;

  /**
   * Private, so every instance has passed bind's four null checks.
   */
  private DelayedPhotoRenameDialogLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView cancel, @NonNull EditText editName, @NonNull TextView ensure,
      @NonNull TextView hint) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.editName = editName;
    this.ensure = ensure;
    this.hint = hint;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DelayedPhotoRenameDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, leaving the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DelayedPhotoRenameDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that bind gets the layout's own root; addView attaches it only
    // on request, which needs a non-null parent.
    View root = inflater.inflate(R.layout.delayed_photo_rename_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DelayedPhotoRenameDialogLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.edit_name;
      EditText editName = ViewBindings.findChildViewById(rootView, id);
      if (editName == null) {
        break missingId;
      }

      id = R.id.ensure;
      TextView ensure = ViewBindings.findChildViewById(rootView, id);
      if (ensure == null) {
        break missingId;
      }

      id = R.id.hint;
      TextView hint = ViewBindings.findChildViewById(rootView, id);
      if (hint == null) {
        break missingId;
      }

      return new DelayedPhotoRenameDialogLayoutBinding((RelativeLayout) rootView, cancel, editName,
          ensure, hint);
    }
    // Reached with id set to the missing view, e.g. edit_name, which getResourceName expands to
    // "<package>:id/edit_name".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
