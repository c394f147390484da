/*
 * Shows a NiceDialog built from the device offline layout. It picks the message text from mTag and
 * wires a button that dismisses the dialog. A touch outside the dialog also cancels it, and the
 * background is dimmed to half.
 */
package com.zalbelia.flsunworld.utils.device

import android.content.Context
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import com.zalbelia.flsunworld.R
import com.shehuan.nicedialog.BaseNiceDialog
import com.shehuan.nicedialog.NiceDialog
import com.shehuan.nicedialog.ViewConvertListener
import com.shehuan.nicedialog.ViewHolder

class DeviceDialogUtils {

    companion object {
        fun showDialog(mContext: Context, mTag: Int, supportFragmentManager: FragmentManager) {
            NiceDialog.init()
                .setLayoutId(R.layout.device_offline_dialog_layout)
                .setConvertListener(object : ViewConvertListener() {

                    override fun convertView(holder: ViewHolder, dialog: BaseNiceDialog) {
                        val content = holder.getView<TextView>(R.id.content)
                        val get = holder.getView<TextView>(R.id.get)

                        // Only tag 1 (no camera) and tag 2 (insufficient memory) set a message;
                        // any other tag leaves the content text as the layout defines it.
                        when(mTag){
                            1->{
                                content.text=mContext.getString(R.string.no_camera_detected)
                            }
                            2->{
                                content.text=mContext.getString(R.string.insufficient_device_memory)
                            }
                        }

                        get.text = mContext.getString(R.string.got_it)
                        // The button only dismisses the dialog; nothing is reported back to the
                        // caller.
                        get.setOnClickListener {
                            dialog.dismiss()
                        }
                    }
                })
                .setOutCancel(true)
                .setDimAmount(0.5f)
                .show(supportFragmentManager)
        }

    }

}
