/*
 * Wraps the device_head_layout resource in one object that holds its RelativeLayout root and ten
 * child views found by id. The inflate overloads build the tree and pass its root to bind. bind
 * finds the children in field order, stops at the first missing one and throws with its name. The
 * field types match the classes bind expects, so each view in the layout must be of that class or
 * a subclass.
 */
package com.zalbelia.flsunworld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalbelia.flsunworld.R;

public final class DeviceHeadLayoutBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView deviceName;

    /**
     * Typed as RelativeLayout, so the iv_drawer view in the layout must be a RelativeLayout or a
     * subclass of it.
     */
    @NonNull
    public final RelativeLayout ivDrawer;

    /**
     * Typed only as View, so any view class may carry the iv_online_status id.
     */
    @NonNull
    public final View ivOnlineStatus;

    @NonNull
    public final ImageView ivSetting;

    @NonNull
    public final LinearLayout llAllowance;

    @NonNull
    public final LinearLayout llMaterial;

    /**
     * Held as an ImageView, so material_progressBar must be an ImageView or a subclass of it.
     */
    @NonNull
    public final ImageView materialProgressBar;

    @NonNull
    public final TextView tvFileament;

    @NonNull
    public final TextView tvOnlineStatus;

    @NonNull
    public final TextView tvProgress;

    private DeviceHeadLayoutBinding(@NonNull RelativeLayout rootView, @NonNull TextView deviceName,
            @NonNull RelativeLayout ivDrawer, @NonNull View ivOnlineStatus,
            @NonNull ImageView ivSetting, @NonNull LinearLayout llAllowance,
            @NonNull LinearLayout llMaterial, @NonNull ImageView materialProgressBar,
            @NonNull TextView tvFileament, @NonNull TextView tvOnlineStatus,
            @NonNull TextView tvProgress) {
        this.rootView = rootView;
        this.deviceName = deviceName;
        this.ivDrawer = ivDrawer;
        this.ivOnlineStatus = ivOnlineStatus;
        this.ivSetting = ivSetting;
        this.llAllowance = llAllowance;
        this.llMaterial = llMaterial;
        this.materialProgressBar = materialProgressBar;
        this.tvFileament = tvFileament;
        this.tvOnlineStatus = tvOnlineStatus;
        this.tvProgress = tvProgress;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DeviceHeadLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, the root's layout_ attributes produce no LayoutParams until some
        // container adds the view.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DeviceHeadLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false while giving parent gets LayoutParams that match parent, and leaves
        // attaching to the next step.
        View root = inflater.inflate(R.layout.device_head_layout, parent, false);
        // This branch calls addView on parent directly, so attachToParent true requires a non-null
        // parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DeviceHeadLayoutBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // There are ten lookups, each setting id first, so only the first missing view is
        // reported. For example, if ll_material is absent, deviceName through ll_allowance are
        // found, the break leaves id at R.id.ll_material, and the last four ids are never
        // searched.
        missingId: {
            id = R.id.deviceName;
            TextView deviceName = ViewBindings.findChildViewById(rootView, id);
            if (deviceName == null) {
                break missingId;
            }

            id = R.id.iv_drawer;
            RelativeLayout ivDrawer = ViewBindings.findChildViewById(rootView, id);
            if (ivDrawer == null) {
                break missingId;
            }

            id = R.id.iv_online_status;
            View ivOnlineStatus = ViewBindings.findChildViewById(rootView, id);
            if (ivOnlineStatus == null) {
                break missingId;
            }

            id = R.id.iv_setting;
            ImageView ivSetting = ViewBindings.findChildViewById(rootView, id);
            if (ivSetting == null) {
                break missingId;
            }

            id = R.id.ll_allowance;
            LinearLayout llAllowance = ViewBindings.findChildViewById(rootView, id);
            if (llAllowance == null) {
                break missingId;
            }

            id = R.id.ll_material;
            LinearLayout llMaterial = ViewBindings.findChildViewById(rootView, id);
            if (llMaterial == null) {
                break missingId;
            }

            id = R.id.material_progressBar;
            ImageView materialProgressBar = ViewBindings.findChildViewById(rootView, id);
            if (materialProgressBar == null) {
                break missingId;
            }

            id = R.id.tv_fileament;
            TextView tvFileament = ViewBindings.findChildViewById(rootView, id);
            if (tvFileament == null) {
                break missingId;
            }

            id = R.id.tv_online_status;
            TextView tvOnlineStatus = ViewBindings.findChildViewById(rootView, id);
            if (tvOnlineStatus == null) {
                break missingId;
            }

            id = R.id.tv_progress;
            TextView tvProgress = ViewBindings.findChildViewById(rootView, id);
            if (tvProgress == null) {
                break missingId;
            }

            // The cast of the root happens only after every child was found, so a root that is not
            // a RelativeLayout throws ClassCastException at this point.
            return new DeviceHeadLayoutBinding((RelativeLayout) rootView, deviceName, ivDrawer,
                    ivOnlineStatus, ivSetting, llAllowance, llMaterial, materialProgressBar,
                    tvFileament, tvOnlineStatus, tvProgress);
        }
        // Turns the leftover id into its resource name for the message, which is then thrown as a
        // NullPointerException.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
