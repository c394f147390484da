/*
 * Holds references to the privacy-policy screen's views: a progress bar, an included toolbar and a
 * WebView, under a ConstraintLayout root. inflate parses R.layout.activity_privacy_policy and
 * passes the root to bind, which checks the three children in order and throws naming the first
 * one that is missing.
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

public final class ActivityPrivacyPolicyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final ProgressBar progress;

  /**
   * Binding of the included toolbar layout, built from the view found under R.id.tooBar.
   */
  @NonNull
  public final ToorbarLayoutBinding tooBar;

  @NonNull
  public final WebView webView;

  private ActivityPrivacyPolicyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout main, @NonNull ProgressBar progress,@NonNull ToorbarLayoutBinding tooBar,
      @NonNull WebView webView) {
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
  public static ActivityPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout's own root, which bind casts; if
    // attaching is asked for, addView does it and parent must be non-null.
    View root = inflater.inflate(R.layout.activity_privacy_policy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPrivacyPolicyBinding bind(@NonNull View rootView) {
    // Each failed lookup leaves the block with the id of the missing view.
    int id;
    missingId: {
      // Taken before any lookup because it cannot be missing: it is the root itself, so main and
      // rootView are the same object, and a root of another type throws ClassCastException.
      ConstraintLayout main = (ConstraintLayout) rootView;

      // The first assignment of id comes after the cast but before the first break, so id is set
      // on every exit from the block.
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
      ToorbarLayoutBinding binding_tooBar = ToorbarLayoutBinding.bind(tooBar);

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      return new ActivityPrivacyPolicyBinding((ConstraintLayout) rootView, main, progress,
          binding_tooBar, webView);
    }
    // Turns the id of the first missing view into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
