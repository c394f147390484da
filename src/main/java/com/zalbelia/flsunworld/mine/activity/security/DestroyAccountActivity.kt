/*
 * Account deletion screen: the commit button becomes active only when the user has ticked the
 * confirmation and the account has no bound devices, and only then does it open a confirmation
 * dialog. Device status is requested from the presenter during init and delivered through
 * showDeviceList, which sets mHasDevice. Both the checkbox handler and showDeviceList recompute
 * the button style from mSelected and mHasDevice, so they can happen in either order. Confirming
 * in the dialog asks the presenter to delete the account, and showDestroy then clears stored
 * session entries, exits tracked activities and opens login.
 */
package com.zalbelia.flsunworld.mine.activity.security

import android.annotation.SuppressLint
import android.content.Intent
import android.view.View
import android.widget.TextView
import com.zalbelia.flsunworld.R
import com.zalbelia.flsunworld.base.ActivityManager
import com.zalbelia.flsunworld.base.BaseKotlinActivity
import com.zalbelia.flsunworld.databinding.ActivityDestoryAccountBinding
import com.zalbelia.flsunworld.login.activity.ContactUsActivity
import com.zalbelia.flsunworld.login.activity.LoginActivity
import com.zalbelia.flsunworld.mine.activity.feedback.bean.DeviceBindBean
import com.zalbelia.flsunworld.mine.activity.security.presenter.DestroyAccountPresenter
import com.zalbelia.flsunworld.mine.activity.security.view.DestroyAccountView
import com.zalbelia.flsunworld.utils.file.MmkvUtils
import com.shehuan.nicedialog.BaseNiceDialog
import com.shehuan.nicedialog.NiceDialog
import com.shehuan.nicedialog.ViewConvertListener
import com.shehuan.nicedialog.ViewHolder

class DestroyAccountActivity : BaseKotlinActivity<ActivityDestoryAccountBinding,
        DestroyAccountView, DestroyAccountPresenter>(), DestroyAccountView {

    var mSelected = false
    /**
     * Starts as true, so commit stays blocked until showDeviceList reports an empty device list.
     */
    var mHasDevice = true


    override fun initViewBinding(): ActivityDestoryAccountBinding {
        return ActivityDestoryAccountBinding.inflate(layoutInflater)
    }


    override fun initData() {
        binding?.headDestroyAccount?.backsToolBar?.setOnClickListener { finish() }
        binding?.headDestroyAccount?.titleToolBar?.text = getString(R.string.delete_account)

        binding?.ivSelect?.setOnClickListener {
            if (mSelected) {
                mSelected = false
                binding?.ivSelect?.setImageResource(R.mipmap.circle_unselected_icon)
                setControlStyle(false)
            } else {
                mSelected = true
                binding?.ivSelect?.setImageResource(R.mipmap.circle_selected_icon)
                // Ticking enables the style only when there are no devices, while unticking always
                // disables it.
                if (!mHasDevice) {
                    setControlStyle(true)
                }
            }
        }

        // The answer is handled by showDeviceList, which updates mHasDevice and the tips.
        presenter?.getBindDevice(mContext)

        binding?.tvCommit?.setOnClickListener {
            // Uses the same two conditions as the active style, so tapping a button that looks
            // inactive does nothing.
            if (mSelected && !mHasDevice) {
                NiceDialog.init()
                        .setLayoutId(R.layout.base_dialog_layout)
                        .setConvertListener(object : ViewConvertListener() {
                            @SuppressLint("SetTextI18n")
                            override fun convertView(holder: ViewHolder, dialog: BaseNiceDialog) {
                                val content = holder.getView<TextView>(R.id.content)
                                val cancel = holder.getView<TextView>(R.id.cancel)
                                val ensure = holder.getView<TextView>(R.id.ensure)

                                content.text = getString(R.string.the_data_in_the_account_will_be_erased_and_unrecoverable_after_the_account_is_canceled_are_you_sure_you_would_like_to_unregister_it)
                                cancel.setTextColor(resources.getColor(R.color.colorTextGray))
                                ensure.setTextColor(resources.getColor(R.color.colorGreen))

                                cancel.setOnClickListener {
                                    dialog.dismiss()
                                }

                                ensure.setOnClickListener {
                                    // The dialog is dismissed before the deletion request is made;
                                    // the cancel button and tapping outside only dismiss it.
                                    dialog.dismiss()
                                    presenter?.destroyAccount(mContext)
                                }
                            }
                        })
                        .setOutCancel(true).setDimAmount(0.5f)
                        .show(supportFragmentManager)
            }
        }

        binding?.logoutAgreement?.setOnClickListener {
            val intent = Intent(mContext, ContactUsActivity::class.java)
            intent.putExtra("type", "logout")
            startActivity(intent)
        }
    }


    override fun showDestroy() {
        // Removes the stored "requestHead" and "token" entries before leaving, so the login screen
        // does not carry over the old session values.
        MmkvUtils.delete("requestHead")
        MmkvUtils.delete("token")
        ActivityManager.getInstance().exit()
        val intent = Intent(mContext, LoginActivity::class.java)
        startActivity(intent)
    }

    override fun showDeviceList(bean: DeviceBindBean?) {
        // A null bean, null data or null records list counts as zero devices; for example, two
        // records set mHasDevice to true, show the tips and keep the button inactive even if the
        // confirmation is ticked.
        if ((bean?.data?.records?.size ?: 0) > 0) {
            mHasDevice = true
            binding?.tips?.visibility = View.VISIBLE
            binding?.tipHint?.visibility = View.VISIBLE
            setControlStyle(false)
        } else {
            mHasDevice = false
            binding?.tips?.visibility = View.GONE
            binding?.tipHint?.visibility = View.GONE
            if (mSelected) {
                setControlStyle(true)
            } else {
                setControlStyle(false)
            }
        }
    }


    /**
     * true gives the red destructive look and false the prohibited look; clicks are gated
     * separately by mSelected and mHasDevice.
     */
    private fun setControlStyle(type: Boolean) {
        if (type) {
            binding?.tvCommit?.setBackgroundResource(R.drawable.destroy_shape)
            binding?.tvCommit?.setTextColor(resources.getColor(R.color.colorRed))
        } else {
            binding?.tvCommit?.setBackgroundResource(R.drawable.login_prohibit_shape)
            binding?.tvCommit?.setTextColor(resources.getColor(R.color.login_prohibit_text_color))
        }
    }


    override fun createPresenter(): DestroyAccountPresenter {
        return DestroyAccountPresenter()
    }
}
