/*
 * Binds the ai_item_layout tree, a TextView, a SwitchView and a plain View under a RelativeLayout
 * root. bind resolves the three IDs in order and throws on the first absent one. inflate builds
 * the layout and delegates to bind.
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
import com.github.iielse.switchbutton.SwitchView;

public final class AiItemLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView name;

  /**
   * The resource ID is switch_Forbidden, with a capital F; the field name drops the underscore.
   */
  @NonNull
  public final SwitchView switchForbidden;

  /**
   * Typed as plain View, so any view class under the ID views satisfies the lookup and this field
   * cannot cause a ClassCastException.
   */
  @NonNull
  public final View views;

  private AiItemLayoutBinding(@NonNull RelativeLayout rootView, @NonNull TextView name,
      @NonNull SwitchView switchForbidden, @NonNull View views) {
    this.rootView = rootView;
    this.name = name;
    this.switchForbidden = switchForbidden;
    this.views = views;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AiItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AiItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attached by the inflater; a given parent only supplies layout parameters unless
    // attachToParent asks for addView below.
    View root = inflater.inflate(R.layout.ai_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AiItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.switch_Forbidden;
      SwitchView switchForbidden = ViewBindings.findChildViewById(rootView, id);
      if (switchForbidden == null) {
        break missingId;
      }

      id = R.id.views;
      View views = ViewBindings.findChildViewById(rootView, id);
      if (views == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the bound tree's root is not a RelativeLayout.
      return new AiItemLayoutBinding((RelativeLayout) rootView, name, switchForbidden, views);
    }
    // id names whichever of the three lookups returned null first; if name is missing, the later
    // two are never tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
