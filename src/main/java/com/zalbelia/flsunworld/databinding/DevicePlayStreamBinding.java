package com.zalbelia.flsunworld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalbelia.flsunworld.R;
import com.zalbelia.flsunworld.common.DeviceVideoPlayer;

/**
 * A view binding class for the resource {@code device_play_stream.xml}.
 */
public final class DevicePlayStreamBinding implements ViewBinding {
  /**
   * The same CardView is also exposed as playCard, so both fields always refer to one object.
   */
  @NonNull
  private final CardView rootView;

  /**
   * The view corresponding to the ID {@code devicePlayer}.
   */
  @NonNull
  public final DeviceVideoPlayer devicePlayer;

  /**
   * The view corresponding to the ID {@code led}.
   */
  @NonNull
  public final ImageView led;

  /**
   * The {@link CardView} corresponding to the root node in the layout file.
   */
  @NonNull
  public final CardView playCard;

  /**
   * The view corresponding to the ID {@code rl_camera}.
   */
  @NonNull
  public final RelativeLayout rlCamera;

  /**
   * The view corresponding to the ID {@code tv_camera}.
   */
  @NonNull
  public final TextView tvCamera;

  private DevicePlayStreamBinding(@NonNull CardView rootView,
      @NonNull DeviceVideoPlayer devicePlayer, @NonNull ImageView led, @NonNull CardView playCard,
      @NonNull RelativeLayout rlCamera, @NonNull TextView tvCamera) {
    this.rootView = rootView;
    this.devicePlayer = devicePlayer;
    this.led = led;
    this.playCard = playCard;
    this.rlCamera = rlCamera;
    this.tvCamera = tvCamera;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DevicePlayStreamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DevicePlayStreamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view; parent only supplies layout parameters. Attaching is
    // done below, and with attachToParent true a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.device_play_stream, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DevicePlayStreamBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    // Lookups run in a fixed order and the first missing view breaks out, so only that ID is
    // reported even when several are absent.
    missingId: {
      id = R.id.devicePlayer;
      DeviceVideoPlayer devicePlayer = ViewBindings.findChildViewById(rootView, id);
      if (devicePlayer == null) {
        break missingId;
      }

      id = R.id.led;
      ImageView led = ViewBindings.findChildViewById(rootView, id);
      if (led == null) {
        break missingId;
      }

      // The root node is the card itself, so it is cast rather than searched for; a root that is
      // not a CardView throws ClassCastException.
      CardView playCard = (CardView) rootView;

      id = R.id.rl_camera;
      RelativeLayout rlCamera = ViewBindings.findChildViewById(rootView, id);
      if (rlCamera == null) {
        break missingId;
      }

      id = R.id.tv_camera;
      TextView tvCamera = ViewBindings.findChildViewById(rootView, id);
      if (tvCamera == null) {
        break missingId;
      }

      return new DevicePlayStreamBinding((CardView) rootView, devicePlayer, led, playCard,
          rlCamera, tvCamera);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
