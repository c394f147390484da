/*
 * Binds the views of activity_setting: an included toolbar layout, a logout TextView and two
 * RelativeLayout rows, each paired with a TextView. inflate creates the tree and passes its root
 * to bind, which resolves six ids in a fixed order. The first id not found is turned into a
 * NullPointerException, so a caller either gets a fully populated binding or an exception.
 */
package com.zalbelia.flsunworld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalbelia.flsunworld.R;

public final class ActivitySettingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ToorbarLayoutBinding headSetting;

  @NonNull
  public final TextView logOut;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final RelativeLayout rlLanguage;

  @NonNull
  public final RelativeLayout rlSecurity;

  @NonNull
  public final TextView tvLanguage;

  @NonNull
  public final TextView tvSecurity;

  private ActivitySettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ToorbarLayoutBinding headSetting, @NonNull TextView logOut,
      @NonNull ConstraintLayout main, @NonNull RelativeLayout rlLanguage,
      @NonNull RelativeLayout rlSecurity, @NonNull TextView tvLanguage,
      @NonNull TextView tvSecurity) {
    this.rootView = rootView;
    this.headSetting = headSetting;
    this.logOut = logOut;
    this.main = main;
    this.rlLanguage = rlLanguage;
    this.rlSecurity = rlSecurity;
    this.tvLanguage = tvLanguage;
    this.tvSecurity = tvSecurity;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so layout attributes on the root wait until the view is placed in a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the inflated root is what bind receives; attaching is done separately
    // below.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true, otherwise addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id first, so a break leaves it holding the first missing view, e.g.
    // R.id.rl_security if that row is absent.
    missingId: {
      id = R.id.head_setting;
      View headSetting = ViewBindings.findChildViewById(rootView, id);
      if (headSetting == null) {
        break missingId;
      }
      ToorbarLayoutBinding binding_headSetting = ToorbarLayoutBinding.bind(headSetting);

      id = R.id.logOut;
      TextView logOut = ViewBindings.findChildViewById(rootView, id);
      if (logOut == null) {
        break missingId;
      }

      // The root is cast, not searched for; a root that is not a ConstraintLayout throws
      // ClassCastException.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.rl_language;
      RelativeLayout rlLanguage = ViewBindings.findChildViewById(rootView, id);
      if (rlLanguage == null) {
        break missingId;
      }

      id = R.id.rl_security;
      RelativeLayout rlSecurity = ViewBindings.findChildViewById(rootView, id);
      if (rlSecurity == null) {
        break missingId;
      }

      id = R.id.tv_language;
      TextView tvLanguage = ViewBindings.findChildViewById(rootView, id);
      if (tvLanguage == null) {
        break missingId;
      }

      id = R.id.tv_security;
      TextView tvSecurity = ViewBindings.findChildViewById(rootView, id);
      if (tvSecurity == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed.
      return new ActivitySettingBinding((ConstraintLayout) rootView, binding_headSetting, logOut,
          main, rlLanguage, rlSecurity, tvLanguage, tvSecurity);
    }
    // The message carries the full resource name, e.g. "com.zalbelia.flsunworld:id/logOut".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
