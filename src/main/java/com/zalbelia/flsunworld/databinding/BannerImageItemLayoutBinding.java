/*
 * Wraps the inflated banner image item layout so callers reach its root RelativeLayout and its one
 * ImageView through fields instead of repeated lookups. Both inflate overloads inflate the layout
 * and hand the view to bind, which finds the child and builds the instance. bind can also be
 * called on a view that was inflated elsewhere.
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

public final class BannerImageItemLayoutBinding implements ViewBinding {
    private final RelativeLayout rootView;

    public final ImageView iv;

    private BannerImageItemLayoutBinding(RelativeLayout rootView, ImageView iv) {
        this.rootView = rootView;
        this.iv = iv;
    }

    public RelativeLayout getRoot() {
        return rootView;
    }

    public static BannerImageItemLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static BannerImageItemLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so it can supply layout params, with attachToRoot false.
        // Attaching happens separately below, so attachToParent true with a null parent throws at
        // addView.
        View v = inflater.inflate(R.layout.banner_image_item_layout, parent, false);
        if (attachToParent) {
            parent.addView(v);
        }
        return bind(v);
    }

    public static BannerImageItemLayoutBinding bind(View v) {
        int id = R.id.iv;
        // Returns null when no child has this id. That case leads to the exception naming the
        // missing resource, rather than to a binding with a null field.
        ImageView iv = ViewBindings.findChildViewById(v, id);
        if (iv == null) {
            String name = v.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(name));
        } else {
            // The cast throws ClassCastException if the root of the inflated view is not a
            // RelativeLayout.
            return new BannerImageItemLayoutBinding((RelativeLayout) v, iv);
        }
    }
}
