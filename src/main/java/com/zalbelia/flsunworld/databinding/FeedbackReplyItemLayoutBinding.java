/*
 * Binds the feedback_reply_item_layout tree, exposing its LinearLayout root with six required
 * children, among them a CircleImageView, a RecyclerView and several TextViews. The inflate
 * overloads create the tree and pass it to bind. bind checks each child in declaration order and
 * either returns a complete binding or throws naming the first child it could not find, so the
 * fields are never null.
 */
package com.zalbelia.flsunworld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalbelia.flsunworld.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class FeedbackReplyItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView cirHead;

  @NonNull
  public final TextView describe;

  @NonNull
  public final RecyclerView rvApply;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView userName;

  @NonNull
  public final TextView webUrl;

  private FeedbackReplyItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView cirHead, @NonNull TextView describe,
      @NonNull RecyclerView rvApply, @NonNull TextView time, @NonNull TextView userName,
      @NonNull TextView webUrl) {
    this.rootView = rootView;
    this.cirHead = cirHead;
    this.describe = describe;
    this.rvApply = rvApply;
    this.time = time;
    this.userName = userName;
    this.webUrl = webUrl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeedbackReplyItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeedbackReplyItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.feedback_reply_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedbackReplyItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Checks run in this order, and the first failure ends the block. For example, if both
      // rv_apply and web_url are absent, id stays R.id.rv_apply, and only that name appears in the
      // exception.
      id = R.id.cirHead;
      CircleImageView cirHead = ViewBindings.findChildViewById(rootView, id);
      if (cirHead == null) {
        break missingId;
      }

      id = R.id.describe;
      TextView describe = ViewBindings.findChildViewById(rootView, id);
      if (describe == null) {
        break missingId;
      }

      id = R.id.rv_apply;
      RecyclerView rvApply = ViewBindings.findChildViewById(rootView, id);
      if (rvApply == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.userName;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      id = R.id.web_url;
      TextView webUrl = ViewBindings.findChildViewById(rootView, id);
      if (webUrl == null) {
        break missingId;
      }

      // Reached only after all six children are found. The arguments must match the constructor's
      // parameter order, and the root cast throws ClassCastException for a non-LinearLayout root.
      return new FeedbackReplyItemLayoutBinding((LinearLayout) rootView, cirHead, describe, rvApply,
          time, userName, webUrl);
    }
    // The resource name is looked up only on this failure path. It turns the numeric id left by
    // the break into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
