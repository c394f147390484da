/*
 * Binds the activity_main layout, whose root is a DrawerLayout. Two included layouts become nested
 * AppDrawerLayoutBinding and AppMainLayoutBinding objects, and a NavigationView is looked up by
 * id. bind resolves them in the order app_drawer, app_main, nav_view and stops at the first
 * missing one, throwing with its resource name.
 */
package com.zalbelia.flsunworld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalbelia.flsunworld.R;
import com.google.android.material.navigation.NavigationView;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  /**
   * Nested binding, so callers reach the included drawer content through its own typed fields.
   */
  @NonNull
  public final AppDrawerLayoutBinding appDrawer;

  @NonNull
  public final AppMainLayoutBinding appMain;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final NavigationView navView;

  private ActivityMainBinding(@NonNull DrawerLayout rootView,
      @NonNull AppDrawerLayoutBinding appDrawer, @NonNull AppMainLayoutBinding appMain,
      @NonNull DrawerLayout drawerLayout, @NonNull NavigationView navView) {
    this.rootView = rootView;
    this.appDrawer = appDrawer;
    this.appMain = appMain;
    this.drawerLayout = drawerLayout;
    this.navView = navView;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is attached by hand rather than through the inflater, so the returned root is the
    // DrawerLayout itself. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.app_drawer;
      View appDrawer = ViewBindings.findChildViewById(rootView, id);
      if (appDrawer == null) {
        break missingId;
      }
      // Each include is wrapped as soon as it is found. If app_main is later missing, this wrapper
      // is simply discarded when the exception is thrown.
      AppDrawerLayoutBinding binding_appDrawer = AppDrawerLayoutBinding.bind(appDrawer);

      id = R.id.app_main;
      View appMain = ViewBindings.findChildViewById(rootView, id);
      if (appMain == null) {
        break missingId;
      }
      AppMainLayoutBinding binding_appMain = AppMainLayoutBinding.bind(appMain);

      // drawerLayout is the root itself and is not looked up; the cast fails with
      // ClassCastException if the root is not a DrawerLayout.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.nav_view;
      NavigationView navView = ViewBindings.findChildViewById(rootView, id);
      if (navView == null) {
        break missingId;
      }

      return new ActivityMainBinding((DrawerLayout) rootView, binding_appDrawer, binding_appMain,
          drawerLayout, navView);
    }
    // Example: with nav_view absent, id is R.id.nav_view and the message ends with its full
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
