/*
 * Shows whether the account is linked to Google and Facebook, and lets the user link or unlink
 * Google. On start the activity asks its presenter for the bound email and the third-party binding
 * list. The callbacks showEmail and showThirdBind set string flags, and the Google row's click
 * handler reads them. Tapping the row while Google is unbound starts Google sign-in, and the
 * result flows through onActivityResult and handleSignInResult to presenter.bindGoogle. Tapping it
 * while bound confirms, then calls presenter.unbindGoogle. The bind and unbind callbacks both
 * reload the binding list, which refreshes the labels and flags.
 */
package com.zalbelia.flsunworld.mine.activity.security

import android.app.Activity
import android.content.Intent
import android.widget.TextView

import com.zalbelia.flsunworld.R
import com.zalbelia.flsunworld.base.AppConfig
import com.zalbelia.flsunworld.base.BaseBean
import com.zalbelia.flsunworld.base.BaseKotlinActivity
import com.zalbelia.flsunworld.databinding.ActivityThirdBindBinding
import com.zalbelia.flsunworld.mine.activity.security.bean.ThirdBindBean
import com.zalbelia.flsunworld.mine.activity.security.presenter.ThirdBindPresenter
import com.zalbelia.flsunworld.mine.activity.security.view.ThirdBindView
import com.zalbelia.flsunworld.utils.StringUtil
import com.zalbelia.flsunworld.utils.ToastUtils
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.tasks.Task
import com.shehuan.nicedialog.BaseNiceDialog
import com.shehuan.nicedialog.NiceDialog
import com.shehuan.nicedialog.ViewConvertListener
import com.shehuan.nicedialog.ViewHolder

class ThirdBindActivity : BaseKotlinActivity<ActivityThirdBindBinding, ThirdBindView, ThirdBindPresenter>(),ThirdBindView {
    private var mFaceBookId:String ?=null
    /**
     * Holds the thirdPartyId of the bound Google entry and is passed to presenter.unbindGoogle. It
     * stays null until a list marks Google bound, and a later unbound entry does not clear it.
     */
    internal var mGoogleId:String ?=null
    private var mGoogleSignInClient:GoogleSignInClient?=null
    /**
     * Set to "1" when bound and "2" when unbound. It stays "0" until the first showThirdBind, and
     * while it is "0" a tap on the Google row does nothing.
     */
    private var mGoogleBind:String="0"
    private var mFaceBookBind:String="0"
    /**
     * Request code for the Google sign-in intent, matched again in onActivityResult.
     */
    private val CONSTANT_VALUE_LOGO = 10
    /**
     * Set to "1" when an email is bound and "2" when none is. While it is still "0", tapping a
     * bound Google row opens no dialog.
     */
    private var mHasEmail:String="0"
    override fun initViewBinding() = ActivityThirdBindBinding.inflate(layoutInflater)

    override fun initData() {
        binding.headThirdBind.backsToolBar.setOnClickListener { finish() }
        // Sets the result before any interaction, so the caller receives RESULT_OK however this
        // activity finishes, including through the back arrow. No later setResult appears in this
        // class.
        setResult(Activity.RESULT_OK, Intent())
        // The click handler reads flags filled by these two requests, so a tap before their
        // callbacks arrive falls through on the "0" defaults.
        presenter?.getBindEmail(mContext)
        presenter?.getThirdBind(mContext)
        binding.headThirdBind.titleToolBar.text=(getString(R.string.link_third_party_account))
        binding.rlGoogle.setOnClickListener ({
            if (mGoogleBind == "1") {
                // Unbinding is offered only when an email is bound ("1"). When there is none
                // ("2"), an information dialog is shown instead.
                if (mHasEmail == "1") {
                    NiceDialog.init().setLayoutId(R.layout.base_dialog_layout)
                        .setConvertListener(object : ViewConvertListener() {
                            override fun convertView(holder: ViewHolder, dialog: BaseNiceDialog) {
                                val nameTV = holder.getView<TextView>(R.id.content)
                                val cancelTV = holder.getView<TextView>(R.id.cancel)
                                val ensureTV = holder.getView<TextView>(R.id.ensure)
                                nameTV.text =
                                    getString(R.string.disconnect_it_will_prevent_you_from_using_it_to_log_into_the_account)
                                cancelTV.setOnClickListener { dialog.dismiss() }
                                ensureTV.setOnClickListener {
                                    dialog.dismiss()
                                    // If no bound Google entry supplied an id, confirming only
                                    // closes the dialog.
                                    if (mGoogleId!=null){
                                        presenter?.unbindGoogle(mContext, mGoogleId!!)
                                    }

                                }
                            }
                        })
                        .setOutCancel(true)
                        .setDimAmount(0.5f)
                        .show(supportFragmentManager)
            } else if (mHasEmail == "2") {
                NiceDialog.init().setLayoutId(R.layout.device_offline_dialog_layout)
                    .setConvertListener(object : ViewConvertListener() {
                        override fun convertView(holder: ViewHolder, dialog: BaseNiceDialog) {
                            val nameTV = holder.getView<TextView>(R.id.content)

                            val ensureTV = holder.getView<TextView>(R.id.get)
                            nameTV.text = getString(R.string.please_bind_an_email_first_before_unbinding)
                            ensureTV.text=getString(R.string.got_it)
                            ensureTV.setOnClickListener { dialog.dismiss() }
                        }
                    })
                    .setOutCancel(true)
                    .setDimAmount(0.5f)
                    .show(supportFragmentManager);
            }
        }
        else if (mGoogleBind=="2"){
            // Requesting an ID token makes the returned account carry the idToken that
            // handleSignInResult sends to the presenter.
            val gso = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestIdToken(AppConfig.GOOGLE_CLIENT_ID)
                .requestEmail()
                .build()
            // The client is kept in a field so that showGoogleError and the failure branch of
            // handleSignInResult can sign it out.
            mGoogleSignInClient = GoogleSignIn.getClient(mContext!!, gso)
            val signInIntent: Intent = mGoogleSignInClient!!.getSignInIntent()
            startActivityForResult(signInIntent, CONSTANT_VALUE_LOGO)
        }
    })
    }

    override fun createPresenter() = ThirdBindPresenter()
    override fun showThirdBind(bean: ThirdBindBean?) {
        // An empty or missing list marks both accounts unbound. Type "1" is Google and type "2" is
        // Facebook. With a non-empty list, a type missing from it keeps its previous state.
        if (bean?.data.isNullOrEmpty()){
            binding.tvGoogleStatus.text = (getString(R.string.not_bound))
            binding.tvGoogleStatus.setTextColor(resources.getColor(R.color.colorGray_a1a9b3))

            binding.tvFacebookStatus.text = (getString(R.string.not_bound))
            binding.tvFacebookStatus.setTextColor(resources.getColor(R.color.colorGray_a1a9b3))
            mGoogleBind="2"
            mFaceBookBind="2"
        }else {
            // Each matching entry overwrites its type's flags. If Google appears twice, first
            // bound with id "a" and then unbound, mGoogleBind ends as "2" while mGoogleId stays
            // "a".
            for (i in bean?.data!!.indices) {
                if (bean.data!!.get(i)?.thirdPartyType=="1"){
                    if (bean.data!!.get(i)?.bindStatus=="1"){
                        binding.tvGoogleStatus.text = (getString(R.string.already_bound))
                        binding.tvGoogleStatus.setTextColor(resources.getColor(R.color.colorBlue_006BDB))
                        mGoogleBind="1"
                        mGoogleId=bean.data!!.get(i)?.thirdPartyId
                    }else {
                        binding.tvGoogleStatus.text = (getString(R.string.not_bound))
                        binding.tvGoogleStatus.setTextColor(resources.getColor(R.color.colorGray_a1a9b3))
                        mGoogleBind="2"
                    }
                }else if (bean.data!!.get(i)?.thirdPartyType=="2"){
                    if (bean.data!!.get(i)?.bindStatus=="1"){
                        binding.tvFacebookStatus.text = (getString(R.string.already_bound))
                        binding.tvFacebookStatus.setTextColor(resources.getColor(R.color.colorBlue_006BDB))
                        mFaceBookBind="1"
                        mFaceBookId=bean.data!!.get(i)?.thirdPartyId
                    }else {
                        binding.tvFacebookStatus.text = (getString(R.string.not_bound))
                        binding.tvFacebookStatus.setTextColor(resources.getColor(R.color.colorGray_a1a9b3))
                        mFaceBookBind="2"
                    }
                }

            }
        }
    }

    /**
     * Called after a bind; refetching the list turns the label to already bound and sets
     * mGoogleBind to "1".
     */
    override fun showGoogleBind() {
        presenter?.getThirdBind(mContext)
    }

    /**
     * Signs out the client used for this sign-in. If no sign-in was started here, the field is
     * null and nothing happens.
     */
    override fun showGoogleError() {
        if (mGoogleSignInClient != null) {
            mGoogleSignInClient!!.signOut()
        }
    }

    /**
     * Uses a fresh client with default options because the field is null unless a sign-in was
     * started in this activity. It then reloads the list so the status flips to unbound.
     */
    override fun unbindGoogle() {
        if (GoogleSignIn.getLastSignedInAccount(mContext!!) != null) {
            val mGoogleSignInClient = GoogleSignIn.getClient(mContext!!, GoogleSignInOptions.DEFAULT_SIGN_IN)
            mGoogleSignInClient.signOut()
        }
        presenter?.getThirdBind(mContext)
    }

    /**
     * Any non-empty data counts as a bound email. Null or empty data counts as none.
     */
    override fun showEmail(bean: BaseBean?) {
        if (bean?.data.isNullOrEmpty()){
            mHasEmail="2"
        }else{
            mHasEmail="1"
        }
    }

    /**
     * getResult throws ApiException on a failed or cancelled sign-in. A successful account with a
     * blank ID token ends silently, with no bind and no toast.
     */
    private fun handleSignInResult(completedTask: Task<GoogleSignInAccount>) {
        try {
            val account = completedTask.getResult(ApiException::class.java)
            if (!StringUtil.isSpace(account.idToken)){
                presenter?.bindGoogle(mContext, account.idToken)
            }
        } catch (e: ApiException) {
            // Signing out after a failure keeps a half-finished Google session from staying cached
            // for the next attempt.
            if (mGoogleSignInClient != null) {
                mGoogleSignInClient!!.signOut()
            }
            ToastUtils.showCusTomToast(
                mContext,
                mContext?.resources?.getString(R.string.google_authorization_failed)
            );
        }
    }


    /**
     * The result code is not checked here. Success or failure is carried by the task and resolved
     * in handleSignInResult.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == CONSTANT_VALUE_LOGO) {
            val task = GoogleSignIn.getSignedInAccountFromIntent(data)
            handleSignInResult(task)
        }
    }
}
