package com.zalbelia.flsunworld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalbelia.flsunworld.R;

/**
 * A view binding class for the resource {@code device_video_layout.xml}.
 */
public final class DeviceVideoLayoutBinding implements ViewBinding {
  /**
   * Eighteen child views are bound; all are required, so a layout missing any one of them cannot
   * be bound at all.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The view corresponding to the ID {@code back}.
   */
  @NonNull
  public final ImageView back;

  /**
   * The view corresponding to the ID {@code back_tiny}.
   */
  @NonNull
  public final ImageView backTiny;

  /**
   * The view corresponding to the ID {@code bottom_progressbar}.
   */
  @NonNull
  public final ProgressBar bottomProgressbar;

  /**
   * The view corresponding to the ID {@code bulb}.
   */
  @NonNull
  public final ImageView bulb;

  /**
   * The view corresponding to the ID {@code current}.
   */
  @NonNull
  public final TextView current;

  /**
   * The view corresponding to the ID {@code fullscreen}.
   */
  @NonNull
  public final ImageView fullscreen;

  /**
   * The view corresponding to the ID {@code layout_bottom}.
   */
  @NonNull
  public final LinearLayout layoutBottom;

  /**
   * The view corresponding to the ID {@code layout_top}.
   */
  @NonNull
  public final RelativeLayout layoutTop;

  /**
   * The view corresponding to the ID {@code loading}.
   */
  @NonNull
  public final LinearLayout loading;

  /**
   * The view corresponding to the ID {@code lock_screen}.
   */
  @NonNull
  public final ImageView lockScreen;

  /**
   * The view corresponding to the ID {@code progress}.
   */
  @NonNull
  public final SeekBar progress;

  /**
   * The view corresponding to the ID {@code small_close}.
   */
  @NonNull
  public final ImageView smallClose;

  /**
   * The view corresponding to the ID {@code start}.
   */
  @NonNull
  public final ImageView start;

  /**
   * The view corresponding to the ID {@code surface_container}.
   */
  @NonNull
  public final RelativeLayout surfaceContainer;

  /**
   * The view corresponding to the ID {@code thumb}.
   */
  @NonNull
  public final RelativeLayout thumb;

  /**
   * The view corresponding to the ID {@code title}.
   */
  @NonNull
  public final TextView title;

  /**
   * The view corresponding to the ID {@code total}.
   */
  @NonNull
  public final TextView total;

  /**
   * The view corresponding to the ID {@code tv_progress_hint}.
   */
  @NonNull
  public final TextView tvProgressHint;

  /**
   * Only bind calls this, after every argument was checked for null, so none of the fields is ever
   * null.
   */
  private DeviceVideoLayoutBinding(@NonNull RelativeLayout rootView, @NonNull ImageView back,
      @NonNull ImageView backTiny, @NonNull ProgressBar bottomProgressbar, @NonNull ImageView bulb,
      @NonNull TextView current, @NonNull ImageView fullscreen, @NonNull LinearLayout layoutBottom,
      @NonNull RelativeLayout layoutTop, @NonNull LinearLayout loading,
      @NonNull ImageView lockScreen, @NonNull SeekBar progress, @NonNull ImageView smallClose,
      @NonNull ImageView start, @NonNull RelativeLayout surfaceContainer,
      @NonNull RelativeLayout thumb, @NonNull TextView title, @NonNull TextView total,
      @NonNull TextView tvProgressHint) {
    this.rootView = rootView;
    this.back = back;
    this.backTiny = backTiny;
    this.bottomProgressbar = bottomProgressbar;
    this.bulb = bulb;
    this.current = current;
    this.fullscreen = fullscreen;
    this.layoutBottom = layoutBottom;
    this.layoutTop = layoutTop;
    this.loading = loading;
    this.lockScreen = lockScreen;
    this.progress = progress;
    this.smallClose = smallClose;
    this.start = start;
    this.surfaceContainer = surfaceContainer;
    this.thumb = thumb;
    this.title = title;
    this.total = total;
    this.tvProgressHint = tvProgressHint;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeviceVideoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout parameters from a container; the caller
    // supplies them when adding it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeviceVideoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation keeps attaching under the flag below; attachToParent true with a null
    // parent throws NullPointerException.
    View root = inflater.inflate(R.layout.device_video_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeviceVideoLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    // The lookups follow the order below and stop at the first missing view, so with several
    // absent only the earliest in this order is reported.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.back_tiny;
      ImageView backTiny = ViewBindings.findChildViewById(rootView, id);
      if (backTiny == null) {
        break missingId;
      }

      id = R.id.bottom_progressbar;
      ProgressBar bottomProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (bottomProgressbar == null) {
        break missingId;
      }

      id = R.id.bulb;
      ImageView bulb = ViewBindings.findChildViewById(rootView, id);
      if (bulb == null) {
        break missingId;
      }

      id = R.id.current;
      TextView current = ViewBindings.findChildViewById(rootView, id);
      if (current == null) {
        break missingId;
      }

      id = R.id.fullscreen;
      ImageView fullscreen = ViewBindings.findChildViewById(rootView, id);
      if (fullscreen == null) {
        break missingId;
      }

      id = R.id.layout_bottom;
      LinearLayout layoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.layout_top;
      RelativeLayout layoutTop = ViewBindings.findChildViewById(rootView, id);
      if (layoutTop == null) {
        break missingId;
      }

      id = R.id.loading;
      LinearLayout loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.lock_screen;
      ImageView lockScreen = ViewBindings.findChildViewById(rootView, id);
      if (lockScreen == null) {
        break missingId;
      }

      // progress must be a SeekBar in the layout; a view of another type under this ID fails the
      // assignment with ClassCastException.
      id = R.id.progress;
      SeekBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.small_close;
      ImageView smallClose = ViewBindings.findChildViewById(rootView, id);
      if (smallClose == null) {
        break missingId;
      }

      id = R.id.start;
      ImageView start = ViewBindings.findChildViewById(rootView, id);
      if (start == null) {
        break missingId;
      }

      // surfaceContainer and thumb are both bound as RelativeLayout; changing either tag in the
      // layout changes the type needed here.
      id = R.id.surface_container;
      RelativeLayout surfaceContainer = ViewBindings.findChildViewById(rootView, id);
      if (surfaceContainer == null) {
        break missingId;
      }

      id = R.id.thumb;
      RelativeLayout thumb = ViewBindings.findChildViewById(rootView, id);
      if (thumb == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.total;
      TextView total = ViewBindings.findChildViewById(rootView, id);
      if (total == null) {
        break missingId;
      }

      id = R.id.tv_progress_hint;
      TextView tvProgressHint = ViewBindings.findChildViewById(rootView, id);
      if (tvProgressHint == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after all lookups succeed; a different root type
      // throws ClassCastException here, not a missing-view error.
      return new DeviceVideoLayoutBinding((RelativeLayout) rootView, back, backTiny,
          bottomProgressbar, bulb, current, fullscreen, layoutBottom, layoutTop, loading, lockScreen,
          progress, smallClose, start, surfaceContainer, thumb, title, total, tvProgressHint);
    }
    // id still holds the last ID tried, which is the one that came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
