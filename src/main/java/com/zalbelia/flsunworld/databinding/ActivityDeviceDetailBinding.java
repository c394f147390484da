/*
 * Wraps the view tree of layout activity_device_detail, which has a LinearLayout at its root, in
 * one object with a final field for each required child view. Each inflate overload builds the
 * tree and passes it to bind. bind looks up the twelve children by id in a fixed order and builds
 * the object only if all are found; otherwise it throws a NullPointerException naming the first
 * missing id. getRoot and the field main return the same root instance, and the toolbar views are
 * held directly because no nested binding is used.
 */
package com.zalbelia.flsunworld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalbelia.flsunworld.R;

public final class ActivityDeviceDetailBinding implements ViewBinding {
  /**
   * Same instance as main; kept private and returned by getRoot as the ViewBinding contract
   * requires.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout backsToolBar;

  @NonNull
  public final ImageView cover;

  @NonNull
  public final TextView deviceId;

  @NonNull
  public final EditText editDeviceDetail;

  @NonNull
  public final ImageView leftBack;

  @NonNull
  public final LinearLayout main;

  @NonNull
  public final TextView rightText;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final TextView titleToolBar;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvIp;

  @NonNull
  public final TextView tvModel;

  /**
   * Private so that only bind, after confirming every child exists, can create an instance.
   */
  private ActivityDeviceDetailBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout backsToolBar, @NonNull ImageView cover, @NonNull TextView deviceId,
      @NonNull EditText editDeviceDetail, @NonNull ImageView leftBack,
      @NonNull LinearLayout main, @NonNull TextView rightText,
      @NonNull RelativeLayout rlContent, @NonNull TextView titleToolBar, @NonNull Toolbar toolbar,
      @NonNull TextView tvHint, @NonNull TextView tvIp, @NonNull TextView tvModel) {
    this.rootView = rootView;
    this.backsToolBar = backsToolBar;
    this.cover = cover;
    this.deviceId = deviceId;
    this.editDeviceDetail = editDeviceDetail;
    this.leftBack = leftBack;
    this.main = main;
    this.rightText = rightText;
    this.rlContent = rlContent;
    this.titleToolBar = titleToolBar;
    this.toolbar = toolbar;
    this.tvHint = tvHint;
    this.tvIp = tvIp;
    this.tvModel = tvModel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeviceDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is handed to the inflater only to resolve layout parameters; attaching is done
   * afterwards through addView, so a true attachToParent with a null parent fails there.
   */
  @NonNull
  public static ActivityDeviceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_device_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeviceDetailBinding bind(@NonNull View rootView) {
    // Tracks the id of the lookup in progress so that, after a break, the error path knows which
    // view was missing.
    int id;
    // Any lookup that returns null breaks out of this block, which skips the return and reaches
    // the throw after it.
    missingId: {
      id = R.id.backs_toolBar;
      // findChildViewById returns a generic type, so if the view found under this id is not a
      // RelativeLayout, the assignment throws ClassCastException instead of returning null.
      RelativeLayout backsToolBar = ViewBindings.findChildViewById(rootView, id);
      if (backsToolBar == null) {
        break missingId;
      }

      id = R.id.cover;
      ImageView cover = ViewBindings.findChildViewById(rootView, id);
      if (cover == null) {
        break missingId;
      }

      id = R.id.deviceId;
      TextView deviceId = ViewBindings.findChildViewById(rootView, id);
      if (deviceId == null) {
        break missingId;
      }

      id = R.id.edit_device_detail;
      EditText editDeviceDetail = ViewBindings.findChildViewById(rootView, id);
      if (editDeviceDetail == null) {
        break missingId;
      }

      id = R.id.left_back;
      ImageView leftBack = ViewBindings.findChildViewById(rootView, id);
      if (leftBack == null) {
        break missingId;
      }

      // main is the root itself rather than a looked-up child; the cast throws ClassCastException
      // if the layout root is not a LinearLayout, after the first five lookups have succeeded.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.right_text;
      TextView rightText = ViewBindings.findChildViewById(rootView, id);
      if (rightText == null) {
        break missingId;
      }

      id = R.id.rl_content;
      RelativeLayout rlContent = ViewBindings.findChildViewById(rootView, id);
      if (rlContent == null) {
        break missingId;
      }

      id = R.id.title_toolBar;
      TextView titleToolBar = ViewBindings.findChildViewById(rootView, id);
      if (titleToolBar == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Typed as the AndroidX Toolbar, so the layout must use that class under this id for the
      // implicit cast to succeed.
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tv_ip;
      TextView tvIp = ViewBindings.findChildViewById(rootView, id);
      if (tvIp == null) {
        break missingId;
      }

      id = R.id.tv_model;
      TextView tvModel = ViewBindings.findChildViewById(rootView, id);
      if (tvModel == null) {
        break missingId;
      }

      // Reached only when all twelve lookups returned non-null, so every field of the new object
      // is non-null.
      return new ActivityDeviceDetailBinding((LinearLayout) rootView, backsToolBar, cover,
          deviceId, editDeviceDetail, leftBack, main, rightText, rlContent, titleToolBar, toolbar,
          tvHint, tvIp, tvModel);
    }
    // For example, if tv_ip is absent, id still holds R.id.tv_ip, and getResourceName turns it
    // into its package:id/tv_ip form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
