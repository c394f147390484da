/*
 * Wraps the cloud files empty-state layout and exposes only its root LinearLayout. Both inflate
 * overloads inflate the layout, attach it to the parent only when requested, and call bind. bind
 * rejects a null view and casts it, because there are no child views to resolve.
 */
package com.zalbelia.flsunworld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.zalbelia.flsunworld.R;

public final class CloudFilesEmptyLayoutBinding implements ViewBinding {
    private final LinearLayout rootView;

    private CloudFilesEmptyLayoutBinding(LinearLayout rootView) {
        this.rootView = rootView;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static CloudFilesEmptyLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static CloudFilesEmptyLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // The parent is used only for layout params. With attachToParent true it must be non-null,
        // since addView is called on it.
        View v = inflater.inflate(R.layout.cloud_files_empty_layout, parent, false);
        if (attachToParent) {
            parent.addView(v);
        }
        return bind(v);
    }

    public static CloudFilesEmptyLayoutBinding bind(View v) {
        // No child lookups happen, so the only failure checked here is a null view, reported with
        // the fixed text rootView.
        if (v == null) {
            throw new NullPointerException("rootView");
        }

        // Succeeds only when the view is a LinearLayout. Any other type throws ClassCastException.
        return new CloudFilesEmptyLayoutBinding((LinearLayout) v);
    }
}
