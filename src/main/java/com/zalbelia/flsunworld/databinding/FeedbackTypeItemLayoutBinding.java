/*
 * Binds the feedback_type_item_layout tree, exposing its root as a RelativeLayout and one required
 * TextView child. The inflate overloads create the tree and then call bind, which looks the child
 * up and throws if it is absent.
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

public final class FeedbackTypeItemLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView typeApp;

  private FeedbackTypeItemLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView typeApp) {
    this.rootView = rootView;
    this.typeApp = typeApp;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeedbackTypeItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeedbackTypeItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.feedback_type_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedbackTypeItemLayoutBinding bind(@NonNull View rootView) {
    // One required child, so the ID is used directly with no labeled block. The resource name is
    // built only when the lookup returns null.
    TextView typeApp = ViewBindings.findChildViewById(rootView, R.id.type_app);
    if (typeApp == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(
          rootView.getResources().getResourceName(R.id.type_app)));
    }

    // Unlike most layouts bound in this package, the root here is a RelativeLayout. A layout whose
    // top element changes type would fail this cast with ClassCastException.
    return new FeedbackTypeItemLayoutBinding((RelativeLayout) rootView, typeApp);
  }
}
