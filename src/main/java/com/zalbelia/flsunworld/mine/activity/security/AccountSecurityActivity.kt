/*
 * Shows the account security screen: the bound email, whether a third-party account is bound, and
 * entries for binding or changing the email, managing third-party binding, resetting the password
 * and destroying the account. initData wires the clicks and asks the presenter for the email and
 * third-party status, which arrive through showEmail and showThirdBind. mEmail is shared by the
 * email row, the reset row and the email result launcher, and decides whether a tap binds a new
 * email or confirms a change.
 */
package com.zalbelia.flsunworld.mine.activity.security

import android.content.Intent
import android.widget.TextView
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import com.zalbelia.flsunworld.R
import com.zalbelia.flsunworld.base.BaseBean
import com.zalbelia.flsunworld.base.BaseKotlinActivity
import com.zalbelia.flsunworld.databinding.ActivityAccountSecurityBinding
import com.zalbelia.flsunworld.login.activity.ForgotPasswordActivity
import com.zalbelia.flsunworld.mine.activity.security.bean.ThirdBindBean
import com.zalbelia.flsunworld.mine.activity.security.presenter.AccountSecurityPresenter
import com.zalbelia.flsunworld.mine.activity.security.view.AccountSecurityView
import com.zalbelia.flsunworld.utils.StringUtil
import com.shehuan.nicedialog.BaseNiceDialog
import com.shehuan.nicedialog.NiceDialog
import com.shehuan.nicedialog.ViewConvertListener
import com.shehuan.nicedialog.ViewHolder

class AccountSecurityActivity : BaseKotlinActivity<ActivityAccountSecurityBinding, AccountSecurityView, AccountSecurityPresenter>(),AccountSecurityView {

    private var mThirdCode = 2
    /**
     * Null until showEmail runs or a bind result returns; after that it holds the bound email, or
     * an empty string when none is bound.
     */
    var mEmail: String? = null

    /**
     * Both launchers are created during field initialisation, which meets the rule that
     * registerForActivityResult be called before the activity starts.
     */
    private val startActivityForResult : ActivityResultLauncher<Intent> = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        result: ActivityResult ->
        if (result.resultCode == RESULT_OK) {
            val data: Intent? = result.data
            // A cancelled result leaves both mEmail and the label untouched.
            mEmail = data?.getStringExtra("email")
          binding!!.email.text = StringUtil.getEmail(mEmail)
        }
    }

    private val startThirdActivityResult : ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
            if (result.resultCode == RESULT_OK) {
               // The status is queried again instead of being read from the result, so the label
               // follows the server after any change made in ThirdBindActivity.
               presenter?.getThirdBind(mContext)
            }
        }

    override fun initViewBinding(): ActivityAccountSecurityBinding{
        return ActivityAccountSecurityBinding.inflate(layoutInflater)
    }

    override fun initData() {
        binding!!.headAccountSecurity.backsToolBar.setOnClickListener { finish() }
        binding!!.headAccountSecurity.titleToolBar.setText(getString(R.string.account_security))
        presenter?.getBindEmail( mContext)
        presenter?.getThirdBind(mContext)
        binding!!.rlEmailAccount.setOnClickListener {
            // A null or empty mEmail means nothing is bound, so the bind screen opens without an
            // email extra; otherwise a confirmation dialog comes first.
            if (mEmail.isNullOrEmpty()) {
                val intent = Intent(mContext, BindEmailActivity::class.java)
                startActivityForResult.launch(intent)
            } else {
                NiceDialog.init().setLayoutId(R.layout.update_email_dialog_layout)
                    .setConvertListener(object : ViewConvertListener() {
                        override fun convertView(holder: ViewHolder, dialog: BaseNiceDialog) {
                            val cancel = holder.getView<TextView>(R.id.cancel)
                            val ensure = holder.getView<TextView>(R.id.ensure)
                            val content = holder.getView<TextView>(R.id.content)
                            // The dialog shows the label's formatted text, while the raw mEmail is
                            // what gets passed on.
                            content.text = binding!!.email.text.toString()
                            cancel.setOnClickListener { dialog.dismiss() }
                            ensure.setOnClickListener {
                                dialog.dismiss()
                                val intent = Intent(mContext, BindEmailActivity::class.java)
                                intent.putExtra("email", mEmail)
                                startActivityForResult.launch(intent)
                            }
                        }
                    }).setOutCancel(true).setDimAmount(0.5f)
                    .show(supportFragmentManager)

        }

        }

        binding!!.rlThirdBind.setOnClickListener {
                val intent = Intent(mContext, ThirdBindActivity::class.java)
                startThirdActivityResult.launch(intent)
        }

        binding!!.rlResetPwd.setOnClickListener {
            // Taps do nothing until showEmail has set a non-empty email, so an unbound account
            // cannot reach the reset screen from here.
            if (!mEmail.isNullOrEmpty()){
                val intent = Intent(mContext, ForgotPasswordActivity::class.java)
                intent.putExtra("account", mEmail)
                intent.putExtra("type", "reset")
                startActivity(intent)
            }

        }

        binding!!.rlDestroyAccount.setOnClickListener {
            startActivity(Intent(mContext,DestroyAccountActivity::class.java))
        }

    }

    override fun createPresenter(): AccountSecurityPresenter {
        return AccountSecurityPresenter()
    }

    override fun showEmail(bean: BaseBean?) {
       if (bean?.data.isNullOrEmpty()){
           mEmail=""
           binding?.email!!.text =getString(R.string.not_bound)
       }else{
           mEmail=bean!!.data
           binding?.email!!.text = StringUtil.getEmail(mEmail)
       }
    }

    override fun showThirdBind(bean: ThirdBindBean?) {
        var b = false
        // One entry with thirdPartyType "1" or "2" and bindStatus "1" is enough. For example,
        // entries (type "3", status "1") and (type "2", status "1") stop the loop at the second
        // one. A null or empty list stays not bound.
        if (bean?.data != null) for (i in bean.data.indices) {
            if ((bean.data[i]?.thirdPartyType == "1" ||
                bean.data[i]?.thirdPartyType == "2")
                && bean.data[i]?.bindStatus == "1"
            ) {
                b = true
                break
            }
        }
        if (b) {
            binding?.tvThirdBind?.text = mContext?.resources?.getString(R.string.already_bound)
        } else {
            binding?.tvThirdBind?.text = mContext?.resources?.getString(R.string.not_bound)
        }
    }
}
