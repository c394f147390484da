/*
 * Holds the views of one system_msg_item_layout entry: a LinearLayout root with content, time and
 * title texts, a goIcon image and an rlDetail RelativeLayout. inflate creates the entry from the
 * layout resource, attaches it to a parent only on request, and passes the root to bind. bind
 * resolves the five children by id in the order content, go_icon, rl_detail, time, title. It
 * either returns a holder with all of them set or throws naming the first one not found.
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

public final class SystemMsgItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView content;

  @NonNull
  public final ImageView goIcon;

  @NonNull
  public final RelativeLayout rlDetail;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView title;

  private SystemMsgItemLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView content,
      @NonNull ImageView goIcon, @NonNull RelativeLayout rlDetail, @NonNull TextView time,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.content = content;
    this.goIcon = goIcon;
    this.rlDetail = rlDetail;
    this.time = time;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SystemMsgItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the entry is detached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SystemMsgItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the inflater from attaching, so bind gets the entry root rather than the parent.
    // attachToParent set to true requires a non-null parent.
    View root = inflater.inflate(R.layout.system_msg_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SystemMsgItemLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks here with id set to its own id. For example, if content and
    // go_icon are found but rl_detail is not, the message names rl_detail, and time and title are
    // never searched.
    missingId: {
      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.go_icon;
      ImageView goIcon = ViewBindings.findChildViewById(rootView, id);
      if (goIcon == null) {
        break missingId;
      }

      id = R.id.rl_detail;
      RelativeLayout rlDetail = ViewBindings.findChildViewById(rootView, id);
      if (rlDetail == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; otherwise it throws
      // ClassCastException.
      return new SystemMsgItemLayoutBinding((LinearLayout) rootView, content, goIcon, rlDetail,
          time, title);
    }
    // getResourceName maps the integer id back to its package:type/entry name, so the exception
    // says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
