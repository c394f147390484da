/*
 * Holds typed references to the views of the fragment_mine layout, whose root is a
 * SmartRefreshLayout. The inflate overloads build the view tree from the layout resource and hand
 * its root to bind. bind checks the required child views one by one, in the order of the fields,
 * and builds the binding through the private constructor only if all of them are found. If a view
 * is absent it throws a NullPointerException carrying that view's resource name. The root view
 * doubles as the smartMine field, so that field and getRoot share one object.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalbelia.flsunworld.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public final class FragmentMineBinding implements ViewBinding {
  /**
   * Root of the bound tree; it is the same object as smartMine, since bind passes the cast root
   * for both constructor arguments.
   */
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final ImageView aboutGo;

  @NonNull
  public final CircleImageView cirHead;

  /**
   * Bound as a ConstraintLayout, so the layout's container view must be that class or a subclass.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView feedBackGo;

  @NonNull
  public final ImageView ivAboutUs;

  @NonNull
  public final ImageView ivDot;

  @NonNull
  public final ImageView ivFeedBack;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivSave;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llDelayPhoto;

  @NonNull
  public final LinearLayout llName;

  @NonNull
  public final LinearLayout llPrintFiles;

  @NonNull
  public final LinearLayout llPrintHistory;

  @NonNull
  public final RelativeLayout rlAboutUs;

  @NonNull
  public final RelativeLayout rlCloudStorage;

  @NonNull
  public final RelativeLayout rlFeedBack;

  /**
   * Typed as ConstraintLayout despite its name; the lookup result is cast to this type, so the
   * layout's rl_msg view must be a ConstraintLayout or a subclass, or bind throws a
   * ClassCastException.
   */
  @NonNull
  public final ConstraintLayout rlMsg;

  @NonNull
  public final RelativeLayout rlSetting;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final ImageView saveGo;

  /**
   * Not looked up by id: bind assigns the root itself here, because ViewBindings.findChildViewById
   * only searches below the root and would not find it.
   */
  @NonNull
  public final SmartRefreshLayout smartMine;

  @NonNull
  public final TextView tvAboutUs;

  @NonNull
  public final TextView tvDelayVideo;

  @NonNull
  public final TextView tvFeedBack;

  @NonNull
  public final TextView tvFile;

  @NonNull
  public final TextView tvHistory;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView userId;

  private FragmentMineBinding(@NonNull SmartRefreshLayout rootView, @NonNull ImageView aboutGo,
      @NonNull CircleImageView cirHead, @NonNull ConstraintLayout container,
      @NonNull ImageView feedBackGo, @NonNull ImageView ivAboutUs, @NonNull ImageView ivDot,
      @NonNull ImageView ivFeedBack, @NonNull ImageView ivIcon, @NonNull ImageView ivSave,
      @NonNull LinearLayout llContent, @NonNull LinearLayout llDelayPhoto,
      @NonNull LinearLayout llName, @NonNull LinearLayout llPrintFiles,
      @NonNull LinearLayout llPrintHistory, @NonNull RelativeLayout rlAboutUs,
      @NonNull RelativeLayout rlCloudStorage, @NonNull RelativeLayout rlFeedBack,
      @NonNull ConstraintLayout rlMsg, @NonNull RelativeLayout rlSetting,
      @NonNull RelativeLayout rlTitle, @NonNull ImageView saveGo,
      @NonNull SmartRefreshLayout smartMine, @NonNull TextView tvAboutUs,
      @NonNull TextView tvDelayVideo, @NonNull TextView tvFeedBack, @NonNull TextView tvFile,
      @NonNull TextView tvHistory, @NonNull TextView tvName, @NonNull TextView tvSave,
      @NonNull TextView userId) {
    this.rootView = rootView;
    this.aboutGo = aboutGo;
    this.cirHead = cirHead;
    this.container = container;
    this.feedBackGo = feedBackGo;
    this.ivAboutUs = ivAboutUs;
    this.ivDot = ivDot;
    this.ivFeedBack = ivFeedBack;
    this.ivIcon = ivIcon;
    this.ivSave = ivSave;
    this.llContent = llContent;
    this.llDelayPhoto = llDelayPhoto;
    this.llName = llName;
    this.llPrintFiles = llPrintFiles;
    this.llPrintHistory = llPrintHistory;
    this.rlAboutUs = rlAboutUs;
    this.rlCloudStorage = rlCloudStorage;
    this.rlFeedBack = rlFeedBack;
    this.rlMsg = rlMsg;
    this.rlSetting = rlSetting;
    this.rlTitle = rlTitle;
    this.saveGo = saveGo;
    this.smartMine = smartMine;
    this.tvAboutUs = tvAboutUs;
    this.tvDelayVideo = tvDelayVideo;
    this.tvFeedBack = tvFeedBack;
    this.tvFile = tvFile;
    this.tvHistory = tvHistory;
    this.tvName = tvName;
    this.tvSave = tvSave;
    this.userId = userId;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root is inflated without container layout params and stays detached until
    // the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never delegated to the inflater, since inflating with attach on would return
    // the parent instead of this layout's root. The parent, when given, only supplies layout
    // params here.
    View root = inflater.inflate(R.layout.fragment_mine, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent makes this call throw a NullPointerException, so
      // callers must pair true with a real parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMineBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id so the error can name it.
    int id;
    // Each lookup first stores its id in id and then breaks out of this labeled block on null.
    // Control therefore reaches the throw only on a failed lookup, with id naming the first
    // missing view in the order below. Each result is cast to its variable's declared type on
    // assignment, so a view of the wrong class throws a ClassCastException rather than the
    // missing-view error.
    missingId: {
      id = R.id.about_go;
      ImageView aboutGo = ViewBindings.findChildViewById(rootView, id);
      if (aboutGo == null) {
        break missingId;
      }

      id = R.id.cirHead;
      // The found view must be a CircleImageView, a library ImageView subclass; a plain ImageView
      // with this id would fail the cast.
      CircleImageView cirHead = ViewBindings.findChildViewById(rootView, id);
      if (cirHead == null) {
        break missingId;
      }

      id = R.id.container;
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.feedBack_go;
      ImageView feedBackGo = ViewBindings.findChildViewById(rootView, id);
      if (feedBackGo == null) {
        break missingId;
      }

      id = R.id.iv_aboutUs;
      ImageView ivAboutUs = ViewBindings.findChildViewById(rootView, id);
      if (ivAboutUs == null) {
        break missingId;
      }

      id = R.id.iv_dot;
      ImageView ivDot = ViewBindings.findChildViewById(rootView, id);
      if (ivDot == null) {
        break missingId;
      }

      id = R.id.iv_feedBack;
      ImageView ivFeedBack = ViewBindings.findChildViewById(rootView, id);
      if (ivFeedBack == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_save;
      ImageView ivSave = ViewBindings.findChildViewById(rootView, id);
      if (ivSave == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.ll_delayPhoto;
      LinearLayout llDelayPhoto = ViewBindings.findChildViewById(rootView, id);
      if (llDelayPhoto == null) {
        break missingId;
      }

      id = R.id.ll_name;
      LinearLayout llName = ViewBindings.findChildViewById(rootView, id);
      if (llName == null) {
        break missingId;
      }

      id = R.id.ll_printFiles;
      LinearLayout llPrintFiles = ViewBindings.findChildViewById(rootView, id);
      if (llPrintFiles == null) {
        break missingId;
      }

      id = R.id.ll_printHistory;
      LinearLayout llPrintHistory = ViewBindings.findChildViewById(rootView, id);
      if (llPrintHistory == null) {
        break missingId;
      }

      id = R.id.rl_aboutUs;
      RelativeLayout rlAboutUs = ViewBindings.findChildViewById(rootView, id);
      if (rlAboutUs == null) {
        break missingId;
      }

      id = R.id.rl_CloudStorage;
      RelativeLayout rlCloudStorage = ViewBindings.findChildViewById(rootView, id);
      if (rlCloudStorage == null) {
        break missingId;
      }

      id = R.id.rl_feedBack;
      RelativeLayout rlFeedBack = ViewBindings.findChildViewById(rootView, id);
      if (rlFeedBack == null) {
        break missingId;
      }

      id = R.id.rl_msg;
      ConstraintLayout rlMsg = ViewBindings.findChildViewById(rootView, id);
      if (rlMsg == null) {
        break missingId;
      }

      id = R.id.rl_setting;
      RelativeLayout rlSetting = ViewBindings.findChildViewById(rootView, id);
      if (rlSetting == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.save_go;
      ImageView saveGo = ViewBindings.findChildViewById(rootView, id);
      if (saveGo == null) {
        break missingId;
      }

      // No null check is needed here: the root always exists, and this cast fails with a
      // ClassCastException if the layout's root is not a SmartRefreshLayout.
      SmartRefreshLayout smartMine = (SmartRefreshLayout) rootView;

      // The remaining text views are still checked after the root cast, so a missing tv_aboutUs is
      // reported even though the root itself was valid.
      id = R.id.tv_aboutUs;
      TextView tvAboutUs = ViewBindings.findChildViewById(rootView, id);
      if (tvAboutUs == null) {
        break missingId;
      }

      id = R.id.tv_delayVideo;
      TextView tvDelayVideo = ViewBindings.findChildViewById(rootView, id);
      if (tvDelayVideo == null) {
        break missingId;
      }

      id = R.id.tv_feedBack;
      TextView tvFeedBack = ViewBindings.findChildViewById(rootView, id);
      if (tvFeedBack == null) {
        break missingId;
      }

      id = R.id.tv_file;
      TextView tvFile = ViewBindings.findChildViewById(rootView, id);
      if (tvFile == null) {
        break missingId;
      }

      id = R.id.tv_history;
      TextView tvHistory = ViewBindings.findChildViewById(rootView, id);
      if (tvHistory == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.userId;
      TextView userId = ViewBindings.findChildViewById(rootView, id);
      if (userId == null) {
        break missingId;
      }

      // The root is cast a second time for the rootView argument; both casts yield the same object
      // that smartMine holds.
      return new FragmentMineBinding((SmartRefreshLayout) rootView, aboutGo, cirHead, container,
          feedBackGo, ivAboutUs, ivDot, ivFeedBack, ivIcon, ivSave, llContent, llDelayPhoto,
          llName, llPrintFiles, llPrintHistory, rlAboutUs, rlCloudStorage, rlFeedBack, rlMsg,
          rlSetting, rlTitle, saveGo, smartMine, tvAboutUs, tvDelayVideo, tvFeedBack, tvFile,
          tvHistory, tvName, tvSave, userId);
    }
    // getResourceName maps the stored numeric id to its package:type/entry form, so a missing
    // userId produces a message ending in id/userId.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is a NullPointerException, not a resource exception, so callers catching
    // missing-view errors must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
