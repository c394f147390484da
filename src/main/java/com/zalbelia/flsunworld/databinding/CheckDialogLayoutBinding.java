/*
 * Wraps the check dialog layout: a root RelativeLayout holding two TextViews, an ImageView, a
 * LinearLayout and a plain View. Callers use inflate, which inflates, optionally attaches and then
 * calls bind, or call bind directly on an existing view. bind finds all five children in a fixed
 * order and builds the binding only when every lookup succeeds. Otherwise it throws naming the
 * first missing id.
 */
package com.zalbelia.flsunworld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalbelia.flsunworld.R;

public final class CheckDialogLayoutBinding implements ViewBinding {
    private final RelativeLayout rootView;

    public final TextView content;

    public final TextView get;

    public final ImageView ivHintIcon;

    public final LinearLayout llCheck;

    public final View viewEmpty;

    private CheckDialogLayoutBinding(RelativeLayout rootView, TextView content, TextView get,
            ImageView ivHintIcon, LinearLayout llCheck, View viewEmpty) {
        this.rootView = rootView;
        this.content = content;
        this.get = get;
        this.ivHintIcon = ivHintIcon;
        this.llCheck = llCheck;
        this.viewEmpty = viewEmpty;
    }

    public RelativeLayout getRoot() {
        return rootView;
    }

    public static CheckDialogLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static CheckDialogLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // The parent is used for layout params only, and the view is attached below when
        // requested. A null parent is fine unless attachToParent is true.
        View v = inflater.inflate(R.layout.check_dialog_layout, parent, false);
        if (attachToParent) {
            parent.addView(v);
        }
        return bind(v);
    }

    public static CheckDialogLayoutBinding bind(View v) {
        int id;
        // Order of checks is content, get, ivHintIcon, llCheck, viewEmpty. The first null stops
        // the search and leaves its id in id for the message.
        missingId: {
            id = R.id.content;
            TextView content = ViewBindings.findChildViewById(v, id);
            if (content == null) {
                break missingId;
            }

            id = R.id.get;
            // The result is cast to the declared local type, so a child with this id must be a
            // TextView or the assignment throws ClassCastException.
            TextView get = ViewBindings.findChildViewById(v, id);
            if (get == null) {
                break missingId;
            }

            id = R.id.iv_hint_icon;
            ImageView ivHintIcon = ViewBindings.findChildViewById(v, id);
            if (ivHintIcon == null) {
                break missingId;
            }

            id = R.id.ll_check;
            LinearLayout llCheck = ViewBindings.findChildViewById(v, id);
            if (llCheck == null) {
                break missingId;
            }

            id = R.id.view_empty;
            // Declared as View, so any view type carrying this id is accepted. Only its absence
            // fails.
            View viewEmpty = ViewBindings.findChildViewById(v, id);
            if (viewEmpty == null) {
                break missingId;
            }

            // Reached only when all five children were found. The root must be a RelativeLayout
            // for this cast.
            return new CheckDialogLayoutBinding((RelativeLayout) v, content, get, ivHintIcon, llCheck,
                    viewEmpty);
        }
        // For example, if the first four lookups succeed but no child has the view_empty id, id
        // equals R.id.view_empty and that name appears in the message.
        String name = v.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
