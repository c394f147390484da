/*
 * Holds typed references into contral_dialog_layout: a FrameLayout content area, a RelativeLayout
 * close area and a CommonTabLayout tab strip under a LinearLayout root. inflate creates the views
 * and hands them to bind, which requires all three ids in the order fl_control, rl_close, tl, then
 * wraps them; a missing id ends in a NullPointerException carrying its resource name.
 */
package com.zalbelia.flsunworld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalbelia.flsunworld.R;
import com.flyco.tablayout.CommonTabLayout;

/**
 * A view binding class for the layout file 'contral_dialog_layout.xml'.
 */
public final class ContralDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Bound as a plain FrameLayout; what it displays is decided by callers, not here.
   */
  @NonNull
  public final FrameLayout flControl;

  @NonNull
  public final RelativeLayout rlClose;

  /**
   * Typed as the tab layout library's CommonTabLayout, so the view with id tl must be that class
   * or a subclass.
   */
  @NonNull
  public final CommonTabLayout tl;

  private ContralDialogLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flControl, @NonNull RelativeLayout rlClose,
      @NonNull CommonTabLayout tl) {
    this.rootView = rootView;
    this.flControl = flControl;
    this.rlClose = rlClose;
    this.tl = tl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContralDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContralDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; the explicit addView is the only thing that
    // attaches the root.
    View root = inflater.inflate(R.layout.contral_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContralDialogLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.fl_control;
      FrameLayout flControl = ViewBindings.findChildViewById(rootView, id);
      if (flControl == null) {
        break missingId;
      }

      id = R.id.rl_close;
      RelativeLayout rlClose = ViewBindings.findChildViewById(rootView, id);
      if (rlClose == null) {
        break missingId;
      }

      id = R.id.tl;
      CommonTabLayout tl = ViewBindings.findChildViewById(rootView, id);
      if (tl == null) {
        break missingId;
      }

      return new ContralDialogLayoutBinding((LinearLayout) rootView, flControl, rlClose, tl);
    }
    // With fl_control present but rl_close absent, id is rl_close here and that name goes into the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
