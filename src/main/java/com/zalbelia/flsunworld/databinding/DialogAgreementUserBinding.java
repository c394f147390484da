/*
 * Binds a layout whose RelativeLayout root contains three required text views, looked up in the
 * order agree, content, disagree. Both inflate paths end in bind. bind returns a binding only when
 * all three views are present and otherwise throws NullPointerException naming the first ID it did
 * not find. getRoot returns the same root object that was passed to bind.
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

/**
 * A view binding class for the resource {@code dialog_agreement_user.xml}.
 */
public final class DialogAgreementUserBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The view corresponding to the ID {@code splash_agree}.
   */
  @NonNull
  public final TextView splashAgree;

  /**
   * The view corresponding to the ID {@code splash_content}.
   */
  @NonNull
  public final TextView splashContent;

  /**
   * The view corresponding to the ID {@code splash_disagree}.
   */
  @NonNull
  public final TextView splashDisagree;

  private DialogAgreementUserBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView splashAgree, @NonNull TextView splashContent,
      @NonNull TextView splashDisagree) {
    this.rootView = rootView;
    this.splashAgree = splashAgree;
    this.splashContent = splashContent;
    this.splashDisagree = splashDisagree;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAgreementUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAgreementUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the inflater the parent while not attaching lets the root take the parent's layout
    // parameters and keeps the return value the root rather than the parent. The addView step
    // below needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_agreement_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAgreementUserBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    // For example, with splash_content absent, id holds R.id.splash_content when the block is
    // left, and splash_disagree is never searched.
    missingId: {
      id = R.id.splash_agree;
      TextView splashAgree = ViewBindings.findChildViewById(rootView, id);
      if (splashAgree == null) {
        break missingId;
      }

      id = R.id.splash_content;
      TextView splashContent = ViewBindings.findChildViewById(rootView, id);
      if (splashContent == null) {
        break missingId;
      }

      id = R.id.splash_disagree;
      TextView splashDisagree = ViewBindings.findChildViewById(rootView, id);
      if (splashDisagree == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException at this cast.
      return new DialogAgreementUserBinding((RelativeLayout) rootView, splashAgree, splashContent,
          splashDisagree);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
