/*
 * Wraps the banner video item layout, exposing its root RelativeLayout and the
 * StandardGSYVideoPlayer child as fields. The inflate overloads inflate the layout and forward the
 * view to bind, which looks up the player and builds the binding. bind alone can wrap a view
 * inflated elsewhere. Every creation path ends in bind, so the missing-view check runs for each
 * instance.
 */
package com.zalbelia.flsunworld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalbelia.flsunworld.R;
import com.zalbelia.flsunworld.common.video.video.StandardGSYVideoPlayer;

public final class BannerVideoItemLayoutBinding implements ViewBinding {
    private final RelativeLayout rootView;

    public final StandardGSYVideoPlayer player;

    private BannerVideoItemLayoutBinding(RelativeLayout rootView, StandardGSYVideoPlayer player) {
        this.rootView = rootView;
        this.player = player;
    }

    public RelativeLayout getRoot() {
        return rootView;
    }

    public static BannerVideoItemLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static BannerVideoItemLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent serves only for layout params because attachToRoot stays false. The view is
        // added to parent afterwards when attachToParent is set, so attachToParent true with a
        // null parent throws at addView.
        View v = inflater.inflate(R.layout.banner_video_item_layout, parent, false);
        if (attachToParent) {
            parent.addView(v);
        }
        return bind(v);
    }

    public static BannerVideoItemLayoutBinding bind(View v) {
        int id = R.id.player;
        // A null result means the layout has no child with this id. The method then throws instead
        // of returning a binding whose player is null.
        StandardGSYVideoPlayer player = ViewBindings.findChildViewById(v, id);
        if (player == null) {
            String name = v.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(name));
        } else {
            return new BannerVideoItemLayoutBinding((RelativeLayout) v, player);
        }
    }
}
