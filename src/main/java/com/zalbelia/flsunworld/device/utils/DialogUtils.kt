/*
 * Builds and shows a dimmed notice dialog from a layout, putting the given message in its content
 * view and a localized button that dismisses it.
 */
package com.zalbelia.flsunworld.device.utils

import android.content.Context
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import com.zalbelia.flsunworld.R
import com.shehuan.nicedialog.BaseNiceDialog
import com.shehuan.nicedialog.NiceDialog
import com.shehuan.nicedialog.ViewConvertListener
import com.shehuan.nicedialog.ViewHolder

/**
 * Notice dialog with a message and a "Got it" button.
 */
class DialogUtils {

    companion object {
        fun showDialog(mContext: Context, message: String, supportFragmentManager: FragmentManager) {
            // Each call builds a new dialog and nothing tracks one already on screen, so two calls
            // stack two dialogs.
            NiceDialog.init()
                .setLayoutId(R.layout.device_offline_dialog_layout)
                .setConvertListener(object : ViewConvertListener() {
                    // Runs when the dialog's view is built and captures message and mContext from
                    // the call, so each showDialog call fills its own dialog with its own text.
                    override fun convertView(holder: ViewHolder, dialog: BaseNiceDialog) {
                        holder.getView<TextView>(R.id.content).text = message
                        val get = holder.getView<TextView>(R.id.get)
                        get.text = mContext.getString(R.string.got_it)
                        // Dismissing is the button's only action; it reports nothing back to the
                        // caller.
                        get.setOnClickListener { dialog.dismiss() }
                    }
                })
                .setOutCancel(true)
                .setDimAmount(0.5f)
                .show(supportFragmentManager)
        }
    }
}
