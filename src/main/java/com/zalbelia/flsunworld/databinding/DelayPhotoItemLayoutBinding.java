/*
 * Gives typed access to one delay_photo_item_layout entry: a rounded video cover, a more-options
 * icon, and name, duration, size and time texts under a LinearLayout root. inflate creates the
 * views and always finishes in bind, which looks up six child ids in order and returns a binding
 * only when all six exist. Because all fields are final and set once, a binding stays tied to the
 * same view objects for its lifetime.
 */
package com.zalbelia.flsunworld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalbelia.flsunworld.R;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * A view binding class for the layout file 'delay_photo_item_layout.xml'.
 */
public final class DelayPhotoItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The icon callers use to open further actions for this entry.
   */
  @NonNull
  public final ImageView ivMore;

  /**
   * Uses RoundedImageView from the rounded image library, so the layout's video_cover element must
   * be that class.
   */
  @NonNull
  public final RoundedImageView videoCover;

  @NonNull
  public final TextView videoDuration;

  @NonNull
  public final TextView videoName;

  @NonNull
  public final TextView videoSize;

  @NonNull
  public final TextView videoTime;

  /**
   * Private; only bind calls it, with six views already checked for null.
   */
  private DelayPhotoItemLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivMore,
      @NonNull RoundedImageView videoCover, @NonNull TextView videoDuration,
      @NonNull TextView videoName, @NonNull TextView videoSize, @NonNull TextView videoTime) {
    this.rootView = rootView;
    this.ivMore = ivMore;
    this.videoCover = videoCover;
    this.videoDuration = videoDuration;
    this.videoName = videoName;
    this.videoSize = videoSize;
    this.videoTime = videoTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DelayPhotoItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false), giving a detached root with no parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DelayPhotoItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false for attachToRoot makes inflate return the layout's own root; when
    // attachToParent is true, addView attaches it and parent must not be null.
    View root = inflater.inflate(R.layout.delay_photo_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DelayPhotoItemLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.iv_more;
      ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.video_cover;
      RoundedImageView videoCover = ViewBindings.findChildViewById(rootView, id);
      if (videoCover == null) {
        break missingId;
      }

      id = R.id.video_duration;
      TextView videoDuration = ViewBindings.findChildViewById(rootView, id);
      if (videoDuration == null) {
        break missingId;
      }

      id = R.id.video_name;
      TextView videoName = ViewBindings.findChildViewById(rootView, id);
      if (videoName == null) {
        break missingId;
      }

      id = R.id.video_size;
      TextView videoSize = ViewBindings.findChildViewById(rootView, id);
      if (videoSize == null) {
        break missingId;
      }

      id = R.id.video_time;
      TextView videoTime = ViewBindings.findChildViewById(rootView, id);
      if (videoTime == null) {
        break missingId;
      }

      return new DelayPhotoItemLayoutBinding((LinearLayout) rootView, ivMore, videoCover,
          videoDuration, videoName, videoSize, videoTime);
    }
    // For example, if only video_size is absent, the four earlier lookups pass and the message
    // names video_size.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
