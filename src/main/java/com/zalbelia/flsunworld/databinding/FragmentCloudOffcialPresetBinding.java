/*
 * Binds the fragment_cloud_offcial_preset layout, whose root is a SmartRefreshLayout holding a
 * NestedScrollView, two LinearLayouts, two RecyclerViews and two included layouts. inflate
 * inflates the layout and passes its root to bind; bind finds each child by ID, wraps the two
 * included views in their own binding classes and builds the object. The root is exposed twice,
 * through getRoot and the smart field, as the same object. A missing child stops binding with a
 * NullPointerException naming its ID.
 */
package com.zalbelia.flsunworld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalbelia.flsunworld.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FragmentCloudOffcialPresetBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final LinearLayout llMoreData;

  @NonNull
  public final LinearLayout llOtherMoreData;

  @NonNull
  public final NestedScrollView nested;

  /**
   * noData and noNetwork hold nested bindings rather than views, so the included layouts' own
   * children are reached through those objects.
   */
  @NonNull
  public final EmptyDataLayoutBinding noData;

  @NonNull
  public final NoNetworkLayoutBinding noNetwork;

  @NonNull
  public final RecyclerView rvOther;

  @NonNull
  public final RecyclerView rvRecommend;

  @NonNull
  public final SmartRefreshLayout smart;

  /**
   * Private, so instances come only from bind after every lookup has succeeded.
   */
  private FragmentCloudOffcialPresetBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull LinearLayout llMoreData, @NonNull LinearLayout llOtherMoreData,
      @NonNull NestedScrollView nested, @NonNull EmptyDataLayoutBinding noData,
      @NonNull NoNetworkLayoutBinding noNetwork, @NonNull RecyclerView rvOther,
      @NonNull RecyclerView rvRecommend, @NonNull SmartRefreshLayout smart) {
    this.rootView = rootView;
    this.llMoreData = llMoreData;
    this.llOtherMoreData = llOtherMoreData;
    this.nested = nested;
    this.noData = noData;
    this.noNetwork = noNetwork;
    this.rvOther = rvOther;
    this.rvRecommend = rvRecommend;
    this.smart = smart;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCloudOffcialPresetBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_* attributes give no layout parameters until the view is
    // added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCloudOffcialPresetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; addView below does, so attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_cloud_offcial_preset, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCloudOffcialPresetBinding bind(@NonNull View rootView) {
    int id;
    // id stays set to the last lookup tried, so a break leaves it naming the missing view; success
    // returns from inside this block.
    missingId: {
      id = R.id.ll_moreData;
      LinearLayout llMoreData = ViewBindings.findChildViewById(rootView, id);
      if (llMoreData == null) {
        break missingId;
      }

      id = R.id.ll_other_moreData;
      LinearLayout llOtherMoreData = ViewBindings.findChildViewById(rootView, id);
      if (llOtherMoreData == null) {
        break missingId;
      }

      id = R.id.nested;
      NestedScrollView nested = ViewBindings.findChildViewById(rootView, id);
      if (nested == null) {
        break missingId;
      }

      id = R.id.no_data;
      // The include is found as a plain View and then handed to EmptyDataLayoutBinding.bind, so
      // that class resolves the included layout's own children.
      View noData = ViewBindings.findChildViewById(rootView, id);
      if (noData == null) {
        break missingId;
      }
      EmptyDataLayoutBinding binding_noData = EmptyDataLayoutBinding.bind(noData);

      id = R.id.no_network;
      View noNetwork = ViewBindings.findChildViewById(rootView, id);
      if (noNetwork == null) {
        break missingId;
      }
      NoNetworkLayoutBinding binding_noNetwork = NoNetworkLayoutBinding.bind(noNetwork);

      id = R.id.rv_other;
      RecyclerView rvOther = ViewBindings.findChildViewById(rootView, id);
      if (rvOther == null) {
        break missingId;
      }

      id = R.id.rv_recommend;
      RecyclerView rvRecommend = ViewBindings.findChildViewById(rootView, id);
      if (rvRecommend == null) {
        break missingId;
      }

      // The root is not looked up by ID: smart is rootView itself, so smart and getRoot() return
      // the same object, and a root of another type fails this cast.
      SmartRefreshLayout smart = (SmartRefreshLayout) rootView;

      return new FragmentCloudOffcialPresetBinding((SmartRefreshLayout) rootView, llMoreData,
          llOtherMoreData, nested, binding_noData, binding_noNetwork, rvOther, rvRecommend, smart);
    }
    // Reached only through a break; the resource name makes the exception say which ID, for
    // example no_data, was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
