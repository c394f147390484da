/*
 * Binds the picture screen layout, whose root is a RelativeLayout. inflate builds
 * R.layout.activity_pic, and bind resolves three children, iv_backs, tv_num and vp_pic, in that
 * order. A failed lookup stops the rest and raises a NullPointerException carrying the resource
 * name of that ID.
 */
package com.zalbelia.flsunworld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalbelia.flsunworld.R;
import com.zalbelia.flsunworld.view.PhotoViewPager;

public final class ActivityPicBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout ivBacks;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final PhotoViewPager vpPic;

  private ActivityPicBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout ivBacks,
      @NonNull TextView tvNum, @NonNull PhotoViewPager vpPic) {
    this.rootView = rootView;
    this.ivBacks = ivBacks;
    this.tvNum = tvNum;
    this.vpPic = vpPic;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only to create layout params; attaching is done separately below,
    // so with attachToParent false the returned tree stays detached.
    View root = inflater.inflate(R.layout.activity_pic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPicBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first, so a missing view is reported by name.
    int id;
    missingId: {
      id = R.id.iv_backs;
      // The generic lookup casts to RelativeLayout at this assignment, so a view of another class
      // under iv_backs throws ClassCastException rather than taking the missing-ID path.
      RelativeLayout ivBacks = ViewBindings.findChildViewById(rootView, id);
      if (ivBacks == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.vp_pic;
      PhotoViewPager vpPic = ViewBindings.findChildViewById(rootView, id);
      if (vpPic == null) {
        break missingId;
      }

      return new ActivityPicBinding((RelativeLayout) rootView, ivBacks, tvNum, vpPic);
    }
    // Reached only through a break, when id holds the lookup that failed. For example, when tv_num
    // is absent the message ends in a name like package:id/tv_num, and vp_pic is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
