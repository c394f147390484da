/*
 * Wraps the choose picture list item layout: a root RelativeLayout with two ImageViews and two
 * nested RelativeLayouts exposed as fields. inflate produces the view, attaches it only on
 * request, and passes it to bind. bind looks up the four children in order and returns a binding
 * only when all are present. A missing child raises a NullPointerException with its resource name.
 */
package com.zalbelia.flsunworld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalbelia.flsunworld.R;

public final class ChoosePicItemBinding implements ViewBinding {
    private final RelativeLayout rootView;

    /**
     * Typed as RelativeLayout, so the view with the iv_delete id must be a RelativeLayout for bind
     * to succeed.
     */
    public final RelativeLayout ivDelete;

    public final ImageView ivPlay;

    public final ImageView picItem;

    public final RelativeLayout rlPic;

    private ChoosePicItemBinding(RelativeLayout rootView, RelativeLayout ivDelete, ImageView ivPlay,
            ImageView picItem, RelativeLayout rlPic) {
        this.rootView = rootView;
        this.ivDelete = ivDelete;
        this.ivPlay = ivPlay;
        this.picItem = picItem;
        this.rlPic = rlPic;
    }

    public RelativeLayout getRoot() {
        return rootView;
    }

    public static ChoosePicItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ChoosePicItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Inflated unattached so the inflater returns this layout's own root, and the parent only
        // provides layout params.
        View v = inflater.inflate(R.layout.choose_pic_item, parent, false);
        if (attachToParent) {
            parent.addView(v);
        }
        return bind(v);
    }

    public static ChoosePicItemBinding bind(View v) {
        int id;
        // Lookups go iv_delete, iv_play, pic_item, rl_pic. Each null breaks to the throw with id
        // still set to that lookup.
        missingId: {
            id = R.id.iv_delete;
            // The generic lookup result is cast to RelativeLayout on assignment, so a different
            // view type with this id throws ClassCastException.
            RelativeLayout ivDelete = ViewBindings.findChildViewById(v, id);
            if (ivDelete == null) {
                break missingId;
            }

            id = R.id.iv_play;
            ImageView ivPlay = ViewBindings.findChildViewById(v, id);
            if (ivPlay == null) {
                break missingId;
            }

            id = R.id.pic_item;
            ImageView picItem = ViewBindings.findChildViewById(v, id);
            if (picItem == null) {
                break missingId;
            }

            id = R.id.rl_pic;
            RelativeLayout rlPic = ViewBindings.findChildViewById(v, id);
            if (rlPic == null) {
                break missingId;
            }

            // All four children exist. The root must itself be a RelativeLayout or this cast
            // fails.
            return new ChoosePicItemBinding((RelativeLayout) v, ivDelete, ivPlay, picItem, rlPic);
        }
        // For example, a layout lacking rl_pic leaves id at R.id.rl_pic, and the message names
        // rl_pic.
        String name = v.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
