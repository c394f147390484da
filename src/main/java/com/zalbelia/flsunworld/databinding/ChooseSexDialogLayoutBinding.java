/*
 * Wraps the choose-sex dialog layout. Unlike the dialog bindings with RelativeLayout roots, this
 * one has a LinearLayout root, which getRoot returns. It exposes five TextViews and one
 * RelativeLayout child. inflate inflates the layout, optionally adds it to a parent, then calls
 * bind. bind resolves all six children in a fixed order before constructing the binding.
 */
package com.zalbelia.flsunworld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalbelia.flsunworld.R;

public final class ChooseSexDialogLayoutBinding implements ViewBinding {
    /**
     * Held as LinearLayout because bind casts the root to that type, so getRoot returns it without
     * a further cast.
     */
    private final LinearLayout rootView;

    public final TextView cancel;

    public final TextView man;

    public final TextView other;

    public final RelativeLayout rlClose;

    public final TextView secrecy;

    public final TextView woman;

    private ChooseSexDialogLayoutBinding(LinearLayout rootView, TextView cancel, TextView man,
            TextView other, RelativeLayout rlClose, TextView secrecy, TextView woman) {
        this.rootView = rootView;
        this.cancel = cancel;
        this.man = man;
        this.other = other;
        this.rlClose = rlClose;
        this.secrecy = secrecy;
        this.woman = woman;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static ChooseSexDialogLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ChooseSexDialogLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // The parent only supplies layout params. A null parent works unless attachToParent is
        // true, when addView would throw.
        View v = inflater.inflate(R.layout.choose_sex_dialog_layout, parent, false);
        if (attachToParent) {
            parent.addView(v);
        }
        return bind(v);
    }

    public static ChooseSexDialogLayoutBinding bind(View v) {
        // Records the id of the child being looked up, so the shared throw after the block can
        // name whichever lookup broke out.
        int id;
        // Checks run cancel, man, other, rl_close, secrecy, woman. Any null breaks out at once, so
        // later children are not searched and only the first absent id is reported.
        missingId: {
            id = R.id.cancel;
            TextView cancel = ViewBindings.findChildViewById(v, id);
            if (cancel == null) {
                break missingId;
            }

            id = R.id.man;
            TextView man = ViewBindings.findChildViewById(v, id);
            if (man == null) {
                break missingId;
            }

            id = R.id.other;
            TextView other = ViewBindings.findChildViewById(v, id);
            if (other == null) {
                break missingId;
            }

            id = R.id.rl_close;
            // This child must be a RelativeLayout. A different type with the rl_close id would
            // throw ClassCastException on assignment rather than take the missing-view path.
            RelativeLayout rlClose = ViewBindings.findChildViewById(v, id);
            if (rlClose == null) {
                break missingId;
            }

            id = R.id.secrecy;
            TextView secrecy = ViewBindings.findChildViewById(v, id);
            if (secrecy == null) {
                break missingId;
            }

            id = R.id.woman;
            TextView woman = ViewBindings.findChildViewById(v, id);
            if (woman == null) {
                break missingId;
            }

            // All six lookups succeeded. The root must be a LinearLayout, or this cast throws
            // ClassCastException.
            return new ChooseSexDialogLayoutBinding((LinearLayout) v, cancel, man, other, rlClose,
                    secrecy, woman);
        }
        // For example, if the first five children exist and woman does not, id is R.id.woman and
        // the message names woman.
        String name = v.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
