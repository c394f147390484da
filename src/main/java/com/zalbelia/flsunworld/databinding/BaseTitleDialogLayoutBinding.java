/*
 * Wraps the base title dialog layout: a root RelativeLayout with four TextViews, one more than the
 * plain base dialog. The inflate overloads inflate the layout, optionally attach it, and delegate
 * to bind. bind resolves all four children before constructing the binding and throws on the first
 * one it cannot find.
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

public final class BaseTitleDialogLayoutBinding implements ViewBinding {
    private final RelativeLayout rootView;

    public final TextView cancel;

    public final TextView content;

    public final TextView ensure;

    public final TextView hint;

    private BaseTitleDialogLayoutBinding(RelativeLayout rootView, TextView cancel, TextView content,
            TextView ensure, TextView hint) {
        this.rootView = rootView;
        this.cancel = cancel;
        this.content = content;
        this.ensure = ensure;
        this.hint = hint;
    }

    public RelativeLayout getRoot() {
        return rootView;
    }

    public static BaseTitleDialogLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static BaseTitleDialogLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // With attachToRoot false the inflater returns the layout's own root, which bind then
        // expects to be a RelativeLayout.
        View v = inflater.inflate(R.layout.base_title_dialog_layout, parent, false);
        if (attachToParent) {
            parent.addView(v);
        }
        return bind(v);
    }

    public static BaseTitleDialogLayoutBinding bind(View v) {
        int id;
        // Lookups run in the order cancel, content, ensure, hint. The first null breaks out, so
        // only that id is reported even when several children are absent.
        missingId: {
            id = R.id.cancel;
            TextView cancel = ViewBindings.findChildViewById(v, id);
            if (cancel == null) {
                break missingId;
            }

            id = R.id.content;
            TextView content = ViewBindings.findChildViewById(v, id);
            if (content == null) {
                break missingId;
            }

            id = R.id.ensure;
            TextView ensure = ViewBindings.findChildViewById(v, id);
            if (ensure == null) {
                break missingId;
            }

            id = R.id.hint;
            TextView hint = ViewBindings.findChildViewById(v, id);
            if (hint == null) {
                break missingId;
            }

            // All four children were found. The cast throws ClassCastException if the root is not
            // a RelativeLayout.
            return new BaseTitleDialogLayoutBinding((RelativeLayout) v, cancel, content, ensure, hint);
        }
        // For example, if the first three lookups succeed and hint is missing, id is R.id.hint
        // here and the message names hint.
        String name = v.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
