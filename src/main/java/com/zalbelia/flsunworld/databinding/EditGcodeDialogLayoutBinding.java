/*
 * Holds typed references to the edit_gcode_dialog_layout views under a LinearLayout root: cancel
 * and ensure TextViews, an edit_name EditText, a name_error_hint TextView, and two RecyclerViews,
 * rv_consumables and rv_device. The inflate overloads feed bind, which looks up the six children
 * in a fixed order and stops at the first one missing. llContent is not looked up at all but is
 * the root itself, so the binding exposes the same LinearLayout through both getRoot and
 * llContent.
 */
package com.zalbelia.flsunworld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalbelia.flsunworld.R;

public final class EditGcodeDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final EditText editName;

  @NonNull
  public final TextView ensure;

  /**
   * Same object as rootView; bind assigns it from the root rather than searching for it.
   */
  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TextView nameErrorHint;

  @NonNull
  public final RecyclerView rvConsumables;

  @NonNull
  public final RecyclerView rvDevice;

  private EditGcodeDialogLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView cancel,
      @NonNull EditText editName, @NonNull TextView ensure, @NonNull LinearLayout llContent,
      @NonNull TextView nameErrorHint, @NonNull RecyclerView rvConsumables,
      @NonNull RecyclerView rvDevice) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.editName = editName;
    this.ensure = ensure;
    this.llContent = llContent;
    this.nameErrorHint = nameErrorHint;
    this.rvConsumables = rvConsumables;
    this.rvDevice = rvDevice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditGcodeDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditGcodeDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that bind receives the layout root and not the parent.
    View root = inflater.inflate(R.layout.edit_gcode_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditGcodeDialogLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.edit_name;
      EditText editName = ViewBindings.findChildViewById(rootView, id);
      if (editName == null) {
        break missingId;
      }

      id = R.id.ensure;
      TextView ensure = ViewBindings.findChildViewById(rootView, id);
      if (ensure == null) {
        break missingId;
      }

      // Taking the root leaves id unchanged, so a later failure still reports the id of the lookup
      // that actually failed.
      LinearLayout llContent = (LinearLayout) rootView;

      id = R.id.name_error_hint;
      TextView nameErrorHint = ViewBindings.findChildViewById(rootView, id);
      if (nameErrorHint == null) {
        break missingId;
      }

      id = R.id.rv_consumables;
      RecyclerView rvConsumables = ViewBindings.findChildViewById(rootView, id);
      if (rvConsumables == null) {
        break missingId;
      }

      // This is the last lookup; if rv_consumables and rv_device were both absent, the error names
      // only rv_consumables because the search stops there.
      id = R.id.rv_device;
      RecyclerView rvDevice = ViewBindings.findChildViewById(rootView, id);
      if (rvDevice == null) {
        break missingId;
      }

      return new EditGcodeDialogLayoutBinding((LinearLayout) rootView, cancel, editName, ensure,
          llContent, nameErrorHint, rvConsumables, rvDevice);
    }
    // Turns the failed id into its full name, for example
    // com.zalbelia.flsunworld:id/name_error_hint.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
