/*
 * Binds the general web-page layout: a ConstraintLayout root with a video container, a toolbar
 * include and a WebView. inflate creates the tree and passes the root to bind, which resolves the
 * three required IDs in order, wraps the header in ToorbarLayoutBinding, and throws a
 * NullPointerException naming the first missing ID.
 */
package com.zalbelia.flsunworld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalbelia.flsunworld.R;

public final class ActivityCurrencyWebBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flVideo;

  @NonNull
  public final ToorbarLayoutBinding headWebView;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final WebView webView;

  /**
   * Only bind calls this, after every child has been found.
   */
  private ActivityCurrencyWebBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flVideo, @NonNull ToorbarLayoutBinding headWebView,
      @NonNull ConstraintLayout main, @NonNull WebView webView) {
    this.rootView = rootView;
    this.flVideo = flVideo;
    this.headWebView = headWebView;
    this.main = main;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCurrencyWebBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent container and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCurrencyWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the returned View is the layout root bind expects; parent only
    // supplies layout params.
    View root = inflater.inflate(R.layout.activity_currency_web, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCurrencyWebBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below with its ID.
    int id;
    missingId: {
      // Setting id before each lookup lets the error path report which view was absent.
      id = R.id.fl_video;
      FrameLayout flVideo = ViewBindings.findChildViewById(rootView, id);
      if (flVideo == null) {
        break missingId;
      }

      id = R.id.head_webView;
      View headWebView = ViewBindings.findChildViewById(rootView, id);
      if (headWebView == null) {
        break missingId;
      }
      // Bound through ToorbarLayoutBinding, which applies its own required-view checks to the
      // header subtree.
      ToorbarLayoutBinding binding_headWebView = ToorbarLayoutBinding.bind(headWebView);

      // main is the root reused, not a lookup; a root of another class throws ClassCastException.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      return new ActivityCurrencyWebBinding((ConstraintLayout) rootView, flVideo, binding_headWebView,
          main, webView);
    }
    // Only a break reaches here; e.g. a missing webView gives a message ending in :id/webView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
