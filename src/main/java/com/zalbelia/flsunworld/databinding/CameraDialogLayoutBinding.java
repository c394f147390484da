/*
 * Wraps the camera dialog layout, whose root RelativeLayout holds three TextViews that become
 * fields. The inflate overloads differ only in whether a parent is given. Both end in bind, which
 * checks that cancel, content and ensure are present and constructs the binding. The first absent
 * child makes bind throw a NullPointerException carrying that child's resource name.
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

public final class CameraDialogLayoutBinding implements ViewBinding {
    private final RelativeLayout rootView;

    public final TextView cancel;

    public final TextView content;

    public final TextView ensure;

    private CameraDialogLayoutBinding(RelativeLayout rootView, TextView cancel, TextView content,
            TextView ensure) {
        this.rootView = rootView;
        this.cancel = cancel;
        this.content = content;
        this.ensure = ensure;
    }

    public RelativeLayout getRoot() {
        return rootView;
    }

    public static CameraDialogLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static CameraDialogLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Inflating against parent without attaching gives correct layout params, and the explicit
        // addView keeps attaching under the caller's control.
        View v = inflater.inflate(R.layout.camera_dialog_layout, parent, false);
        if (attachToParent) {
            parent.addView(v);
        }
        return bind(v);
    }

    public static CameraDialogLayoutBinding bind(View v) {
        // Assigned before each lookup so the shared error path after the block knows which id
        // failed.
        int id;
        // Control leaves this block either through the return, when every child is present, or
        // through a break. A break skips the remaining lookups, so with cancel and content present
        // but ensure missing, the error names ensure.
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

            // The root view must be a RelativeLayout, or this cast throws.
            return new CameraDialogLayoutBinding((RelativeLayout) v, cancel, content, ensure);
        }
        // Only reached through a break. id is the missing child's id, resolved to a readable
        // resource name.
        String name = v.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
