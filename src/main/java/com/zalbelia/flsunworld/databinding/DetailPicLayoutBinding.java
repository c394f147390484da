/*
 * Wraps the detail_pic_layout resource in one object that holds its RelativeLayout root and three
 * child views found by id. Both inflate overloads build the view tree and pass its root to bind.
 * bind either returns a full binding or throws, naming the first id it could not find.
 */
package com.zalbelia.flsunworld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalbelia.flsunworld.R;

public final class DetailPicLayoutBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivPlay;

    @NonNull
    public final ImageView picItem;

    /**
     * Found by id among the root's descendants, so this is a separate view from rootView, not the
     * root itself.
     */
    @NonNull
    public final RelativeLayout rlPic;

    private DetailPicLayoutBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivPlay,
            @NonNull ImageView picItem, @NonNull RelativeLayout rlPic) {
        this.rootView = rootView;
        this.ivPlay = ivPlay;
        this.picItem = picItem;
        this.rlPic = rlPic;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DetailPicLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DetailPicLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Giving parent but passing false lets the inflater build LayoutParams for the root that
        // suit parent, without attaching it.
        View root = inflater.inflate(R.layout.detail_pic_layout, parent, false);
        // If attachToParent is true, parent must be non-null, or addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DetailPicLayoutBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Each step stores its id before the lookup, so a break leaves id naming the missing view.
        // For example, if pic_item is absent, id is R.id.pic_item at the break, rl_pic is never
        // searched, and the message below names pic_item.
        missingId: {
            id = R.id.iv_play;
            ImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
            if (ivPlay == null) {
                break missingId;
            }

            id = R.id.pic_item;
            ImageView picItem = ViewBindings.findChildViewById(rootView, id);
            if (picItem == null) {
                break missingId;
            }

            id = R.id.rl_pic;
            RelativeLayout rlPic = ViewBindings.findChildViewById(rootView, id);
            if (rlPic == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the view passed in is not a RelativeLayout.
            return new DetailPicLayoutBinding((RelativeLayout) rootView, ivPlay, picItem, rlPic);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
