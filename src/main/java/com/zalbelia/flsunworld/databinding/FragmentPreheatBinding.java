/*
 * Collects the views of the preheat fragment layout behind one object: a cooling image, a
 * RelativeLayout and a material list. inflate always delegates to bind, which checks the three
 * children in order. bind returns a complete instance or throws with the name of the first child
 * that is absent, and since the constructor is private, an instance exists only after every lookup
 * has succeeded.
 */
package com.zalbelia.flsunworld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalbelia.flsunworld.R;

public final class FragmentPreheatBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivCooling;

  @NonNull
  public final RelativeLayout rlCooling;

  @NonNull
  public final RecyclerView rvMaterial;

  private FragmentPreheatBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivCooling,
      @NonNull RelativeLayout rlCooling, @NonNull RecyclerView rvMaterial) {
    this.rootView = rootView;
    this.ivCooling = ivCooling;
    this.rlCooling = rlCooling;
    this.rvMaterial = rvMaterial;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPreheatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPreheatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater, and the parent only supplies layout
    // parameters. A true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_preheat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPreheatBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup so that, after a break, it names the missing view. With
    // iv_cooling and rl_cooling present but rv_material absent, the message carries rv_material's
    // resource name.
    missingId: {
      id = R.id.iv_cooling;
      ImageView ivCooling = ViewBindings.findChildViewById(rootView, id);
      if (ivCooling == null) {
        break missingId;
      }

      id = R.id.rl_cooling;
      RelativeLayout rlCooling = ViewBindings.findChildViewById(rootView, id);
      if (rlCooling == null) {
        break missingId;
      }

      id = R.id.rv_material;
      RecyclerView rvMaterial = ViewBindings.findChildViewById(rootView, id);
      if (rvMaterial == null) {
        break missingId;
      }

      // Fails with ClassCastException when the root is not a RelativeLayout.
      return new FragmentPreheatBinding((RelativeLayout) rootView, ivCooling, rlCooling,
          rvMaterial);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
