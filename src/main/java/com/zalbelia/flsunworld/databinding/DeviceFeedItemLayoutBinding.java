/*
 * Wraps the device_feed_item_layout resource in one object that holds its RelativeLayout root and
 * five children: an ImageView, a LinearLayout, a ProgressBar, a TextView and a plain View. The
 * inflate overloads build the tree and pass its root to bind. bind looks up the children in field
 * order and returns only when all five are present.
 */
package com.zalbelia.flsunworld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalbelia.flsunworld.R;

public final class DeviceFeedItemLayoutBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivFinish;

    @NonNull
    public final LinearLayout llCircle;

    @NonNull
    public final ProgressBar progressbar;

    @NonNull
    public final TextView tvHint;

    /**
     * Typed only as View, so the layout may use any view class for view_hint without breaking this
     * lookup.
     */
    @NonNull
    public final View viewHint;

    private DeviceFeedItemLayoutBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView ivFinish, @NonNull LinearLayout llCircle,
            @NonNull ProgressBar progressbar, @NonNull TextView tvHint, @NonNull View viewHint) {
        this.rootView = rootView;
        this.ivFinish = ivFinish;
        this.llCircle = llCircle;
        this.progressbar = progressbar;
        this.tvHint = tvHint;
        this.viewHint = viewHint;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DeviceFeedItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DeviceFeedItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Parent only supplies the type for the root's LayoutParams here; passing false keeps the
        // inflater from attaching, which is done below if requested.
        View root = inflater.inflate(R.layout.device_feed_item_layout, parent, false);
        // Callers passing true must also pass a non-null parent, since addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DeviceFeedItemLayoutBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // id is updated before each lookup, so after a break it names the missing view. For
        // example, if progressbar is absent while iv_finish and ll_circle are found, the break
        // leaves id at R.id.progressbar, and tv_hint and view_hint are skipped.
        missingId: {
            id = R.id.iv_finish;
            ImageView ivFinish = ViewBindings.findChildViewById(rootView, id);
            if (ivFinish == null) {
                break missingId;
            }

            id = R.id.ll_circle;
            LinearLayout llCircle = ViewBindings.findChildViewById(rootView, id);
            if (llCircle == null) {
                break missingId;
            }

            id = R.id.progressbar;
            ProgressBar progressbar = ViewBindings.findChildViewById(rootView, id);
            if (progressbar == null) {
                break missingId;
            }

            id = R.id.tv_hint;
            TextView tvHint = ViewBindings.findChildViewById(rootView, id);
            if (tvHint == null) {
                break missingId;
            }

            id = R.id.view_hint;
            View viewHint = ViewBindings.findChildViewById(rootView, id);
            if (viewHint == null) {
                break missingId;
            }

            // The root is cast, not looked up, so a root that is not a RelativeLayout fails here
            // with ClassCastException after all five children were found.
            return new DeviceFeedItemLayoutBinding((RelativeLayout) rootView, ivFinish, llCircle,
                    progressbar, tvHint, viewHint);
        }
        // The message uses the full resource name of the id left by the failed step, and the error
        // is thrown as a NullPointerException.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
