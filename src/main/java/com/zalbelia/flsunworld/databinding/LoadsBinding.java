/*
 * Binds the loads layout, a LinearLayout root with a progress bar and a text view. Both inflate
 * overloads end in bind, which finds pb_loading and then tv_load. It returns a complete binding or
 * throws with the resource name of the first one absent.
 */
package com.zalbelia.flsunworld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalbelia.flsunworld.R;

public final class LoadsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Stored as ProgressBar, so the generic lookup in bind casts at assignment, and a differently
   * typed view under pb_loading fails there.
   */
  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final TextView tvLoad;

  private LoadsBinding(@NonNull LinearLayout rootView, @NonNull ProgressBar pbLoading,
      @NonNull TextView tvLoad) {
    this.rootView = rootView;
    this.pbLoading = pbLoading;
    this.tvLoad = tvLoad;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoadsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToParent is not passed to the inflater. When it is true, the root is added below,
    // which requires a non-null parent.
    View root = inflater.inflate(R.layout.loads, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadsBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the ID it searched
    // for. For example, id is R.id.tv_load when the progress bar was found but the text was not.
    missingId: {
      id = R.id.pb_loading;
      ProgressBar pbLoading = ViewBindings.findChildViewById(rootView, id);
      if (pbLoading == null) {
        break missingId;
      }

      id = R.id.tv_load;
      TextView tvLoad = ViewBindings.findChildViewById(rootView, id);
      if (tvLoad == null) {
        break missingId;
      }

      return new LoadsBinding((LinearLayout) rootView, pbLoading, tvLoad);
    }
    // Turns the integer ID into its resource name so the message identifies the layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
