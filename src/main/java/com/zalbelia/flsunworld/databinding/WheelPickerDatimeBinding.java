/*
 * Binds the date-time picker layout, whose LinearLayout root holds two NumberWheelLayout children,
 * to typed fields. Calling inflate builds the tree and hands its root to bind. bind returns a
 * binding only if both children are found, otherwise it throws a NullPointerException naming the
 * missing one.
 */
package com.zalbelia.flsunworld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalbelia.flsunworld.R;
import com.zalbelia.flsunworld.common.wheelpicker.widget.NumberWheelLayout;

public final class WheelPickerDatimeBinding implements ViewBinding {
  /**
   * Typed as LinearLayout, so bind's cast needs the layout's top view to be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NumberWheelLayout wheelPickerDateWheel;

  @NonNull
  public final NumberWheelLayout wheelPickerTimeWheel;

  private WheelPickerDatimeBinding(@NonNull LinearLayout rootView,
      @NonNull NumberWheelLayout wheelPickerDateWheel,
      @NonNull NumberWheelLayout wheelPickerTimeWheel) {
    this.rootView = rootView;
    this.wheelPickerDateWheel = wheelPickerDateWheel;
    this.wheelPickerTimeWheel = wheelPickerTimeWheel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WheelPickerDatimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WheelPickerDatimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the layout's root comes back. If attachToParent is true,
    // parent must be non-null for addView to work.
    View root = inflater.inflate(R.layout.wheel_picker_datime, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WheelPickerDatimeBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id so the error can name it.
    int id;
    missingId: {
      // The date wheel is checked first, so when both children are missing the error names
      // wheel_picker_date_wheel.
      id = R.id.wheel_picker_date_wheel;
      NumberWheelLayout wheelPickerDateWheel = ViewBindings.findChildViewById(rootView, id);
      if (wheelPickerDateWheel == null) {
        break missingId;
      }

      id = R.id.wheel_picker_time_wheel;
      NumberWheelLayout wheelPickerTimeWheel = ViewBindings.findChildViewById(rootView, id);
      if (wheelPickerTimeWheel == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded. A root that is not a LinearLayout makes this
      // cast throw ClassCastException.
      return new WheelPickerDatimeBinding((LinearLayout) rootView, wheelPickerDateWheel,
          wheelPickerTimeWheel);
    }
    // Converts the id assigned before the failed lookup into its package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
