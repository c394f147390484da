/*
 * Wraps the bind device list item layout, exposing its root RelativeLayout, a RoundedImageView and
 * a TextView. Either inflate overload inflates the layout, attaches it to the parent only when
 * asked, and passes it to bind. bind looks up both children and fails with a NullPointerException
 * naming the first missing id.
 */
package com.zalbelia.flsunworld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalbelia.flsunworld.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class BindDeviceItemLayoutBinding implements ViewBinding {
    private final RelativeLayout rootView;

    public final RoundedImageView cover;

    public final TextView name;

    private BindDeviceItemLayoutBinding(RelativeLayout rootView, RoundedImageView cover,
            TextView name) {
        this.rootView = rootView;
        this.cover = cover;
        this.name = name;
    }

    public RelativeLayout getRoot() {
        return rootView;
    }

    public static BindDeviceItemLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static BindDeviceItemLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // The parent supplies layout params here. It is only required to be non-null when
        // attachToParent is true, because addView is called on it.
        View v = inflater.inflate(R.layout.bind_device_item_layout, parent, false);
        if (attachToParent) {
            parent.addView(v);
        }
        return bind(v);
    }

    public static BindDeviceItemLayoutBinding bind(View v) {
        int id;
        // A break jumps past the return to the throw, with id left at the lookup that failed.
        // cover is checked before name.
        missingId: {
            id = R.id.cover;
            // The generic result is cast to RoundedImageView on assignment, so a child with this
            // id of another view type throws ClassCastException.
            RoundedImageView cover = ViewBindings.findChildViewById(v, id);
            if (cover == null) {
                break missingId;
            }

            id = R.id.name;
            TextView name = ViewBindings.findChildViewById(v, id);
            if (name == null) {
                break missingId;
            }

            // Both children exist at this point. The root must be a RelativeLayout for the cast to
            // succeed.
            return new BindDeviceItemLayoutBinding((RelativeLayout) v, cover, name);
        }
        // This String is separate from the TextView local of the same name, which is out of scope
        // outside the labeled block.
        String name = v.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
