/*
 * Binds the activity_logout layout: a ConstraintLayout root, an included toolbar wrapped in its
 * own binding, and a WebView. inflate passes the root to bind, which casts it, looks up the two
 * children in order, and throws naming the first missing id.
 */
package com.zalbelia.flsunworld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalbelia.flsunworld.R;

public final class ActivityLogoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final ToorbarLayoutBinding tooBar;

  @NonNull
  public final WebView webView;

  private ActivityLogoutBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout main,
      @NonNull ToorbarLayoutBinding tooBar, @NonNull WebView webView) {
    this.rootView = rootView;
    this.main = main;
    this.tooBar = tooBar;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLogoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLogoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_logout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLogoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast runs before any lookup, so a root of another type fails with ClassCastException
      // before ids are checked.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.tooBar;
      View tooBar = ViewBindings.findChildViewById(rootView, id);
      if (tooBar == null) {
        break missingId;
      }
      // The include is found as a plain View under tooBar and handed to ToorbarLayoutBinding.bind,
      // which binds its inner views.
      ToorbarLayoutBinding binding_tooBar = ToorbarLayoutBinding.bind(tooBar);

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      return new ActivityLogoutBinding((ConstraintLayout) rootView, main, binding_tooBar, webView);
    }
    // Example: if webView is absent, id holds R.id.webView and the message ends with its resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
