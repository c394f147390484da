/*
 * Gives typed access to the views of the fragment_device layout, whose root is a
 * SmartRefreshLayout. Both inflate overloads inflate the layout without attaching it, optionally
 * add it to a parent, and end in bind; callers that already have a root view can call bind
 * directly. bind looks up each required child by ID in a fixed order and wraps the six included
 * sub-layouts in their own binding classes. Only after every lookup has returned a view does it
 * call the private constructor. The first lookup that finds nothing stops construction with a
 * NullPointerException naming that view's resource.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalbelia.flsunworld.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.webrtc.SurfaceViewRenderer;

public final class FragmentDeviceBinding implements ViewBinding {
  /**
   * The inflated root. bind passes the same cast object for smartDevice, so both fields refer to
   * one view.
   */
  @NonNull
  private final SmartRefreshLayout rootView;

  /**
   * Holds the binding of the included head layout, built by DeviceHeadLayoutBinding.bind on the
   * view found under R.id.devicehead, rather than the raw View.
   */
  @NonNull
  public final DeviceHeadLayoutBinding devicehead;

  @NonNull
  public final View emptyView;

  @NonNull
  public final ImageView fullscreen;

  @NonNull
  public final InspectionDialogLayoutBinding inspection;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final ImageView led;

  @NonNull
  public final LinearLayout llCloudFile;

  @NonNull
  public final DetectionLayoutBinding llDetcetion;

  @NonNull
  public final LinearLayout llFile;

  @NonNull
  public final LinearLayout llLocalFile;

  @NonNull
  public final LinearLayout loading;

  /**
   * Typed as the WebRTC SurfaceViewRenderer. bind succeeds only if the view under
   * R.id.localVideoView is of that class.
   */
  @NonNull
  public final SurfaceViewRenderer localVideoView;

  @NonNull
  public final NestedScrollView nested;

  @NonNull
  public final PrepareDialogLayoutBinding prepare;

  @NonNull
  public final PrintLayoutBinding print;

  @NonNull
  public final RelativeLayout rlPlayer;

  /**
   * Refers to the root layout itself, not a child, which is why bind casts rootView for it instead
   * of searching.
   */
  @NonNull
  public final SmartRefreshLayout smartDevice;

  @NonNull
  public final TemperatureLayoutBinding temperature;

  @NonNull
  public final TextView tvCamera;

  @NonNull
  public final TextView tvCloudFile;

  @NonNull
  public final TextView tvControl;

  @NonNull
  public final TextView tvLocalFile;

  @NonNull
  public final TextView tvProgressHint;

  @NonNull
  public final View views;

  /**
   * Private, so instances come only from bind, once every lookup has succeeded. Arguments are
   * positional and must follow the order in which bind passes them.
   */
  private FragmentDeviceBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull DeviceHeadLayoutBinding devicehead, @NonNull View emptyView,
      @NonNull ImageView fullscreen, @NonNull InspectionDialogLayoutBinding inspection,
      @NonNull ImageView ivCover, @NonNull ImageView ivPlay, @NonNull ImageView led,
      @NonNull LinearLayout llCloudFile, @NonNull DetectionLayoutBinding llDetcetion,
      @NonNull LinearLayout llFile, @NonNull LinearLayout llLocalFile,
      @NonNull LinearLayout loading, @NonNull SurfaceViewRenderer localVideoView,
      @NonNull NestedScrollView nested, @NonNull PrepareDialogLayoutBinding prepare,
      @NonNull PrintLayoutBinding print, @NonNull RelativeLayout rlPlayer,
      @NonNull SmartRefreshLayout smartDevice, @NonNull TemperatureLayoutBinding temperature,
      @NonNull TextView tvCamera, @NonNull TextView tvCloudFile, @NonNull TextView tvControl,
      @NonNull TextView tvLocalFile, @NonNull TextView tvProgressHint, @NonNull View views) {
    this.rootView = rootView;
    this.devicehead = devicehead;
    this.emptyView = emptyView;
    this.fullscreen = fullscreen;
    this.inspection = inspection;
    this.ivCover = ivCover;
    this.ivPlay = ivPlay;
    this.led = led;
    this.llCloudFile = llCloudFile;
    this.llDetcetion = llDetcetion;
    this.llFile = llFile;
    this.llLocalFile = llLocalFile;
    this.loading = loading;
    this.localVideoView = localVideoView;
    this.nested = nested;
    this.prepare = prepare;
    this.print = print;
    this.rlPlayer = rlPlayer;
    this.smartDevice = smartDevice;
    this.temperature = temperature;
    this.tvCamera = tvCamera;
    this.tvCloudFile = tvCloudFile;
    this.tvControl = tvControl;
    this.tvLocalFile = tvLocalFile;
    this.tvProgressHint = tvProgressHint;
    this.views = views;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    // Returns the same SmartRefreshLayout object as smartDevice.
    return rootView;
  }

  @NonNull
  public static FragmentDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent so LayoutInflater can build layout parameters for the root, but always passes
    // false for attachToRoot. With false, inflate returns the layout root rather than the parent.
    // Attaching is done separately below.
    View root = inflater.inflate(R.layout.fragment_device, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so if a view is missing the exception is thrown with the root
    // already added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentDeviceBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its ID.
    int id;
    // Each lookup writes its ID into id before searching, so after any break id names the view
    // that was not found. IDs later in the order are never searched once one is missing.
    missingId: {
      id = R.id.devicehead;
      View devicehead = ViewBindings.findChildViewById(rootView, id);
      if (devicehead == null) {
        break missingId;
      }
      // The included layout is bound at once, so any failure in DeviceHeadLayoutBinding.bind
      // surfaces here, before the later IDs are checked.
      DeviceHeadLayoutBinding binding_devicehead = DeviceHeadLayoutBinding.bind(devicehead);

      id = R.id.empty_view;
      View emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.fullscreen;
      // The result is assigned to ImageView, so a view of another class under R.id.fullscreen
      // fails with a ClassCastException rather than the missing-view message.
      ImageView fullscreen = ViewBindings.findChildViewById(rootView, id);
      if (fullscreen == null) {
        break missingId;
      }

      id = R.id.inspection;
      View inspection = ViewBindings.findChildViewById(rootView, id);
      if (inspection == null) {
        break missingId;
      }
      InspectionDialogLayoutBinding binding_inspection = InspectionDialogLayoutBinding.bind(inspection);

      id = R.id.iv_cover;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.iv_play;
      ImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.led;
      ImageView led = ViewBindings.findChildViewById(rootView, id);
      if (led == null) {
        break missingId;
      }

      id = R.id.ll_cloudFile;
      LinearLayout llCloudFile = ViewBindings.findChildViewById(rootView, id);
      if (llCloudFile == null) {
        break missingId;
      }

      id = R.id.ll_detcetion;
      View llDetcetion = ViewBindings.findChildViewById(rootView, id);
      if (llDetcetion == null) {
        break missingId;
      }
      DetectionLayoutBinding binding_llDetcetion = DetectionLayoutBinding.bind(llDetcetion);

      id = R.id.ll_file;
      LinearLayout llFile = ViewBindings.findChildViewById(rootView, id);
      if (llFile == null) {
        break missingId;
      }

      id = R.id.ll_localFile;
      LinearLayout llLocalFile = ViewBindings.findChildViewById(rootView, id);
      if (llLocalFile == null) {
        break missingId;
      }

      id = R.id.loading;
      LinearLayout loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.localVideoView;
      SurfaceViewRenderer localVideoView = ViewBindings.findChildViewById(rootView, id);
      if (localVideoView == null) {
        break missingId;
      }

      id = R.id.nested;
      NestedScrollView nested = ViewBindings.findChildViewById(rootView, id);
      if (nested == null) {
        break missingId;
      }

      id = R.id.prepare;
      View prepare = ViewBindings.findChildViewById(rootView, id);
      if (prepare == null) {
        break missingId;
      }
      PrepareDialogLayoutBinding binding_prepare = PrepareDialogLayoutBinding.bind(prepare);

      id = R.id.print;
      View print = ViewBindings.findChildViewById(rootView, id);
      if (print == null) {
        break missingId;
      }
      PrintLayoutBinding binding_print = PrintLayoutBinding.bind(print);

      id = R.id.rl_player;
      RelativeLayout rlPlayer = ViewBindings.findChildViewById(rootView, id);
      if (rlPlayer == null) {
        break missingId;
      }

      // smartDevice is taken by casting rootView, so it needs no ID or null check. A root of any
      // other class throws ClassCastException at this point, after the earlier lookups have
      // already passed.
      SmartRefreshLayout smartDevice = (SmartRefreshLayout) rootView;

      id = R.id.temperature;
      View temperature = ViewBindings.findChildViewById(rootView, id);
      if (temperature == null) {
        break missingId;
      }
      TemperatureLayoutBinding binding_temperature = TemperatureLayoutBinding.bind(temperature);

      id = R.id.tv_camera;
      TextView tvCamera = ViewBindings.findChildViewById(rootView, id);
      if (tvCamera == null) {
        break missingId;
      }

      id = R.id.tv_cloudFile;
      TextView tvCloudFile = ViewBindings.findChildViewById(rootView, id);
      if (tvCloudFile == null) {
        break missingId;
      }

      id = R.id.tv_control;
      TextView tvControl = ViewBindings.findChildViewById(rootView, id);
      if (tvControl == null) {
        break missingId;
      }

      id = R.id.tv_localFile;
      TextView tvLocalFile = ViewBindings.findChildViewById(rootView, id);
      if (tvLocalFile == null) {
        break missingId;
      }

      id = R.id.tv_progress_hint;
      TextView tvProgressHint = ViewBindings.findChildViewById(rootView, id);
      if (tvProgressHint == null) {
        break missingId;
      }

      id = R.id.views;
      View views = ViewBindings.findChildViewById(rootView, id);
      if (views == null) {
        break missingId;
      }

      // rootView is cast again here, so the rootView and smartDevice fields end up holding the
      // same object.
      return new FragmentDeviceBinding((SmartRefreshLayout) rootView, binding_devicehead, emptyView,
          fullscreen, binding_inspection, ivCover, ivPlay, led, llCloudFile, binding_llDetcetion,
          llFile, llLocalFile, loading, localVideoView, nested, binding_prepare, binding_print,
          rlPlayer, smartDevice, binding_temperature, tvCamera, tvCloudFile, tvControl,
          tvLocalFile, tvProgressHint, views);
    }
    // getResourceName gives the full package:type/entry form, for example
    // com.zalbelia.flsunworld:id/led. It throws Resources.NotFoundException itself for an unknown
    // ID.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is a fixed prefix followed by the resource name. It identifies the missing ID
    // but not which binding class was asking for it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
