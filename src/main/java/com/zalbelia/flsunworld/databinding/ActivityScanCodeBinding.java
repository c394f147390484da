/*
 * Holds typed references to the views of the activity_scan_code layout, so callers reach them
 * without repeated lookups. A caller gets an instance from inflate, which builds the view tree and
 * hands its root to bind, or calls bind on a tree inflated elsewhere. bind looks up each required
 * id, wraps the two included layouts in their own binding objects, and throws a
 * NullPointerException naming the first id it cannot find. All fields are final, so an instance
 * keeps pointing at the tree it was bound to.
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
import com.youth.banner.Banner;
import com.youth.banner.indicator.CircleIndicator;

public final class ActivityScanCodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final ConstraintLayout constraintContent;

  @NonNull
  public final ToorbarLayoutBinding headScanCode;

  @NonNull
  public final CircleIndicator indicator;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final NoNetworkLayoutBinding noNetwork;

  @NonNull
  public final RelativeLayout rlBanner;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvScan;

  private ActivityScanCodeBinding(@NonNull ConstraintLayout rootView, @NonNull Banner banner,
      @NonNull ConstraintLayout constraintContent, @NonNull ToorbarLayoutBinding headScanCode,
      @NonNull CircleIndicator indicator, @NonNull ConstraintLayout main,
      @NonNull NoNetworkLayoutBinding noNetwork, @NonNull RelativeLayout rlBanner,
      @NonNull TextView tvHint, @NonNull TextView tvScan) {
    this.rootView = rootView;
    this.banner = banner;
    this.constraintContent = constraintContent;
    this.headScanCode = headScanCode;
    this.indicator = indicator;
    this.main = main;
    this.noNetwork = noNetwork;
    this.rlBanner = rlBanner;
    this.tvHint = tvHint;
    this.tvScan = tvScan;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScanCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout attributes from the XML are not resolved against any
    // container until the view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScanCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the returned view the layout root while still
    // letting parent supply layout parameters.
    View root = inflater.inflate(R.layout.activity_scan_code, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScanCodeBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes id before searching, so a break leaves id holding the first missing view in
    // the order listed here.
    missingId: {
      id = R.id.banner;
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.constraint_content;
      ConstraintLayout constraintContent = ViewBindings.findChildViewById(rootView, id);
      if (constraintContent == null) {
        break missingId;
      }

      id = R.id.head_scanCode;
      View headScanCode = ViewBindings.findChildViewById(rootView, id);
      if (headScanCode == null) {
        break missingId;
      }
      // The included layout is wrapped only after its view is known to be non-null.
      ToorbarLayoutBinding binding_headScanCode = ToorbarLayoutBinding.bind(headScanCode);

      id = R.id.indicator;
      CircleIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      // main is not looked up: the root is cast, so a root that is not a ConstraintLayout fails
      // with ClassCastException rather than the missing-view error.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.no_network;
      View noNetwork = ViewBindings.findChildViewById(rootView, id);
      if (noNetwork == null) {
        break missingId;
      }
      NoNetworkLayoutBinding binding_noNetwork = NoNetworkLayoutBinding.bind(noNetwork);

      id = R.id.rl_banner;
      RelativeLayout rlBanner = ViewBindings.findChildViewById(rootView, id);
      if (rlBanner == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tv_scan;
      TextView tvScan = ViewBindings.findChildViewById(rootView, id);
      if (tvScan == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed.
      return new ActivityScanCodeBinding((ConstraintLayout) rootView, banner, constraintContent,
          binding_headScanCode, indicator, main, binding_noNetwork, rlBanner, tvHint, tvScan);
    }
    // A missing view is reported as a NullPointerException carrying the full resource name, e.g.
    // "com.zalbelia.flsunworld:id/tv_scan".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
