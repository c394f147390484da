// Replacement for NiceDialog ViewHolder (library not served).
package com.shehuan.nicedialog;

import android.util.SparseArray;
import android.view.View;

/** Finds the dialog's views by id and caches them. */
@SuppressWarnings("unchecked")
public class ViewHolder {

    private final SparseArray<View> views = new SparseArray<>();
    private final View convertView;

    ViewHolder(View convertView) {
        this.convertView = convertView;
    }

    public <T extends View> T getView(int viewId) {
        View view = views.get(viewId);
        if (view == null) {
            view = convertView.findViewById(viewId);
            views.put(viewId, view);
        }
        return (T) view;
    }
}
