/*
 * Holds typed references to the views of the activity_user_center layout, so callers reach each
 * view through a field instead of looking it up. A caller gets an instance from inflate, which
 * builds the layout and hands its root to bind, or from bind directly on a tree it already has.
 * bind looks up sixteen child views by ID in a fixed order. It stops at the first one it cannot
 * find and throws, so it never returns a partly filled object. Every field is final and points
 * into the one tree whose root getRoot returns.
 */
package com.zalbelia.flsunworld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalbelia.flsunworld.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityUserCenterBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; bind passes the root in for both this and the public main field,
   * so the two refer to the same view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout backsToolBar;

  @NonNull
  public final TextView birthday;

  @NonNull
  public final TextView birthdayHint;

  @NonNull
  public final ImageView birthdayIcon;

  @NonNull
  public final CircleImageView head;

  @NonNull
  public final TextView hintSex;

  @NonNull
  public final ImageView leftBack;

  /**
   * Not looked up by ID: bind fills it with the root view itself, so it can never cause a
   * missing-view failure.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final TextView name;

  @NonNull
  public final ImageView nameGoIcon;

  @NonNull
  public final RelativeLayout rlBirthday;

  @NonNull
  public final RelativeLayout rlName;

  @NonNull
  public final RelativeLayout rlSex;

  @NonNull
  public final TextView sex;

  @NonNull
  public final ImageView sexGoIcon;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView userId;

  /**
   * Private, so instances come only from bind, which has already checked that no view argument is
   * null.
   */
  private ActivityUserCenterBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout backsToolBar, @NonNull TextView birthday,
      @NonNull TextView birthdayHint, @NonNull ImageView birthdayIcon,
      @NonNull CircleImageView head, @NonNull TextView hintSex, @NonNull ImageView leftBack,
      @NonNull ConstraintLayout main, @NonNull TextView name, @NonNull ImageView nameGoIcon,
      @NonNull RelativeLayout rlBirthday, @NonNull RelativeLayout rlName,
      @NonNull RelativeLayout rlSex, @NonNull TextView sex, @NonNull ImageView sexGoIcon,
      @NonNull TextView tvName, @NonNull TextView userId) {
    this.rootView = rootView;
    this.backsToolBar = backsToolBar;
    this.birthday = birthday;
    this.birthdayHint = birthdayHint;
    this.birthdayIcon = birthdayIcon;
    this.head = head;
    this.hintSex = hintSex;
    this.leftBack = leftBack;
    this.main = main;
    this.name = name;
    this.nameGoIcon = nameGoIcon;
    this.rlBirthday = rlBirthday;
    this.rlName = rlName;
    this.rlSex = rlSex;
    this.sex = sex;
    this.sexGoIcon = sexGoIcon;
    this.tvName = tvName;
    this.userId = userId;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the inflated layout gets no parent layout parameters and stays detached.
   */
  @NonNull
  public static ActivityUserCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. A given parent only supplies layout parameters,
    // and attaching is done separately below, so bind always receives the layout's own root rather
    // than the parent.
    View root = inflater.inflate(R.layout.activity_user_center, parent, false);
    // A true flag with a null parent throws NullPointerException here, because addView is called
    // on parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Expects the root of an inflated activity_user_center tree; if that root is not a
   * ConstraintLayout, the casts below throw ClassCastException.
   */
  @NonNull
  public static ActivityUserCenterBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup being tried, so after a break it names the view that was missing.
    int id;
    // A break skips the return and falls through to the error path; reaching the block's end means
    // every lookup succeeded.
    missingId: {
      id = R.id.backs_toolBar;
      // The result is cast to the variable's type, so a view that has this ID but another class
      // fails with ClassCastException rather than yielding null.
      RelativeLayout backsToolBar = ViewBindings.findChildViewById(rootView, id);
      if (backsToolBar == null) {
        break missingId;
      }

      id = R.id.birthday;
      TextView birthday = ViewBindings.findChildViewById(rootView, id);
      if (birthday == null) {
        break missingId;
      }

      id = R.id.birthday_hint;
      TextView birthdayHint = ViewBindings.findChildViewById(rootView, id);
      if (birthdayHint == null) {
        break missingId;
      }

      id = R.id.birthday_icon;
      ImageView birthdayIcon = ViewBindings.findChildViewById(rootView, id);
      if (birthdayIcon == null) {
        break missingId;
      }

      id = R.id.head;
      CircleImageView head = ViewBindings.findChildViewById(rootView, id);
      if (head == null) {
        break missingId;
      }

      id = R.id.hint_sex;
      TextView hintSex = ViewBindings.findChildViewById(rootView, id);
      if (hintSex == null) {
        break missingId;
      }

      id = R.id.left_back;
      ImageView leftBack = ViewBindings.findChildViewById(rootView, id);
      if (leftBack == null) {
        break missingId;
      }

      // Needs no ID; since it is the root, it cannot be missing.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.name_go_icon;
      ImageView nameGoIcon = ViewBindings.findChildViewById(rootView, id);
      if (nameGoIcon == null) {
        break missingId;
      }

      id = R.id.rl_birthday;
      RelativeLayout rlBirthday = ViewBindings.findChildViewById(rootView, id);
      if (rlBirthday == null) {
        break missingId;
      }

      id = R.id.rl_name;
      RelativeLayout rlName = ViewBindings.findChildViewById(rootView, id);
      if (rlName == null) {
        break missingId;
      }

      id = R.id.rl_sex;
      RelativeLayout rlSex = ViewBindings.findChildViewById(rootView, id);
      if (rlSex == null) {
        break missingId;
      }

      id = R.id.sex;
      TextView sex = ViewBindings.findChildViewById(rootView, id);
      if (sex == null) {
        break missingId;
      }

      id = R.id.sex_go_icon;
      ImageView sexGoIcon = ViewBindings.findChildViewById(rootView, id);
      if (sexGoIcon == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.userId;
      TextView userId = ViewBindings.findChildViewById(rootView, id);
      if (userId == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups returned a view.
      return new ActivityUserCenterBinding((ConstraintLayout) rootView, backsToolBar, birthday,
          birthdayHint, birthdayIcon, head, hintSex, leftBack, main, name, nameGoIcon, rlBirthday,
          rlName, rlSex, sex, sexGoIcon, tvName, userId);
    }
    // Example: if rl_sex is absent, the lookups up to rl_name pass, id is set to R.id.rl_sex, the
    // null result breaks out, and this line turns that integer into its package:id/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    // The readable name is appended, so the message points at the layout ID instead of a bare
    // integer.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
