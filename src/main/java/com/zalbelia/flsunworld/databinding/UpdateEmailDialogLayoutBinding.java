/*
 * Binds update_email_dialog_layout in the same shape as the plain update dialog: a RelativeLayout
 * root and TextViews for cancel, content, ensure and hint. Both inflate overloads end in bind,
 * which resolves the views against this layout's root in the order cancel, content, ensure, hint
 * and stops at the first one absent. A returned binding therefore holds all four views; there is
 * no partially filled result.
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

public final class UpdateEmailDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView ensure;

  @NonNull
  public final TextView hint;

  private UpdateEmailDialogLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView cancel, @NonNull TextView content, @NonNull TextView ensure,
      @NonNull TextView hint) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.content = content;
    this.ensure = ensure;
    this.hint = hint;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UpdateEmailDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UpdateEmailDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives parent for layout params only; when attachToParent is true, parent
    // must not be null because addView is then called on it.
    View root = inflater.inflate(R.layout.update_email_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UpdateEmailDialogLayoutBinding bind(@NonNull View rootView) {
    @SuppressWarnings("unused")
    int id;
    // id is assigned before every lookup so that, on a break, it still identifies the view that
    // was missing.
    missingId: {
      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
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

      // The cast requires the layout's root to be a RelativeLayout, otherwise ClassCastException
      // is thrown.
      return new UpdateEmailDialogLayoutBinding((RelativeLayout) rootView, cancel, content, ensure,
          hint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name, e.g. com.zalbelia.flsunworld:id/hint when hint is
    // the first view not found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
