/*
 * Wraps the detection_layout resource in one object that holds typed references to ten views: a
 * RelativeLayout root, three LinearLayouts, four TextViews and a CircleProgress. The inflate
 * overloads build the tree and pass its root to bind. bind finds the children one at a time and
 * stops at the first id it cannot find. rlDetection is not looked up at all; it is the root
 * itself, so it and getRoot() return the same object.
 */
package com.zalbelia.flsunworld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalbelia.flsunworld.R;
import com.zalbelia.flsunworld.view.circle.CircleProgress;

public final class DetectionLayoutBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView get;

    @NonNull
    public final LinearLayout llFirmwareDowning;

    @NonNull
    public final LinearLayout llFirmwareFinish;

    @NonNull
    public final LinearLayout llFirmwareUpdate;

    /**
     * Typed as the app's own CircleProgress class, so the view with id progressBar in the layout
     * must be of that class or a subclass of it.
     */
    @NonNull
    public final CircleProgress progressBar;

    /**
     * Set from the root view in bind rather than found by id, so it is the same instance as
     * rootView.
     */
    @NonNull
    public final RelativeLayout rlDetection;

    @NonNull
    public final TextView tvDetection;

    @NonNull
    public final TextView tvDowning;

    @NonNull
    public final TextView tvUpdateFinish;

    @NonNull
    public final TextView tvUpdateIng;

    private DetectionLayoutBinding(@NonNull RelativeLayout rootView, @NonNull TextView get,
            @NonNull LinearLayout llFirmwareDowning, @NonNull LinearLayout llFirmwareFinish,
            @NonNull LinearLayout llFirmwareUpdate, @NonNull CircleProgress progressBar,
            @NonNull RelativeLayout rlDetection, @NonNull TextView tvDetection,
            @NonNull TextView tvDowning, @NonNull TextView tvUpdateFinish,
            @NonNull TextView tvUpdateIng) {
        this.rootView = rootView;
        this.get = get;
        this.llFirmwareDowning = llFirmwareDowning;
        this.llFirmwareFinish = llFirmwareFinish;
        this.llFirmwareUpdate = llFirmwareUpdate;
        this.progressBar = progressBar;
        this.rlDetection = rlDetection;
        this.tvDetection = tvDetection;
        this.tvDowning = tvDowning;
        this.tvUpdateFinish = tvUpdateFinish;
        this.tvUpdateIng = tvUpdateIng;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DetectionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, the inflater makes no LayoutParams from the root's layout_
        // attributes, and whichever container later adds the root supplies its own.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DetectionLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false here, even when parent is given, leaves attaching to the step below.
        // Parent is still used to build LayoutParams that suit it.
        View root = inflater.inflate(R.layout.detection_layout, parent, false);
        // A true attachToParent with a null parent fails at addView with a NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DetectionLayoutBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // The ids are checked in field order. id always holds the id of the view being looked up,
        // so the code after the block can report exactly that one. If ll_firmware_update is
        // missing, for example, get and both earlier LinearLayouts are found, the break happens
        // with id set to R.id.ll_firmware_update, and progressBar and the TextViews are never
        // searched.
        missingId: {
            id = R.id.get;
            TextView get = ViewBindings.findChildViewById(rootView, id);
            if (get == null) {
                break missingId;
            }

            id = R.id.ll_firmware_downing;
            LinearLayout llFirmwareDowning = ViewBindings.findChildViewById(rootView, id);
            if (llFirmwareDowning == null) {
                break missingId;
            }

            id = R.id.ll_firmware_finish;
            LinearLayout llFirmwareFinish = ViewBindings.findChildViewById(rootView, id);
            if (llFirmwareFinish == null) {
                break missingId;
            }

            id = R.id.ll_firmware_update;
            LinearLayout llFirmwareUpdate = ViewBindings.findChildViewById(rootView, id);
            if (llFirmwareUpdate == null) {
                break missingId;
            }

            id = R.id.progressBar;
            CircleProgress progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            // No lookup and no null check here, because the root is the rl_detection view. This
            // step also leaves id unchanged.
            RelativeLayout rlDetection = (RelativeLayout) rootView;

            id = R.id.tv_detection;
            TextView tvDetection = ViewBindings.findChildViewById(rootView, id);
            if (tvDetection == null) {
                break missingId;
            }

            id = R.id.tv_downing;
            TextView tvDowning = ViewBindings.findChildViewById(rootView, id);
            if (tvDowning == null) {
                break missingId;
            }

            id = R.id.tv_update_finish;
            TextView tvUpdateFinish = ViewBindings.findChildViewById(rootView, id);
            if (tvUpdateFinish == null) {
                break missingId;
            }

            id = R.id.tv_update_ing;
            TextView tvUpdateIng = ViewBindings.findChildViewById(rootView, id);
            if (tvUpdateIng == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the given root is not a RelativeLayout. Such a
            // root would already have failed at the cast to rlDetection above.
            return new DetectionLayoutBinding((RelativeLayout) rootView, get, llFirmwareDowning,
                    llFirmwareFinish, llFirmwareUpdate, progressBar, rlDetection, tvDetection,
                    tvDowning, tvUpdateFinish, tvUpdateIng);
        }
        // Turns the numeric id into its full resource name for the message. The failure is raised
        // as a NullPointerException rather than returning null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
