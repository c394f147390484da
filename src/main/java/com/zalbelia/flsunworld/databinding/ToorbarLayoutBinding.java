/*
 * Gives typed access to the toorbar_layout tree: a LinearLayout root holding a Toolbar, a
 * RelativeLayout, two ImageViews and two TextViews. The inflate overloads build the tree and
 * delegate to bind, which resolves all six children in a fixed order and either returns a fully
 * populated instance or throws. Because every field is final and set once, a binding never refers
 * to a partly found layout.
 */
package com.zalbelia.flsunworld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalbelia.flsunworld.R;

public final class ToorbarLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout backsToolBar;

  @NonNull
  public final ImageView leftBack;

  @NonNull
  public final ImageView rightIcon;

  @NonNull
  public final TextView rightText;

  @NonNull
  public final TextView titleToolBar;

  @NonNull
  public final Toolbar toolbar;

  private ToorbarLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout backsToolBar, @NonNull ImageView leftBack,
      @NonNull ImageView rightIcon, @NonNull TextView rightText,
      @NonNull TextView titleToolBar, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.backsToolBar = backsToolBar;
    this.leftBack = leftBack;
    this.rightIcon = rightIcon;
    this.rightText = rightText;
    this.titleToolBar = titleToolBar;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToorbarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToorbarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must be non-null; the inflater still receives parent so the
    // root gets layout params that fit it, and attachment happens only through addView.
    View root = inflater.inflate(R.layout.toorbar_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToorbarLayoutBinding bind(@NonNull View rootView) {
    // id always holds the last id tried, so after a break it names the view that could not be
    // found.
    @SuppressWarnings("unused")
    int id;
    missingId: {
      // Lookups stop at the first missing view: if both left_back and right_text are absent, only
      // left_back appears in the message because it is checked first.
      id = R.id.backs_toolBar;
      RelativeLayout backsToolBar = ViewBindings.findChildViewById(rootView, id);
      if (backsToolBar == null) {
        break missingId;
      }

      id = R.id.left_back;
      ImageView leftBack = ViewBindings.findChildViewById(rootView, id);
      if (leftBack == null) {
        break missingId;
      }

      id = R.id.right_icon;
      ImageView rightIcon = ViewBindings.findChildViewById(rootView, id);
      if (rightIcon == null) {
        break missingId;
      }

      id = R.id.right_text;
      TextView rightText = ViewBindings.findChildViewById(rootView, id);
      if (rightText == null) {
        break missingId;
      }

      id = R.id.title_toolBar;
      TextView titleToolBar = ViewBindings.findChildViewById(rootView, id);
      if (titleToolBar == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root cast requires a LinearLayout; any other root type throws ClassCastException here.
      return new ToorbarLayoutBinding((LinearLayout) rootView, backsToolBar, leftBack, rightIcon,
          rightText, titleToolBar, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
