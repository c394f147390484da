/*
 * Binds the double_speed_dialog_layout, a LinearLayout root holding add and reduce ImageViews and
 * a SignSeekBar, to typed fields. Inflation goes through bind, which looks up add, reduce and
 * seek_bar in that order and throws on the first one missing. Every field of a returned instance
 * therefore refers to a found view.
 */
package com.zalbelia.flsunworld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalbelia.flsunworld.R;
import com.zalbelia.flsunworld.view.seekbar.SignSeekBar;

public final class DoubleSpeedDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView add;

  @NonNull
  public final ImageView reduce;

  /**
   * The view found under seek_bar is cast to SignSeekBar when assigned, so another view class
   * there fails with ClassCastException rather than with the missing-view error.
   */
  @NonNull
  public final SignSeekBar seekBar;

  private DoubleSpeedDialogLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView add,
      @NonNull ImageView reduce, @NonNull SignSeekBar seekBar) {
    this.rootView = rootView;
    this.add = add;
    this.reduce = reduce;
    this.seekBar = seekBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DoubleSpeedDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DoubleSpeedDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that bind receives the inflated root, not the parent.
    View root = inflater.inflate(R.layout.double_speed_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DoubleSpeedDialogLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.add;
      ImageView add = ViewBindings.findChildViewById(rootView, id);
      if (add == null) {
        break missingId;
      }

      id = R.id.reduce;
      ImageView reduce = ViewBindings.findChildViewById(rootView, id);
      if (reduce == null) {
        break missingId;
      }

      id = R.id.seek_bar;
      SignSeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      return new DoubleSpeedDialogLayoutBinding((LinearLayout) rootView, add, reduce, seekBar);
    }
    // Reached only through a break, when one of the three lookups returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
