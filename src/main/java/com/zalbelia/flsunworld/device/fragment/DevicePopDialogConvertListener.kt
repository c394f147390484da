/*
 * Fills a one-button device abnormality notice and, when it is dismissed, clears the matching
 * dialog reference on DeviceFragment and reports the user's check choice through the fragment's
 * presenter. convertView binds the views and sets the starting check value from showCheck. Taps on
 * the check row toggle that value. The got-it button dismisses the dialog, dispatches on tag, and
 * then blocks further dialogs through mDialogState for five seconds using the fragment's mHandler.
 * The fragment's mContext must be non-null when the button is tapped, because it is
 * force-unwrapped there.
 */
package com.zalbelia.flsunworld.device.fragment

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.zalbelia.flsunworld.R
import com.zalbelia.flsunworld.device.DeviceAbnormalUtils
import com.shehuan.nicedialog.BaseNiceDialog
import com.shehuan.nicedialog.ViewConvertListener
import com.shehuan.nicedialog.ViewHolder

/**
 * Shows one device abnormality notice. The tag picks which dialog field on the fragment is cleared
 * and what dealDialog reports. showCheck decides whether the check row is shown.
 */
class DevicePopDialogConvertListener(
    private val showCheck: Boolean,
    private val fragment: DeviceFragment,
    private val message: String,
    private val tag: String
) : ViewConvertListener() {
    override fun convertView(holder: ViewHolder, dialog: BaseNiceDialog) {
        val tvContent = holder.getView<TextView>(R.id.content)
        val tvGet = holder.getView<TextView>(R.id.get)
        val llCheck = holder.getView<LinearLayout>(R.id.ll_check)
        val ivHintIcon = holder.getView<ImageView>(R.id.iv_hint_icon)
        val viewEmpty = holder.getView<View>(R.id.view_empty)
        // Holds "1" or "2". It is a local var captured by both click lambdas, so toggling the
        // check row changes what the got-it handler sends. For example, with showCheck true it
        // starts at "1", and one tap on the row makes it "2".
        var check = ""
        // With showCheck false the row is GONE and cannot be tapped, so "2" is what gets sent.
        if (showCheck) {
            llCheck.visibility = View.VISIBLE
            viewEmpty.visibility = View.GONE
            check = "1"
        } else {
            llCheck.visibility = View.GONE
            viewEmpty.visibility = View.VISIBLE
            check = "2"
        }
        // A tap turns "2" into "1" with the selected icon, and any other value into "2" with the
        // unselected icon. "1" therefore pairs with the selected icon.
        llCheck.setOnClickListener {
            if (check == "2") {
                ivHintIcon.setBackgroundResource(R.mipmap.circle_selected_icon)
                check = "1"
            } else {
                ivHintIcon.setBackgroundResource(R.mipmap.circle_unselected_icon)
                check = "2"
            }
        }
        // The raw message is turned into display text by DeviceAbnormalUtils.getAbnormal using the
        // fragment's context.
        tvContent.text = DeviceAbnormalUtils.getAbnormal(fragment.mContext, message)
        tvGet.text = fragment.getString(R.string.got_it)
        tvGet.setOnClickListener {
            dialog.dismiss()
            // Each tag clears its own dialog field; the field names do not all match the tag, for
            // example "debris_detection" clears mSundriesCancelDialog. An unknown tag skips this
            // block but still reaches the mDialogState step.
            when (tag) {
                "first_layer_detection" -> {
                    fragment.mFirstLayerDialog = null
                    // dealDialog is called only when mDeviceId is non-null, so the ?: "" fallback
                    // below is never used. The final argument repeats the tag.
                    if (fragment.mDeviceId != null) {
                        fragment.presenter?.dealDialog(
                            fragment.mContext!!,
                            fragment.mDeviceId ?: "",
                            check,
                            "first_layer_detection"
                        )
                    }
                }
                "clogging_detection" -> {
                    fragment.mCloggingDialog = null
                    if (fragment.mDeviceId != null) {
                        fragment.presenter?.dealDialog(
                            fragment.mContext!!,
                            fragment.mDeviceId ?: "",
                            check,
                            "clogging_detection"
                        )
                    }
                }
                "need_self_inspection" -> {
                    fragment.mFirmwareVibrateDialog = null
                    if (fragment.mDeviceId != null) {
                        fragment.presenter?.dealDialog(
                            fragment.mContext!!,
                            fragment.mDeviceId ?: "",
                            check,
                            "need_self_inspection"
                        )
                    }
                }
                "firmware_update_fail" -> {
                    fragment.mFirmwareUpdateFailDialog = null
                    if (fragment.mDeviceId != null) {
                        fragment.presenter?.dealDialog(
                            fragment.mContext!!,
                            fragment.mDeviceId ?: "",
                            check,
                            "firmware_update_fail"
                        )
                    }
                }
                "material_break_detection" -> {
                    fragment.mMaterialDialog = null
                    if (fragment.mDeviceId != null) {
                        fragment.presenter?.dealDialog(
                            fragment.mContext!!,
                            fragment.mDeviceId ?: "",
                            check,
                            "material_break_detection"
                        )
                    }
                }
                "debris_detection" -> {
                    fragment.mSundriesCancelDialog = null
                    if (fragment.mDeviceId != null) {
                        fragment.presenter?.dealDialog(
                            fragment.mContext!!,
                            fragment.mDeviceId ?: "",
                            check,
                            "debris_detection"
                        )
                    }
                }
                "pasta_detection" -> {
                    fragment.mPastaDialog = null
                    if (fragment.mDeviceId != null) {
                        fragment.presenter?.dealDialog(
                            fragment.mContext!!,
                            fragment.mDeviceId ?: "",
                            check,
                            "pasta_detection"
                        )
                    }
                }
            }

            // Each tap posts its own runnable. A runnable posted earlier can therefore set
            // mDialogState back to true less than 5000 ms after a later dismissal.
            fragment.mDialogState = false
            fragment.mHandler.postDelayed({
                fragment.mDialogState = true
            }, 5000L)
        }
    }
}
