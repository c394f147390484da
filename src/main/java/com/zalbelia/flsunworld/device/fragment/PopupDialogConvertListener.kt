/*
 * Fills a yes/no abnormality prompt from a PopupBean. The popup message is resolved into text
 * through DeviceAbnormalUtils.getAbnormal. Each button dismisses the dialog and passes its choice
 * to DeviceFragment.dealDialog: "1" for no and "2" for yes.
 */
package com.zalbelia.flsunworld.device.fragment

import android.view.View
import android.widget.TextView

import com.zalbelia.flsunworld.R
import com.zalbelia.flsunworld.device.DeviceAbnormalUtils
import com.zalbelia.flsunworld.device.bean.state.PopupBean
import com.shehuan.nicedialog.BaseNiceDialog
import com.shehuan.nicedialog.ViewConvertListener
import com.shehuan.nicedialog.ViewHolder

class PopupDialogConvertListener internal constructor(
    private val fragment: DeviceFragment,
    private val bean: PopupBean
) : ViewConvertListener() {
    override fun convertView(holder: ViewHolder, dialog: BaseNiceDialog) {
        val tvContent = holder.getView<TextView>(R.id.content)
        val tvCancel = holder.getView<TextView>(R.id.cancel)
        val tvEnsure = holder.getView<TextView>(R.id.ensure)
        tvCancel.text = fragment.resources.getString(R.string.no)
        tvEnsure.text = fragment.resources.getString(R.string.yes)
        val errorStr =
            DeviceAbnormalUtils.getAbnormal(fragment.mContext, bean.message.popupsMessage)
        tvContent.text = errorStr
        // The dialog is dismissed before dealDialog runs, so the fragment handles the answer with
        // the dialog already closing.
        tvCancel.setOnClickListener { v: View? -> dialog.dismiss()
            fragment.dealDialog("1")
        }
        tvEnsure.setOnClickListener { v: View? -> dialog.dismiss()
            fragment.dealDialog("2")
        }
    }
}
