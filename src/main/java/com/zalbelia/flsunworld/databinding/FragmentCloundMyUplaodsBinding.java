/*
 * Binds the fragment_clound_my_uplaods layout, which has the same shape as the cloud preset
 * layout: a SmartRefreshLayout root with a NestedScrollView, two LinearLayouts, two RecyclerViews
 * and two included layouts. inflate produces the view tree and forwards its root to bind, which
 * looks up every child by ID, wraps the two includes in their own bindings and returns the
 * finished object. The smart field and getRoot() return the same root. Binding fails as a whole
 * with a NullPointerException naming the first ID it could not find.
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

public final class FragmentCloundMyUplaodsBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final LinearLayout llMoreData;

  @NonNull
  public final LinearLayout llOtherMoreData;

  @NonNull
  public final NestedScrollView nested;

  /**
   * Nested bindings for the included empty-data and no-network layouts; their children are reached
   * through these objects rather than through fields here.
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
   * Private, so bind is the only source of instances and each argument has already been checked
   * for null.
   */
  private FragmentCloundMyUplaodsBinding(@NonNull SmartRefreshLayout rootView,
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
  public static FragmentCloundMyUplaodsBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the layout's root attributes give no layout parameters until the view is
    // placed in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCloundMyUplaodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach; addView below attaches by hand, so a null parent with
    // attachToParent true fails at that call.
    View root = inflater.inflate(R.layout.fragment_clound_my_uplaods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCloundMyUplaodsBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so a break leaves the failing ID in place for the
    // message below; the success path returns inside the block.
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
      // The include is located as a plain View and passed to EmptyDataLayoutBinding.bind, which
      // resolves that layout's own children.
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

      // smart is the root itself, not a child found by ID, so it is the same object getRoot()
      // returns; a root that is not a SmartRefreshLayout fails this cast.
      SmartRefreshLayout smart = (SmartRefreshLayout) rootView;

      return new FragmentCloundMyUplaodsBinding((SmartRefreshLayout) rootView, llMoreData,
          llOtherMoreData, nested, binding_noData, binding_noNetwork, rvOther, rvRecommend, smart);
    }
    // Only a break reaches this point; the lookups run in a fixed order, so when several views are
    // missing, the first in that order is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
