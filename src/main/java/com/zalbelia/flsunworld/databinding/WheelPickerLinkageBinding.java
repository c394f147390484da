/*
 * Binds the linkage wheel picker layout to typed fields. Under a FrameLayout root it holds one
 * ProgressBar and three TextView and NumberWheelView pairs named first, second and third. Calling
 * inflate builds the tree and hands its root to bind. bind checks all seven children in a fixed
 * order and returns a binding only if every one is present. Otherwise it throws a
 * NullPointerException naming the first id that was not found.
 */
package com.zalbelia.flsunworld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalbelia.flsunworld.R;
import com.zalbelia.flsunworld.common.wheelview.widget.NumberWheelView;

public final class WheelPickerLinkageBinding implements ViewBinding {
  /**
   * Exposed by getRoot as a FrameLayout. Unlike the LinearLayout roots of the other picker
   * bindings, bind's cast here needs a FrameLayout at the top of the layout.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Final and non-null after bind, as are all public fields in this binding.
   */
  @NonNull
  public final TextView wheelPickerLinkageFirstLabel;

  @NonNull
  public final NumberWheelView wheelPickerLinkageFirstWheel;

  /**
   * The only ProgressBar in this binding. In lookup order it sits between the first pair and the
   * second pair.
   */
  @NonNull
  public final ProgressBar wheelPickerLinkageLoading;

  @NonNull
  public final TextView wheelPickerLinkageSecondLabel;

  @NonNull
  public final NumberWheelView wheelPickerLinkageSecondWheel;

  @NonNull
  public final TextView wheelPickerLinkageThirdLabel;

  @NonNull
  public final NumberWheelView wheelPickerLinkageThirdWheel;

  /**
   * Private, so instances come only from bind once its seven null checks have passed.
   */
  private WheelPickerLinkageBinding(@NonNull FrameLayout rootView,
      @NonNull TextView wheelPickerLinkageFirstLabel,
      @NonNull NumberWheelView wheelPickerLinkageFirstWheel,
      @NonNull ProgressBar wheelPickerLinkageLoading,
      @NonNull TextView wheelPickerLinkageSecondLabel,
      @NonNull NumberWheelView wheelPickerLinkageSecondWheel,
      @NonNull TextView wheelPickerLinkageThirdLabel,
      @NonNull NumberWheelView wheelPickerLinkageThirdWheel) {
    this.rootView = rootView;
    this.wheelPickerLinkageFirstLabel = wheelPickerLinkageFirstLabel;
    this.wheelPickerLinkageFirstWheel = wheelPickerLinkageFirstWheel;
    this.wheelPickerLinkageLoading = wheelPickerLinkageLoading;
    this.wheelPickerLinkageSecondLabel = wheelPickerLinkageSecondLabel;
    this.wheelPickerLinkageSecondWheel = wheelPickerLinkageSecondWheel;
    this.wheelPickerLinkageThirdLabel = wheelPickerLinkageThirdLabel;
    this.wheelPickerLinkageThirdWheel = wheelPickerLinkageThirdWheel;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WheelPickerLinkageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WheelPickerLinkageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the layout root that bind needs. Attaching
    // happens only in the addView call, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.wheel_picker_linkage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so a failed lookup throws with the root already added to parent.
    return bind(root);
  }

  @NonNull
  public static WheelPickerLinkageBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id so the error can name it.
    int id;
    missingId: {
      // The lookup order is first label, first wheel, loading, second label, second wheel, third
      // label, third wheel. If the loading view is missing, id holds
      // R.id.wheel_picker_linkage_loading at the break, and neither the second nor the third pair
      // is checked.
      id = R.id.wheel_picker_linkage_first_label;
      TextView wheelPickerLinkageFirstLabel = ViewBindings.findChildViewById(rootView, id);
      if (wheelPickerLinkageFirstLabel == null) {
        break missingId;
      }

      id = R.id.wheel_picker_linkage_first_wheel;
      NumberWheelView wheelPickerLinkageFirstWheel = ViewBindings.findChildViewById(rootView, id);
      if (wheelPickerLinkageFirstWheel == null) {
        break missingId;
      }

      id = R.id.wheel_picker_linkage_loading;
      ProgressBar wheelPickerLinkageLoading = ViewBindings.findChildViewById(rootView, id);
      if (wheelPickerLinkageLoading == null) {
        break missingId;
      }

      id = R.id.wheel_picker_linkage_second_label;
      TextView wheelPickerLinkageSecondLabel = ViewBindings.findChildViewById(rootView, id);
      if (wheelPickerLinkageSecondLabel == null) {
        break missingId;
      }

      id = R.id.wheel_picker_linkage_second_wheel;
      NumberWheelView wheelPickerLinkageSecondWheel = ViewBindings.findChildViewById(rootView, id);
      if (wheelPickerLinkageSecondWheel == null) {
        break missingId;
      }

      id = R.id.wheel_picker_linkage_third_label;
      TextView wheelPickerLinkageThirdLabel = ViewBindings.findChildViewById(rootView, id);
      if (wheelPickerLinkageThirdLabel == null) {
        break missingId;
      }

      id = R.id.wheel_picker_linkage_third_wheel;
      NumberWheelView wheelPickerLinkageThirdWheel = ViewBindings.findChildViewById(rootView, id);
      if (wheelPickerLinkageThirdWheel == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned non-null. A root that is not a FrameLayout
      // throws ClassCastException at this cast.
      return new WheelPickerLinkageBinding((FrameLayout) rootView, wheelPickerLinkageFirstLabel,
          wheelPickerLinkageFirstWheel, wheelPickerLinkageLoading, wheelPickerLinkageSecondLabel,
          wheelPickerLinkageSecondWheel, wheelPickerLinkageThirdLabel,
          wheelPickerLinkageThirdWheel);
    }
    // id holds the value set directly before the failed lookup. getResourceName turns it into the
    // package:type/entry form, for example ending in id/wheel_picker_linkage_loading.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception message is the fixed prefix followed by that resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
