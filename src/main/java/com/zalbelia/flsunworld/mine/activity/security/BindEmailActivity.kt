/*
 * Lets the user link a new email address: it shows the masked current address when one is passed
 * in, asks the presenter to send a verification code, then submits the new address together with
 * that code. Text and focus listeners restyle the send-code and bind controls as the input becomes
 * valid, and a 60-second TimeCount keeps the send-code control unclickable after the sendEmail
 * callback fires. When showBindSucceed is called, the new address is stored locally and returned
 * to the caller as the activity result. The timer is cancelled in onDestroy so its callbacks stop
 * updating the views.
 */
package com.zalbelia.flsunworld.mine.activity.security

import android.app.Activity
import android.content.Intent
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.zalbelia.flsunworld.R
import com.zalbelia.flsunworld.base.BaseKotlinActivity
import com.zalbelia.flsunworld.databinding.ActivityBindEmailBinding
import com.zalbelia.flsunworld.mine.activity.security.presenter.BindEmailPresenter
import com.zalbelia.flsunworld.mine.activity.view.BindEmailView
import com.zalbelia.flsunworld.utils.EmailUtils
import com.zalbelia.flsunworld.utils.StringUtil
import com.zalbelia.flsunworld.utils.ToastUtils
import com.zalbelia.flsunworld.utils.file.MmkvUtils

class BindEmailActivity : BaseKotlinActivity<ActivityBindEmailBinding,
        BindEmailView, BindEmailPresenter>(), BindEmailView {

    /**
     * Holds the address passed under the "email" extra, stays null when that extra is blank or
     * missing, and is sent to the presenter as the current address when binding.
     */
    var mEmail: String? = null
    /**
     * Created in initData with 60,000 ms in total and 1,000 ms ticks, and started only from
     * sendEmail.
     */
    private var time: TimeCount? = null


    override fun initViewBinding(): ActivityBindEmailBinding {
        return ActivityBindEmailBinding.inflate(layoutInflater)
    }


    override fun initData() {
        binding?.headBindEmail?.backsToolBar?.setOnClickListener { finish() }
        binding?.headBindEmail?.titleToolBar?.text = getString(R.string.link_email)
        time = TimeCount(60 * 1000, 1000, this)
        // A blank extra leaves mEmail null, so the hint below is hidden.
        if (!StringUtil.isSpace(intent.getStringExtra("email"))) {
            mEmail = intent.getStringExtra("email")
        }
        if (mEmail.isNullOrEmpty()) {
            binding?.hint?.visibility = View.GONE
        } else {
            binding?.hint?.visibility = View.VISIBLE
            // The hint with the masked current address appears only when the stored value contains
            // "@"; any other value hides it.
            if (mEmail!!.contains("@")) {
                binding?.hint?.text = "${mContext?.resources?.getString(R.string.the_current_account_is)} ${StringUtil.getEmail(this.mEmail)} ${mContext?.resources?.getString(R.string.please_enter_a_new_email_address)}"
            } else {
                binding?.hint?.visibility = View.GONE
            }
        }
        initMonitoring()

        binding?.getCode?.setOnClickListener {
            // Re-entering the address that is already linked is rejected with a toast before any
            // request is made.
            if (binding?.editEmailAccount?.text.toString() == mEmail) {
                ToastUtils.showCusTomToast(mContext, mContext?.resources?.getString(R.string.cannot_be_the_same_as_the_currently_linked_account))
                return@setOnClickListener
            }
            // A blank or malformed address is ignored here without any message; the warning text
            // comes only from the focus listener.
            if (!StringUtil.isSpace(binding?.editEmailAccount?.text.toString()) && EmailUtils.isEmailValid(binding?.editEmailAccount?.text.toString())) {
                presenter?.sendEmail(mContext, binding?.editEmailAccount?.text.toString(), "4")
            }
        }

        binding?.bind?.setOnClickListener {
            // Binding needs a non-blank, valid address and a non-blank code; it does not check
            // that a code was ever requested.
            if (!StringUtil.isSpace(binding?.editEmailAccount?.text.toString())
                    && EmailUtils.isEmailValid(binding?.editEmailAccount?.text.toString())
                    && !StringUtil.isSpace(binding?.editCode?.text.toString())) {
                presenter?.bindEmail(mContext, mEmail, binding?.editEmailAccount?.text.toString(), binding?.editCode?.text.toString())
            }
        }
    }


    /**
     * 邮箱输入监听及验证码输入监听
     */
    private fun initMonitoring() {
        binding?.editEmailAccount?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

                // Three cases: a valid address with a code turns send-code green and styles bind
                // as active; a valid address without a code turns send-code green but leaves bind
                // inactive; anything else turns send-code gray and bind inactive.
                if (s.isNotEmpty() && EmailUtils.isEmailValid(binding?.editEmailAccount?.text.toString()) && !StringUtil.isSpace(binding?.editCode?.text.toString())) {
                    // Checking the label keeps a running countdown, whose label reads resend, from
                    // being recolored green.
                    if (binding?.getCode?.text.toString().equals(resources.getString(R.string.send_code))) {
                        binding?.getCode?.setTextColor(resources.getColor(R.color.colorGreen))
                    }
                    setControlStyle(true)
                } else if (s.isNotEmpty() && EmailUtils.isEmailValid(binding?.editEmailAccount?.text.toString())) {
                    if (binding?.getCode?.text.toString().equals(resources.getString(R.string.send_code))) {
                        binding?.getCode?.setTextColor(resources.getColor(R.color.colorGreen))
                    }
                    setControlStyle(false)
                } else {
                    binding?.getCode?.setTextColor(resources.getColor(R.color.colorGray_a1a9b3))
                    setControlStyle(false)
                }
            }

            override fun afterTextChanged(s: Editable) {}
        })

        // The warning appears only when the user leaves the field with non-blank but invalid text,
        // and it is hidden again as soon as the field regains focus.
        binding?.editEmailAccount?.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
            if (!hasFocus) {
                if (!StringUtil.isSpace(binding?.editEmailAccount?.text.toString()) && !EmailUtils.isEmailValid(binding?.editEmailAccount?.text.toString())) {
                    binding?.tvWarningPrompt?.visibility = View.VISIBLE
                }
            } else {
                if (binding?.tvWarningPrompt?.visibility == View.VISIBLE) {
                    binding?.tvWarningPrompt?.visibility = View.INVISIBLE
                }
            }
        }

        binding?.editCode?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

                // Mirrors the email watcher so bind looks active whichever field is filled last;
                // this only changes appearance, because the bind click handler repeats its own
                // checks.
                if (s.isNotEmpty() && !StringUtil.isSpace(binding?.editEmailAccount?.text.toString()) && EmailUtils.isEmailValid(binding?.editEmailAccount?.text.toString())) {
                    setControlStyle(true)
                } else {
                    setControlStyle(false)
                }
            }

            override fun afterTextChanged(s: Editable) {}
        })
    }


    /**
     * 验证码倒计时
     */
    class TimeCount(millisInFuture: Long, countDownInterval: Long, mActivity: BindEmailActivity) : CountDownTimer(millisInFuture, countDownInterval) {
        /**
         * Keeps the activity so the timer can update its views directly; onTick disables the
         * send-code control and onFinish restores its label, color and clickability.
         */
        private val mActivity: BindEmailActivity

        init {
            this.mActivity = mActivity
        }

        override fun onFinish() {
            mActivity.binding?.second?.visibility = View.GONE
            mActivity.binding?.getCode?.text = mActivity.resources.getString(R.string.send_code)
            mActivity.binding?.getCode?.setTextColor(mActivity.resources.getColor(R.color.colorGreen))
            mActivity.binding?.getCode?.isClickable = true
        }

        override fun onTick(millisUntilFinished: Long) {
            mActivity.binding?.second?.visibility = View.VISIBLE
            // Remaining time is truncated to whole seconds; for example, 4,300 ms left shows "4s".
            mActivity.binding?.second?.text = "${millisUntilFinished / 1000}s"
            // Set on every tick, so repeated sends are blocked for the whole countdown.
            mActivity.binding?.getCode?.isClickable = false
            mActivity.binding?.getCode?.text = mActivity.resources.getString(R.string.resend)
            mActivity.binding?.getCode?.setTextColor(mActivity.resources.getColor(R.color.colorGray_a1a9b3))
        }
    }


    override fun sendEmail() {
        // The countdown starts from this view callback rather than from the click, so it begins
        // only when this callback fires.
        time?.start()
    }


    /**
     * 邮箱设置成功后返回
     */
    override fun showBindSucceed() {
        // The address is read from the input field again, persisted, and returned under the same
        // "email" key this screen reads on start.
        MmkvUtils.setEmail(binding?.editEmailAccount?.text.toString())
        val intent = Intent()
        intent.putExtra("email", binding?.editEmailAccount?.text.toString())
        setResult(Activity.RESULT_OK, intent)
        finish()
    }


    /**
     * 控制绑定按钮样式
     */
    private fun setControlStyle(type: Boolean) {
        // true gives the active look and false the prohibited look; this is purely visual.
        if (type) {
            binding?.bind?.setBackgroundResource(R.drawable.commit_btn_shape)
            binding?.bind?.setTextColor(resources.getColor(R.color.white))
        } else {
            binding?.bind?.setBackgroundResource(R.drawable.login_prohibit_shape)
            binding?.bind?.setTextColor(resources.getColor(R.color.login_prohibit_text_color))
        }
    }


    override fun onDestroy() {
        // Cancelling before super stops onTick and onFinish from touching the views after
        // destruction.
        time?.cancel()
        super.onDestroy()
    }


    override fun createPresenter(): BindEmailPresenter {
        return BindEmailPresenter()
    }
}
