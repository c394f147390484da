/*
 * Turns the bind-email layout into typed view references. inflate builds the tree from
 * R.layout.activity_bind_email and hands the root to bind, which looks up each required child by
 * ID and passes them to the private constructor. The header include is wrapped in its own
 * ToorbarLayoutBinding rather than exposed as a raw View. If any lookup fails, bind throws a
 * NullPointerException naming the first missing ID, so a returned binding has every field set.
 */
package com.zalbelia.flsunworld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalbelia.flsunworld.R;

public final class ActivityBindEmailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView bind;

  @NonNull
  public final EditText editCode;

  @NonNull
  public final EditText editEmailAccount;

  @NonNull
  public final TextView getCode;

  @NonNull
  public final ToorbarLayoutBinding headBindEmail;

  @NonNull
  public final TextView hint;

  @NonNull
  public final LinearLayout llCode;

  @NonNull
  public final LinearLayout main;

  @NonNull
  public final TextView second;

  @NonNull
  public final TextView tvWarningPrompt;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private ActivityBindEmailBinding(@NonNull LinearLayout rootView, @NonNull TextView bind,
      @NonNull EditText editCode, @NonNull EditText editEmailAccount, @NonNull TextView getCode,
      @NonNull ToorbarLayoutBinding headBindEmail, @NonNull TextView hint,
      @NonNull LinearLayout llCode, @NonNull LinearLayout main, @NonNull TextView second,
      @NonNull TextView tvWarningPrompt) {
    this.rootView = rootView;
    this.bind = bind;
    this.editCode = editCode;
    this.editEmailAccount = editEmailAccount;
    this.getCode = getCode;
    this.headBindEmail = headBindEmail;
    this.hint = hint;
    this.llCode = llCode;
    this.main = main;
    this.second = second;
    this.tvWarningPrompt = tvWarningPrompt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBindEmailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's XML layout_* attributes are not resolved against any
    // container and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBindEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached and attaches by hand below, so bind receives the inflated root
    // itself rather than the parent that an attached inflate returns; parent is still passed so
    // the root gets layout params generated for that container.
    View root = inflater.inflate(R.layout.activity_bind_email, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; a null parent here throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBindEmailBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below with its ID.
    int id;
    missingId: {
      // id is set before each lookup so that after a break it holds the ID that was absent; checks
      // run in this order, so only the first missing view is reported.
      id = R.id.bind;
      TextView bind = ViewBindings.findChildViewById(rootView, id);
      if (bind == null) {
        break missingId;
      }

      id = R.id.edit_code;
      EditText editCode = ViewBindings.findChildViewById(rootView, id);
      if (editCode == null) {
        break missingId;
      }

      id = R.id.edit_emailAccount;
      EditText editEmailAccount = ViewBindings.findChildViewById(rootView, id);
      if (editEmailAccount == null) {
        break missingId;
      }

      id = R.id.getCode;
      TextView getCode = ViewBindings.findChildViewById(rootView, id);
      if (getCode == null) {
        break missingId;
      }

      id = R.id.head_bind_email;
      // The header is found as a plain View and then bound by ToorbarLayoutBinding, which applies
      // its own required-child checks to that subtree.
      View headBindEmail = ViewBindings.findChildViewById(rootView, id);
      if (headBindEmail == null) {
        break missingId;
      }
      ToorbarLayoutBinding binding_headBindEmail = ToorbarLayoutBinding.bind(headBindEmail);

      id = R.id.hint;
      TextView hint = ViewBindings.findChildViewById(rootView, id);
      if (hint == null) {
        break missingId;
      }

      id = R.id.ll_code;
      LinearLayout llCode = ViewBindings.findChildViewById(rootView, id);
      if (llCode == null) {
        break missingId;
      }

      // main is the root itself, not a looked-up child; the cast throws ClassCastException if the
      // layout's root is not a LinearLayout.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.second;
      TextView second = ViewBindings.findChildViewById(rootView, id);
      if (second == null) {
        break missingId;
      }

      id = R.id.tv_warning_prompt;
      TextView tvWarningPrompt = ViewBindings.findChildViewById(rootView, id);
      if (tvWarningPrompt == null) {
        break missingId;
      }

      return new ActivityBindEmailBinding((LinearLayout) rootView, bind, editCode, editEmailAccount,
          getCode, binding_headBindEmail, hint, llCode, main, second, tvWarningPrompt);
    }
    // Reached only through a break; getResourceName turns the numeric ID into its package:id/entry
    // name, so a missing edit_code yields a message ending in :id/edit_code.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
