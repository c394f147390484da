/*
 * Wraps the device_item_layout resource in one object that holds its LinearLayout root and six
 * children: an ImageView, a RoundedImageView from the roundedimageview library, and four
 * TextViews. llItem is the root itself, not a separate child. The inflate overloads build the tree
 * and pass its root to bind, which finds the children in field order and throws at the first
 * missing id.
 */
package com.zalbelia.flsunworld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalbelia.flsunworld.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class DeviceItemLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView checkStatus;

    /**
     * Typed as RoundedImageView, so the cover view in the layout must be that class or a subclass.
     */
    @NonNull
    public final RoundedImageView cover;

    /**
     * Set to the root in bind, so it is the same instance that getRoot() returns.
     */
    @NonNull
    public final LinearLayout llItem;

    @NonNull
    public final TextView name;

    @NonNull
    public final TextView status;

    @NonNull
    public final TextView tvHotbed;

    @NonNull
    public final TextView tvInjector;

    private DeviceItemLayoutBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView checkStatus, @NonNull RoundedImageView cover,
            @NonNull LinearLayout llItem, @NonNull TextView name, @NonNull TextView status,
            @NonNull TextView tvHotbed, @NonNull TextView tvInjector) {
        this.rootView = rootView;
        this.checkStatus = checkStatus;
        this.cover = cover;
        this.llItem = llItem;
        this.name = name;
        this.status = status;
        this.tvHotbed = tvHotbed;
        this.tvInjector = tvInjector;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DeviceItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, no LayoutParams are built from the root's layout_ attributes at
        // inflation time.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DeviceItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the inflater from attaching while parent still shapes the root's
        // LayoutParams; attaching is done below if requested.
        View root = inflater.inflate(R.layout.device_item_layout, parent, false);
        // A true attachToParent needs a non-null parent, because addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DeviceItemLayoutBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // id is set before each lookup, so a break leaves it naming the view that was missing. For
        // example, if status is absent, checkStatus, cover and name are found, id is R.id.status
        // at the break, and tv_hotbed and tv_injector are never searched.
        missingId: {
            id = R.id.checkStatus;
            ImageView checkStatus = ViewBindings.findChildViewById(rootView, id);
            if (checkStatus == null) {
                break missingId;
            }

            id = R.id.cover;
            RoundedImageView cover = ViewBindings.findChildViewById(rootView, id);
            if (cover == null) {
                break missingId;
            }

            // No lookup and no null check, because the root itself is the ll_item view. A root
            // that is not a LinearLayout throws ClassCastException here, before name is searched.
            LinearLayout llItem = (LinearLayout) rootView;

            id = R.id.name;
            TextView name = ViewBindings.findChildViewById(rootView, id);
            if (name == null) {
                break missingId;
            }

            id = R.id.status;
            TextView status = ViewBindings.findChildViewById(rootView, id);
            if (status == null) {
                break missingId;
            }

            id = R.id.tv_hotbed;
            TextView tvHotbed = ViewBindings.findChildViewById(rootView, id);
            if (tvHotbed == null) {
                break missingId;
            }

            id = R.id.tv_injector;
            TextView tvInjector = ViewBindings.findChildViewById(rootView, id);
            if (tvInjector == null) {
                break missingId;
            }

            return new DeviceItemLayoutBinding((LinearLayout) rootView, checkStatus, cover, llItem,
                    name, status, tvHotbed, tvInjector);
        }
        // The message names the id left by the failed step, and the failure is raised as a
        // NullPointerException.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
