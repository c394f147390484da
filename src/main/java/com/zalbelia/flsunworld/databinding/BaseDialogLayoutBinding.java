/*
 * Wraps the base dialog layout, giving typed access to its root RelativeLayout and three
 * TextViews. inflate inflates the layout, optionally adds it to a parent, then calls bind. bind
 * finds each child in turn and builds the binding only when all three exist. Any missing child
 * ends in a NullPointerException that names its resource id.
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

public final class BaseDialogLayoutBinding implements ViewBinding {
    private final RelativeLayout rootView;

    public final TextView cancel;

    public final TextView content;

    public final TextView ensure;

    private BaseDialogLayoutBinding(RelativeLayout rootView, TextView cancel, TextView content,
            TextView ensure) {
        this.rootView = rootView;
        this.cancel = cancel;
        this.content = content;
        this.ensure = ensure;
    }

    public RelativeLayout getRoot() {
        return rootView;
    }

    public static BaseDialogLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static BaseDialogLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // The view is inflated unattached and added by hand below, so the parent only contributes
        // layout params.
        View v = inflater.inflate(R.layout.base_dialog_layout, parent, false);
        if (attachToParent) {
            parent.addView(v);
        }
        return bind(v);
    }

    public static BaseDialogLayoutBinding bind(View v) {
        // id always holds the id of the latest lookup, so after a break it identifies the child
        // that was not found.
        int id;
        // Each break leaves this labeled block and skips the return, landing on the exception
        // below. For example, if cancel is found but content is not, id equals R.id.content and
        // the message names content.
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

            // Reached only when all three lookups succeeded. The cast requires the root to be a
            // RelativeLayout.
            return new BaseDialogLayoutBinding((RelativeLayout) v, cancel, content, ensure);
        }
        // getResourceName turns the numeric id into its full resource name for the message.
        String name = v.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
