/*
 * Binds custom_hint_toast, a RelativeLayout root holding a temperature text and a hint text.
 * inflate creates the tree and passes it to bind, which needs both texts and builds the binding
 * only when both are found, otherwise throwing a NullPointerException with the missing id's name.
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
 * A view binding class for the layout file 'custom_hint_toast.xml'.
 */
public final class CustomHintToastBinding implements ViewBinding {
  /**
   * The root returned by getRoot; its RelativeLayout type is assumed by the cast in bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView temperature;

  @NonNull
  public final TextView tvHint;

  private CustomHintToastBinding(@NonNull RelativeLayout rootView, @NonNull TextView temperature,
      @NonNull TextView tvHint) {
    this.rootView = rootView;
    this.temperature = temperature;
    this.tvHint = tvHint;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomHintToastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomHintToastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false in every call; a true attachToParent adds the root afterwards and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.custom_hint_toast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomHintToastBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.temperature;
      TextView temperature = ViewBindings.findChildViewById(rootView, id);
      if (temperature == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      return new CustomHintToastBinding((RelativeLayout) rootView, temperature, tvHint);
    }
    // getResourceName yields the full "package:id/name" form that is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
