/*
 * Wraps the views of the activity_full_screen layout, whose root is a RelativeLayout, in one
 * object with a final field per view, including a WebRTC SurfaceViewRenderer. inflate builds the
 * tree and passes its root to bind; bind may also be used on an existing tree. bind checks nine
 * child IDs in turn and uses the root itself for main. It constructs the object only when every
 * lookup returned a view, and otherwise throws a NullPointerException naming the first missing ID.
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

import org.webrtc.SurfaceViewRenderer;

public final class ActivityFullScreenBinding implements ViewBinding {
  /**
   * Private root, typed as RelativeLayout so getRoot needs no cast; main refers to the same
   * object.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout backsToolBar;

  @NonNull
  public final ImageView fullscreen;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final ImageView led;

  @NonNull
  public final ImageView leftBack;

  @NonNull
  public final LinearLayout loading;

  /**
   * The renderer type comes from the org.webrtc library. The found view is cast to it in bind, so
   * a view of another type under R.id.localVideoView throws ClassCastException.
   */
  @NonNull
  public final SurfaceViewRenderer localVideoView;

  @NonNull
  public final RelativeLayout main;

  @NonNull
  public final RelativeLayout rlPlayer;

  @NonNull
  public final TextView tvProgressHint;

  private ActivityFullScreenBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout backsToolBar, @NonNull ImageView fullscreen,
      @NonNull ImageView ivPlay, @NonNull ImageView led, @NonNull ImageView leftBack,
      @NonNull LinearLayout loading, @NonNull SurfaceViewRenderer localVideoView,
      @NonNull RelativeLayout main, @NonNull RelativeLayout rlPlayer,
      @NonNull TextView tvProgressHint) {
    this.rootView = rootView;
    this.backsToolBar = backsToolBar;
    this.fullscreen = fullscreen;
    this.ivPlay = ivPlay;
    this.led = led;
    this.leftBack = leftBack;
    this.loading = loading;
    this.localVideoView = localVideoView;
    this.main = main;
    this.rlPlayer = rlPlayer;
    this.tvProgressHint = tvProgressHint;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFullScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot stays false so the inflater returns the layout root rather than parent. With
   * attachToParent true, parent must be non-null for the addView call.
   */
  @NonNull
  public static ActivityFullScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_full_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFullScreenBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in alphabetical order of field name and stop at the first miss, and id then
    // holds that miss. For example, a missing R.id.led leaves the earlier three lookups done and
    // the message naming led.
    missingId: {
      id = R.id.backs_toolBar;
      RelativeLayout backsToolBar = ViewBindings.findChildViewById(rootView, id);
      if (backsToolBar == null) {
        break missingId;
      }

      id = R.id.fullscreen;
      ImageView fullscreen = ViewBindings.findChildViewById(rootView, id);
      if (fullscreen == null) {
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

      id = R.id.left_back;
      ImageView leftBack = ViewBindings.findChildViewById(rootView, id);
      if (leftBack == null) {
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

      // main is the root cast to RelativeLayout. It is never searched for, so its position here
      // does not affect which ID gets reported.
      RelativeLayout main = (RelativeLayout) rootView;

      id = R.id.rl_player;
      RelativeLayout rlPlayer = ViewBindings.findChildViewById(rootView, id);
      if (rlPlayer == null) {
        break missingId;
      }

      id = R.id.tv_progress_hint;
      TextView tvProgressHint = ViewBindings.findChildViewById(rootView, id);
      if (tvProgressHint == null) {
        break missingId;
      }

      return new ActivityFullScreenBinding((RelativeLayout) rootView, backsToolBar, fullscreen,
          ivPlay, led, leftBack, loading, localVideoView, main, rlPlayer, tvProgressHint);
    }
    // Converts the numeric id into its resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
