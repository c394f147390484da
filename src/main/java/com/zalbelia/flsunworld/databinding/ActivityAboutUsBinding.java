/*
 * Holds typed references to the views of the about-us layout, so callers need not look each one up
 * by id. inflate creates the layout and passes its root to bind, which finds each required child,
 * wraps the included toolbar in its own binding type and builds the instance. If any child is
 * absent, bind throws an exception that names that view's resource.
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

public final class ActivityAboutUsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView appName;

  @NonNull
  public final RelativeLayout checkVersion;

  /**
   * Binding for the included toolbar, built from the view found under head_aboutUs instead of
   * exposing the raw view.
   */
  @NonNull
  public final ToorbarLayoutBinding headAboutUs;

  @NonNull
  public final ImageView logo;

  /**
   * The same object as rootView, because bind casts the root itself instead of searching for it.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final RelativeLayout rlContactUs;

  @NonNull
  public final RelativeLayout rlPrivacyPolicy;

  @NonNull
  public final RelativeLayout rlUserProtocol;

  @NonNull
  public final TextView version;

  private ActivityAboutUsBinding(@NonNull ConstraintLayout rootView, @NonNull TextView appName,
      @NonNull RelativeLayout checkVersion, @NonNull ToorbarLayoutBinding headAboutUs,
      @NonNull ImageView logo, @NonNull ConstraintLayout main, @NonNull RelativeLayout rlContactUs,
      @NonNull RelativeLayout rlPrivacyPolicy, @NonNull RelativeLayout rlUserProtocol,
      @NonNull TextView version) {
    this.rootView = rootView;
    this.appName = appName;
    this.checkVersion = checkVersion;
    this.headAboutUs = headAboutUs;
    this.logo = logo;
    this.main = main;
    this.rlContactUs = rlContactUs;
    this.rlPrivacyPolicy = rlPrivacyPolicy;
    this.rlUserProtocol = rlUserProtocol;
    this.version = version;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut that inflates with no parent and without attaching.
   */
  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached and added by hand afterwards, so bind receives the
    // layout's own root; parent must be non-null whenever attachToParent is true, because addView
    // is called on it.
    View root = inflater.inflate(R.layout.activity_about_us, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutUsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup stores its id before the null check, so breaking out of this block leaves id
    // holding the first view that was not found.
    missingId: {
      id = R.id.app_name;
      TextView appName = ViewBindings.findChildViewById(rootView, id);
      if (appName == null) {
        break missingId;
      }

      id = R.id.checkVersion;
      RelativeLayout checkVersion = ViewBindings.findChildViewById(rootView, id);
      if (checkVersion == null) {
        break missingId;
      }

      id = R.id.head_aboutUs;
      View headAboutUs = ViewBindings.findChildViewById(rootView, id);
      if (headAboutUs == null) {
        break missingId;
      }
      // The included toolbar view is wrapped in its own binding type before the remaining lookups
      // run.
      ToorbarLayoutBinding binding_headAboutUs = ToorbarLayoutBinding.bind(headAboutUs);

      id = R.id.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so bind requires rootView to be a ConstraintLayout
      // and throws ClassCastException otherwise.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.rl_contact_us;
      RelativeLayout rlContactUs = ViewBindings.findChildViewById(rootView, id);
      if (rlContactUs == null) {
        break missingId;
      }

      id = R.id.rl_privacy_policy;
      RelativeLayout rlPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (rlPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.rl_user_protocol;
      RelativeLayout rlUserProtocol = ViewBindings.findChildViewById(rootView, id);
      if (rlUserProtocol == null) {
        break missingId;
      }

      id = R.id.version;
      TextView version = ViewBindings.findChildViewById(rootView, id);
      if (version == null) {
        break missingId;
      }

      return new ActivityAboutUsBinding((ConstraintLayout) rootView, appName, checkVersion,
          binding_headAboutUs, logo, main, rlContactUs, rlPrivacyPolicy, rlUserProtocol, version);
    }
    // Reached only through a break; the resource name of the missing id tells the reader which
    // view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
