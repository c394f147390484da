/*
 * Binds the views of the official preset fragment layout into one object holding a refresh layout,
 * a list and the nested no-network binding. Callers either inflate the layout through inflate,
 * which always ends in bind, or hand an already inflated root straight to bind. bind looks up each
 * required child in a fixed order. It either returns a fully populated instance or throws naming
 * the first child it could not find, so every public field is non-null once construction succeeds.
 */
package com.zalbelia.flsunworld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalbelia.flsunworld.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FragmentOfficialPresetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NoNetworkLayoutBinding noNetwork;

  @NonNull
  public final RecyclerView rvOfficialPreset;

  @NonNull
  public final SmartRefreshLayout smartOfficialPreset;

  private FragmentOfficialPresetBinding(@NonNull LinearLayout rootView,
      @NonNull NoNetworkLayoutBinding noNetwork, @NonNull RecyclerView rvOfficialPreset,
      @NonNull SmartRefreshLayout smartOfficialPreset) {
    this.rootView = rootView;
    this.noNetwork = noNetwork;
    this.rvOfficialPreset = rvOfficialPreset;
    this.smartOfficialPreset = smartOfficialPreset;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOfficialPresetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is left unattached and gets no layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOfficialPresetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build suitable layout parameters for the root.
    // Attachment is always false here and is done below by hand, which needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_official_preset, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOfficialPresetBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, so a break out of this block leaves id
    // pointing at the missing view. For example, if no_network is found but rv_official_preset is
    // not, id holds R.id.rv_official_preset.
    missingId: {
      id = R.id.no_network;
      View noNetwork = ViewBindings.findChildViewById(rootView, id);
      if (noNetwork == null) {
        break missingId;
      }
      NoNetworkLayoutBinding binding_noNetwork = NoNetworkLayoutBinding.bind(noNetwork);

      id = R.id.rv_official_preset;
      RecyclerView rvOfficialPreset = ViewBindings.findChildViewById(rootView, id);
      if (rvOfficialPreset == null) {
        break missingId;
      }

      id = R.id.smart_official_preset;
      SmartRefreshLayout smartOfficialPreset = ViewBindings.findChildViewById(rootView, id);
      if (smartOfficialPreset == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the bound root is not a LinearLayout.
      return new FragmentOfficialPresetBinding((LinearLayout) rootView, binding_noNetwork,
          rvOfficialPreset, smartOfficialPreset);
    }
    // Converts the numeric ID to its resource name so the exception message reads as a layout ID
    // rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
