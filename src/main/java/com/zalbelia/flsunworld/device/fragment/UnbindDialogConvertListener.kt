/*
 * Fills a one-button notice that the device is disconnected and must be rebound. Tapping got-it
 * dismisses the notice, asks mSendMsgListener to unbind the bean's device, and closes the
 * fragment's control dialog if it is added.
 */
package com.zalbelia.flsunworld.device.fragment

import android.view.View
import android.widget.TextView

import com.zalbelia.flsunworld.R
import com.zalbelia.flsunworld.device.bean.state.UnbindBean
import com.shehuan.nicedialog.BaseNiceDialog
import com.shehuan.nicedialog.ViewConvertListener
import com.shehuan.nicedialog.ViewHolder

class UnbindDialogConvertListener internal constructor(
    private val fragment: DeviceFragment,
    private val bean: UnbindBean
) : ViewConvertListener() {
    override fun convertView(holder: ViewHolder, dialog: BaseNiceDialog) {
        val tvContent = holder.getView<TextView>(R.id.content)
        val tvGet = holder.getView<TextView>(R.id.get)
        tvContent.text = fragment.getString(R.string.device_disconnected_please_rebind)
        tvGet.text = fragment.getString(R.string.got_it)
        tvGet.setOnClickListener { v: View? ->
            dialog.dismiss()
            // The unbind request is skipped when deviceId is null or no listener is set, but the
            // control dialog is still checked and closed.
            bean.deviceId?.let { fragment.mSendMsgListener?.unbindDevice(it) }
            // Dismiss is called only when the control dialog exists and isAdded is true.
            if (fragment.mControlDialog != null && fragment.mControlDialog!!.isAdded) {
                fragment.mControlDialog!!.dismiss()
            }
        }
    }
}
