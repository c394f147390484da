/*
 * Holds typed references to the AI activity layout: a title text, an included toolbar, an
 * abnormal-state container and two RecyclerViews under a ConstraintLayout root. inflate creates
 * the layout unattached and passes its root to bind. bind finds each child in order, wraps the
 * toolbar in its own binding type and builds the instance, or throws an exception naming the first
 * view that is absent.
 */
package com.zalbelia.flsunworld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalbelia.flsunworld.R;

public final class ActivityAiactivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView ai;

  /**
   * Binding for the included toolbar, built from the view found under head_ai.
   */
  @NonNull
  public final ToorbarLayoutBinding headAi;

  @NonNull
  public final LinearLayout llAbnormal;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final RecyclerView rvAiAnomaly;

  @NonNull
  public final RecyclerView rvDetection;

  private ActivityAiactivityBinding(@NonNull ConstraintLayout rootView, @NonNull TextView ai,
      @NonNull ToorbarLayoutBinding headAi, @NonNull LinearLayout llAbnormal,
      @NonNull ConstraintLayout main, @NonNull RecyclerView rvAiAnomaly,
      @NonNull RecyclerView rvDetection) {
    this.rootView = rootView;
    this.ai = ai;
    this.headAi = headAi;
    this.llAbnormal = llAbnormal;
    this.main = main;
    this.rvAiAnomaly = rvAiAnomaly;
    this.rvDetection = rvDetection;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAiactivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAiactivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached and then calling addView means bind always receives the layout's own
    // root; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_aiactivity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAiactivityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Every lookup writes its id before the null check, so breaking out of this block leaves id
    // holding the first view that was not found.
    missingId: {
      id = R.id.ai;
      TextView ai = ViewBindings.findChildViewById(rootView, id);
      if (ai == null) {
        break missingId;
      }

      id = R.id.head_ai;
      View headAi = ViewBindings.findChildViewById(rootView, id);
      if (headAi == null) {
        break missingId;
      }
      // The toolbar view is wrapped in its own binding type before the remaining lookups.
      ToorbarLayoutBinding binding_headAi = ToorbarLayoutBinding.bind(headAi);

      id = R.id.ll_abnormal;
      LinearLayout llAbnormal = ViewBindings.findChildViewById(rootView, id);
      if (llAbnormal == null) {
        break missingId;
      }

      // Casting the root means bind requires rootView to be a ConstraintLayout; any other type
      // throws ClassCastException here.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.rv_ai_anomaly;
      RecyclerView rvAiAnomaly = ViewBindings.findChildViewById(rootView, id);
      if (rvAiAnomaly == null) {
        break missingId;
      }

      id = R.id.rv_detection;
      RecyclerView rvDetection = ViewBindings.findChildViewById(rootView, id);
      if (rvDetection == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed; the root serves as both rootView and main.
      return new ActivityAiactivityBinding((ConstraintLayout) rootView, ai, binding_headAi,
          llAbnormal, main, rvAiAnomaly, rvDetection);
    }
    // Reached only through a break; the id's resource name identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
