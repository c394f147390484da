/*
 * Binds the single-number wheel picker layout, whose LinearLayout root holds one TextView and one
 * NumberWheelView, to typed fields. Calling inflate builds the tree and passes its root to bind.
 * bind returns a binding only if both children are found, otherwise it throws a
 * NullPointerException naming the first missing id.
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
import com.zalbelia.flsunworld.common.wheelview.widget.NumberWheelView;

public final class WheelPickerNumberBinding implements ViewBinding {
  /**
   * Typed as LinearLayout, so bind's cast needs the layout's top view to be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView wheelPickerNumberLabel;

  @NonNull
  public final NumberWheelView wheelPickerNumberWheel;

  private WheelPickerNumberBinding(@NonNull LinearLayout rootView,
      @NonNull TextView wheelPickerNumberLabel,
      @NonNull NumberWheelView wheelPickerNumberWheel) {
    this.rootView = rootView;
    this.wheelPickerNumberLabel = wheelPickerNumberLabel;
    this.wheelPickerNumberWheel = wheelPickerNumberWheel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WheelPickerNumberBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the new tree unattached; the caller must add getRoot() to a parent itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WheelPickerNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the layout root is returned. A true attachToParent then needs
    // a non-null parent for addView.
    View root = inflater.inflate(R.layout.wheel_picker_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WheelPickerNumberBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id so the error can name it.
    int id;
    missingId: {
      // The label is looked up before the wheel, so when both are missing the error names
      // wheel_picker_number_label.
      id = R.id.wheel_picker_number_label;
      TextView wheelPickerNumberLabel = ViewBindings.findChildViewById(rootView, id);
      if (wheelPickerNumberLabel == null) {
        break missingId;
      }

      id = R.id.wheel_picker_number_wheel;
      NumberWheelView wheelPickerNumberWheel = ViewBindings.findChildViewById(rootView, id);
      if (wheelPickerNumberWheel == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded. A root that is not a LinearLayout throws
      // ClassCastException at this cast.
      return new WheelPickerNumberBinding((LinearLayout) rootView, wheelPickerNumberLabel,
          wheelPickerNumberWheel);
    }
    // Converts the id set before the failed lookup into its package:type/entry name, which is
    // appended to the fixed message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
