/*
 * Binds one local file item: a LinearLayout root holding a rounded cover image, a LinearLayout
 * row, and text views for name, print, print time, volume and weight. inflate always ends in bind,
 * which looks up the seven children one by one in a fixed order and stops at the first that is
 * absent. Every public field is therefore non-null in any instance, since the private constructor
 * is reached only after all seven lookups succeed.
 */
package com.zalbelia.flsunworld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalbelia.flsunworld.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class LocalItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The generic lookup casts to RoundedImageView at assignment, so a view of another class under
   * the cover ID fails there with ClassCastException.
   */
  @NonNull
  public final RoundedImageView cover;

  /**
   * A LinearLayout child found by its own ID, distinct from the root.
   */
  @NonNull
  public final LinearLayout llPrintTime;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView print;

  @NonNull
  public final TextView printTime;

  @NonNull
  public final TextView volume;

  @NonNull
  public final TextView weight;

  private LocalItemLayoutBinding(@NonNull LinearLayout rootView, @NonNull RoundedImageView cover,
      @NonNull LinearLayout llPrintTime, @NonNull TextView name, @NonNull TextView print,
      @NonNull TextView printTime, @NonNull TextView volume, @NonNull TextView weight) {
    this.rootView = rootView;
    this.cover = cover;
    this.llPrintTime = llPrintTime;
    this.name = name;
    this.print = print;
    this.printTime = printTime;
    this.volume = volume;
    this.weight = weight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LocalItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LocalItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only. Attaching is done below when asked for and then
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.local_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LocalItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The lookup order fixes which ID is reported when several are missing. With both name and
    // weight absent, the break happens at name, so the message names name and weight is never
    // checked.
    missingId: {
      id = R.id.cover;
      RoundedImageView cover = ViewBindings.findChildViewById(rootView, id);
      if (cover == null) {
        break missingId;
      }

      id = R.id.ll_printTime;
      LinearLayout llPrintTime = ViewBindings.findChildViewById(rootView, id);
      if (llPrintTime == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.print;
      TextView print = ViewBindings.findChildViewById(rootView, id);
      if (print == null) {
        break missingId;
      }

      id = R.id.print_time;
      TextView printTime = ViewBindings.findChildViewById(rootView, id);
      if (printTime == null) {
        break missingId;
      }

      id = R.id.volume;
      TextView volume = ViewBindings.findChildViewById(rootView, id);
      if (volume == null) {
        break missingId;
      }

      id = R.id.weight;
      TextView weight = ViewBindings.findChildViewById(rootView, id);
      if (weight == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new LocalItemLayoutBinding((LinearLayout) rootView, cover, llPrintTime, name, print,
          printTime, volume, weight);
    }
    // id holds the ID of the failed lookup, one of the seven assigned above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
