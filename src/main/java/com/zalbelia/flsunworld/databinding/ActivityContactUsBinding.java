/*
 * Binds the contact-us layout, whose ConstraintLayout root holds a progress bar, a toolbar include
 * and a WebView. inflate builds the tree and calls bind, which checks each ID in order and throws
 * a NullPointerException naming the first one that is absent.
 */
package com.zalbelia.flsunworld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalbelia.flsunworld.R;

public final class ActivityContactUsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final ToorbarLayoutBinding tooBar;

  @NonNull
  public final WebView webView;

  /**
   * Private; only bind constructs instances, after all lookups succeed.
   */
  private ActivityContactUsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout main, @NonNull ProgressBar progress,
      @NonNull ToorbarLayoutBinding tooBar, @NonNull WebView webView) {
    this.rootView = rootView;
    this.main = main;
    this.progress = progress;
    this.tooBar = tooBar;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityContactUsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment: the root's layout_* attributes are not applied against a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityContactUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the result is the layout root; attaching, if requested, follows
    // explicitly.
    View root = inflater.inflate(R.layout.activity_contact_us, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityContactUsBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below with its ID.
    int id;
    missingId: {
      // The root itself becomes main, and this cast runs before any lookup, so a
      // non-ConstraintLayout root fails with ClassCastException before an ID is checked.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.tooBar;
      View tooBar = ViewBindings.findChildViewById(rootView, id);
      if (tooBar == null) {
        break missingId;
      }
      // The toolbar include is bound by its own class, which checks its own children.
      ToorbarLayoutBinding binding_tooBar = ToorbarLayoutBinding.bind(tooBar);

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      return new ActivityContactUsBinding((ConstraintLayout) rootView, main, progress,
          binding_tooBar, webView);
    }
    // Reached only by a break; id still holds the absent view's ID, rendered as package:id/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
