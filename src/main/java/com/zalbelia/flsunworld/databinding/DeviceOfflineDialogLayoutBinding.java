/*
 * Wraps the device_offline_dialog_layout resource in one object that holds its RelativeLayout
 * root, two TextViews and a LinearLayout. The inflate overloads build the tree and pass its root
 * to bind. bind finds the three children in order and either returns the binding or throws, naming
 * the first id that was missing.
 */
package com.zalbelia.flsunworld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalbelia.flsunworld.R;

public final class DeviceOfflineDialogLayoutBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView content;

    /**
     * Found by the id get, the same id name that DetectionLayoutBinding looks up in its own
     * layout.
     */
    @NonNull
    public final TextView get;

    @NonNull
    public final LinearLayout llContent;

    private DeviceOfflineDialogLayoutBinding(@NonNull RelativeLayout rootView,
            @NonNull TextView content, @NonNull TextView get, @NonNull LinearLayout llContent) {
        this.rootView = rootView;
        this.content = content;
        this.get = get;
        this.llContent = llContent;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DeviceOfflineDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means the root's layout_ attributes produce no LayoutParams until the view
        // is added somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DeviceOfflineDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Giving parent with false gets LayoutParams that suit parent, without attaching; that is
        // left to the next step.
        View root = inflater.inflate(R.layout.device_offline_dialog_layout, parent, false);
        // parent must be non-null when attachToParent is true, since addView is called on it with
        // no check.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DeviceOfflineDialogLayoutBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Each step sets id before searching, so after a break id names the missing view. For
        // example, with content present and get absent, the message names get, and ll_content is
        // never searched.
        missingId: {
            id = R.id.content;
            TextView content = ViewBindings.findChildViewById(rootView, id);
            if (content == null) {
                break missingId;
            }

            id = R.id.get;
            TextView get = ViewBindings.findChildViewById(rootView, id);
            if (get == null) {
                break missingId;
            }

            id = R.id.ll_content;
            LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
            if (llContent == null) {
                break missingId;
            }

            // The root is cast only after all three children are found, so a root that is not a
            // RelativeLayout throws ClassCastException here.
            return new DeviceOfflineDialogLayoutBinding((RelativeLayout) rootView, content, get,
                    llContent);
        }
        // Turns the leftover id into its resource name for the message, and the error is thrown as
        // a NullPointerException.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
