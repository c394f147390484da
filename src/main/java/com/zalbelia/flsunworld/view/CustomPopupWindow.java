/*
 * Wraps a focusable PopupWindow whose width is read from the anchor row each time it opens, not
 * once at construction. A transparent background lets outside taps dismiss it.
 */
package com.zalbelia.flsunworld.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

/**
 * Drop-down list shown under a selector row, as wide as that row; a tap outside closes it.
 */
public class CustomPopupWindow extends PopupWindow {
    private final View anchor;

    public CustomPopupWindow(Context context, View contentView, View anchor) {
        // The final true makes the popup focusable, which with outside touch lets taps elsewhere
        // close it.
        super(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        this.anchor = anchor;
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    public void showPopupWindow(View view) {
        if (isShowing()) {
            return;
        }
        // A zero width means the anchor is not laid out yet, so the popup falls back to
        // MATCH_PARENT.
        setWidth(anchor.getWidth() > 0 ? anchor.getWidth() : ViewGroup.LayoutParams.MATCH_PARENT);
        showAsDropDown(view);
    }

    public void disMissPopWindow() {
        if (isShowing()) {
            dismiss();
        }
    }

    public void setPopDismiss(OnDismissListener listener) {
        setOnDismissListener(listener);
    }
}
