// Replacement for NiceDialog ViewConvertListener (library not served).
package com.shehuan.nicedialog;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Fills in the dialog's views. Parcelable so the dialog keeps it in its saved state and still has
 * it when the dialog is recreated in the same process; its fields are not written to a parcel.
 */
public abstract class ViewConvertListener implements Parcelable {

    protected abstract void convertView(ViewHolder holder, BaseNiceDialog dialog);

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
