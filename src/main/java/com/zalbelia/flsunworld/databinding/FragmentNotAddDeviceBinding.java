/*
 * Holds typed references to the views of the fragment_not_add_device layout, whose root is a
 * SmartRefreshLayout. The inflate overloads build the view tree and pass its root to bind. bind
 * looks up the seven required child views in field order, including a Banner, its CircleIndicator
 * and a NotBindVideoPlayer. It builds the binding only if all are found and throws a
 * NullPointerException with the first missing view's resource name otherwise. The root is stored
 * both as rootView and as smart.
 */
package com.zalbelia.flsunworld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalbelia.flsunworld.R;
import com.zalbelia.flsunworld.common.NotBindVideoPlayer;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;
import com.youth.banner.indicator.CircleIndicator;

public final class FragmentNotAddDeviceBinding implements ViewBinding {
  /**
   * Same object as smart, because bind passes the cast root for both constructor arguments.
   */
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final ImageView adDefault;

  @NonNull
  public final Banner banner;

  @NonNull
  public final TextView bindDevice;

  /**
   * Bound to the app's NotBindVideoPlayer type, so the layout's devicePlayer view must be that
   * class or a subclass, or the cast in bind throws a ClassCastException.
   */
  @NonNull
  public final NotBindVideoPlayer devicePlayer;

  @NonNull
  public final CircleIndicator indicator;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final SmartRefreshLayout smart;

  @NonNull
  public final LinearLayout tvBindDevice;

  private FragmentNotAddDeviceBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull ImageView adDefault, @NonNull Banner banner, @NonNull TextView bindDevice,
      @NonNull NotBindVideoPlayer devicePlayer, @NonNull CircleIndicator indicator,
      @NonNull RelativeLayout rlContent, @NonNull SmartRefreshLayout smart,
      @NonNull LinearLayout tvBindDevice) {
    this.rootView = rootView;
    this.adDefault = adDefault;
    this.banner = banner;
    this.bindDevice = bindDevice;
    this.devicePlayer = devicePlayer;
    this.indicator = indicator;
    this.rlContent = rlContent;
    this.smart = smart;
    this.tvBindDevice = tvBindDevice;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNotAddDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no container layout params and is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNotAddDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so the returned view is this layout's root rather
    // than the parent.
    View root = inflater.inflate(R.layout.fragment_not_add_device, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNotAddDeviceBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id so the error can name it.
    int id;
    // Each lookup stores its id before searching, and a null result breaks out of this block to
    // the throw, so id always names the view that was not found.
    missingId: {
      id = R.id.ad_default;
      ImageView adDefault = ViewBindings.findChildViewById(rootView, id);
      if (adDefault == null) {
        break missingId;
      }

      id = R.id.banner;
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.bind_device;
      TextView bindDevice = ViewBindings.findChildViewById(rootView, id);
      if (bindDevice == null) {
        break missingId;
      }

      id = R.id.devicePlayer;
      NotBindVideoPlayer devicePlayer = ViewBindings.findChildViewById(rootView, id);
      if (devicePlayer == null) {
        break missingId;
      }

      id = R.id.indicator;
      CircleIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.rl_content;
      RelativeLayout rlContent = ViewBindings.findChildViewById(rootView, id);
      if (rlContent == null) {
        break missingId;
      }

      // The root is cast instead of looked up, because ViewBindings.findChildViewById searches
      // only below the root; a root of another class fails this cast.
      SmartRefreshLayout smart = (SmartRefreshLayout) rootView;

      // The search goes on after the root cast, so a missing tv_bind_device is still reported.
      id = R.id.tv_bind_device;
      LinearLayout tvBindDevice = ViewBindings.findChildViewById(rootView, id);
      if (tvBindDevice == null) {
        break missingId;
      }

      return new FragmentNotAddDeviceBinding((SmartRefreshLayout) rootView, adDefault, banner,
          bindDevice, devicePlayer, indicator, rlContent, smart, tvBindDevice);
    }
    // getResourceName maps the numeric id to its package:type/entry form, so a missing banner
    // yields a message ending in id/banner.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
