/*
 * Binds the activity_user_agreement layout, whose ConstraintLayout root holds a ProgressBar, a
 * toolbar include and a WebView. inflate loads the layout and hands the root to bind, which checks
 * each child ID and builds the instance only when all three exist.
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

public final class ActivityUserAgreementBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final ProgressBar progress;

  /**
   * Holds the include's binding rather than its view; the field name tooBar matches the layout ID
   * tooBar.
   */
  @NonNull
  public final ToorbarLayoutBinding tooBar;

  @NonNull
  public final WebView webView;

  private ActivityUserAgreementBinding(@NonNull ConstraintLayout rootView,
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
  public static ActivityUserAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so the returned view stays the layout root; attaching to parent is done
    // below and needs parent to be non-null.
    View root = inflater.inflate(R.layout.activity_user_agreement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserAgreementBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The root cast comes first here, so a root of the wrong type throws ClassCastException
      // before any child is checked.
      ConstraintLayout main = (ConstraintLayout) rootView;

      // id is set before each lookup so the error below can name the first missing view, checked
      // as progress, then tooBar, then webView.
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

      // rootView fills both the private root and main, so they are one view.
      return new ActivityUserAgreementBinding((ConstraintLayout) rootView, main, progress,
          binding_tooBar, webView);
    }
    // A missing webView, for example, gives "Missing required view with ID:
    // com.zalbelia.flsunworld:id/webView".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
