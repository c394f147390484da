/*
 * Shows the settings screen: the toolbar's back button and title, and rows that open the
 * account-security and language screens, with each click first sending an analytics event through
 * AnalysisUtils. Logout goes through a confirmation dialog. Confirming it dismisses the dialog,
 * asks the presenter to log out and then runs LogOutUtils. The screen also receives
 * EventLanguageBean events, which switch the app locale on the main thread and reload its visible
 * labels. The showFinish view callback removes the stored "requestHead" and "token" entries.
 */
package com.zalbelia.flsunworld.mine.activity

import android.content.Intent
import android.widget.TextView
import com.zalbelia.flsunworld.R
import com.zalbelia.flsunworld.base.BaseKotlinActivity
import com.zalbelia.flsunworld.bean.EventLanguageBean
import com.zalbelia.flsunworld.common.analysis.AnalysisUtils
import com.zalbelia.flsunworld.databinding.ActivitySettingBinding
import com.zalbelia.flsunworld.mine.activity.presenter.SettingPresenter
import com.zalbelia.flsunworld.mine.activity.security.AccountSecurityActivity
import com.zalbelia.flsunworld.mine.activity.view.SettingView
import com.zalbelia.flsunworld.utils.LogOutUtils
import com.zalbelia.flsunworld.utils.file.MmkvUtils
import com.shehuan.nicedialog.BaseNiceDialog
import com.shehuan.nicedialog.NiceDialog
import com.shehuan.nicedialog.ViewConvertListener
import com.shehuan.nicedialog.ViewHolder
import java.util.Locale
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class SettingActivity : BaseKotlinActivity<ActivitySettingBinding, SettingView, SettingPresenter>(), SettingView {

    override fun initViewBinding(): ActivitySettingBinding {
        return ActivitySettingBinding.inflate(layoutInflater)
    }

    private val LANGUAGE_CODE = 2

    /**
     * informLanguage is an EventBus subscriber and only receives events while this activity is
     * registered; returning true turns that on in the base class.
     */
    override fun isNeedInitEventBus(): Boolean {
        return true
    }


    override fun initData() {
        binding.headSetting.backsToolBar.setOnClickListener { finish() }
        binding.headSetting.titleToolBar.text = getString(R.string.settings)


        // The screen-view event is sent once per initData call, before any click handler is
        // attached.
        AnalysisUtils.setAnalysis(mContext!!, "AppViewScreen", "mine_settiong", "Settings",
            localClassName, "", "", "")

        binding.rlSecurity.setOnClickListener {
            AnalysisUtils.setAnalysis(mContext!!, "AppClick", "mine_settiong", "Account Security",
                localClassName, "", "RelativeLayout", "_account_security")
            startActivity(Intent(mContext, AccountSecurityActivity::class.java))
        }

        binding.rlLanguage.setOnClickListener {
            AnalysisUtils.setAnalysis(mContext!!, "AppClick", "mine_settiong", "Language",
                localClassName, "", "RelativeLayout", "_language")
            startActivity(Intent(mContext, LanguageActivity::class.java))
        }

        //退出登录
        binding.logOut.setOnClickListener {
            AnalysisUtils.setAnalysis(mContext!!, "AppClick", "mine_settiong", "",
                localClassName, "", "RelativeLayout", "_exit")
            // Tapping outside the dialog cancels it, and the screen behind it is dimmed to half.
            NiceDialog.init().setLayoutId(R.layout.base_dialog_layout)
                .setConvertListener(object : ViewConvertListener() {
                    override fun convertView(
                        holder: ViewHolder,
                        dialog: BaseNiceDialog
                    ) {
                        val content = holder.getView<TextView>(R.id.content)
                        val cancel = holder.getView<TextView>(R.id.cancel)
                        val ensure = holder.getView<TextView>(R.id.ensure)
                        content.text = getString(R.string.are_you_sure_to_logout)
                        cancel.setTextColor(resources.getColor(R.color.colorTextGray))
                        ensure.setTextColor(resources.getColor(R.color.colorGreen))
                        cancel.setOnClickListener { dialog.dismiss() }
                        // The dialog is dismissed before logging out. presenter is nullable, so
                        // its logout call can be skipped, but LogOutUtils.logOut still runs.
                        ensure.setOnClickListener {
                            dialog.dismiss()
                            presenter?.logout(mContext)
                            LogOutUtils.logOut(mContext!!)
                        }
                    }
                })
                .setOutCancel(true)
                .setDimAmount(0.5f)
                .show(supportFragmentManager)
        }

    }

    override fun createPresenter(): SettingPresenter {
        return SettingPresenter()
    }

    /**
     * Runs on the main thread because it changes views directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun informLanguage(bean : EventLanguageBean){
        val resources = mContext!!.resources
        val config = resources.configuration
        // bean.str is used as the language part of the new Locale.
        val locale = Locale(bean.str)
        Locale.setDefault(locale)
        config.setLocale(locale)
        // After the shared resources are updated, later getString calls return text in the new
        // language.
        resources.updateConfiguration(config, resources.displayMetrics)
        // Views that are already shown keep their old text, so each visible label is set again
        // here.
        binding.headSetting.titleToolBar.text = getString(R.string.settings)
        binding.tvSecurity.text = getString(R.string.account_security)
        binding.tvLanguage.text = getString(R.string.language)
        binding.logOut.text = getString(R.string.logout)

    }

    /**
     * Removes the "requestHead" and "token" entries through MmkvUtils when the view is told to
     * finish.
     */
    override fun showFinish() {
        MmkvUtils.delete("requestHead")
        MmkvUtils.delete("token")
    }
}
