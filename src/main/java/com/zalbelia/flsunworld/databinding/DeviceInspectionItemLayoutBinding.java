/*
 * Wraps the device_inspection_item_layout resource in one object that holds its RelativeLayout
 * root and five children. The ids and types are the same as in DeviceFeedItemLayoutBinding; only
 * the layout resource differs. The inflate overloads build the tree and pass its root to bind,
 * which returns only when all five children are present.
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

public final class DeviceInspectionItemLayoutBinding implements ViewBinding {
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
     * Declared as plain View, so the layout can use any view class for view_hint.
     */
    @NonNull
    public final View viewHint;

    private DeviceInspectionItemLayoutBinding(@NonNull RelativeLayout rootView,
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
    public static DeviceInspectionItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means the root's layout_ attributes are not turned into LayoutParams here.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DeviceInspectionItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false with a real parent gives LayoutParams that suit it, without attaching.
        View root = inflater.inflate(R.layout.device_inspection_item_layout, parent, false);
        // When this is true, parent must not be null, since addView is called on it with no check.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DeviceInspectionItemLayoutBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Each lookup first stores its id, so a break leaves id naming the missing view. For
        // example, if tv_hint is absent, id holds R.id.tv_hint at the break, view_hint is not
        // searched, and the message reports tv_hint.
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

            // The root is cast, not looked up, so a root that is not a RelativeLayout throws
            // ClassCastException here even when every child was found.
            return new DeviceInspectionItemLayoutBinding((RelativeLayout) rootView, ivFinish,
                    llCircle, progressbar, tvHint, viewHint);
        }
        // Reports the missing view by its full resource name and throws a NullPointerException,
        // not a null binding.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
