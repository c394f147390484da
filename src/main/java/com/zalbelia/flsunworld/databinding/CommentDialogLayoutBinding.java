/*
 * Binds comment_dialog_layout, a RelativeLayout root with two LinearLayout children for the like
 * and dislike choices. inflate builds the tree and calls bind, which requires both children and
 * throws a NullPointerException naming the first one missing.
 */
package com.zalbelia.flsunworld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalbelia.flsunworld.R;

/**
 * A view binding class for the layout file 'comment_dialog_layout.xml'.
 */
public final class CommentDialogLayoutBinding implements ViewBinding {
  /**
   * Exposed through getRoot as a RelativeLayout, matching the cast in bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llDislike;

  @NonNull
  public final LinearLayout llLike;

  private CommentDialogLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llDislike, @NonNull LinearLayout llLike) {
    this.rootView = rootView;
    this.llDislike = llDislike;
    this.llLike = llLike;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommentDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommentDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.comment_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommentDialogLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.ll_dislike;
      LinearLayout llDislike = ViewBindings.findChildViewById(rootView, id);
      if (llDislike == null) {
        break missingId;
      }

      id = R.id.ll_like;
      LinearLayout llLike = ViewBindings.findChildViewById(rootView, id);
      if (llLike == null) {
        break missingId;
      }

      return new CommentDialogLayoutBinding((RelativeLayout) rootView, llDislike, llLike);
    }
    // Reached only through a break, with id set to the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
