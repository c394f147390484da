/*
 * Sets up the About Us screen: a toolbar whose back button closes it and whose title is set from
 * resources, the app version label, and three rows that open the user agreement, privacy policy
 * and contact screens. Once the views are wired, it asks the presenter for a version check.
 */
package com.zalbelia.flsunworld.mine.activity

import android.content.Intent
import com.zalbelia.flsunworld.R
import com.zalbelia.flsunworld.base.BaseKotlinActivity
import com.zalbelia.flsunworld.base.mvp.CommonView
import com.zalbelia.flsunworld.common.analysis.AnalysisUtils
import com.zalbelia.flsunworld.databinding.ActivityAboutUsBinding
import com.zalbelia.flsunworld.login.activity.ContactUsActivity
import com.zalbelia.flsunworld.login.activity.PrivacyPolicyActivity
import com.zalbelia.flsunworld.login.activity.UserAgreementActivity
import com.zalbelia.flsunworld.mine.activity.presenter.AboutUsPresenter
import com.zalbelia.flsunworld.utils.device.DeviceIdUtil

class AboutUsActivity : BaseKotlinActivity<ActivityAboutUsBinding, CommonView, AboutUsPresenter>(), CommonView {
    override fun initViewBinding(): ActivityAboutUsBinding {
        return ActivityAboutUsBinding.inflate(layoutInflater)
    }

    override fun createPresenter(): AboutUsPresenter = AboutUsPresenter()

    override fun initData() {
        binding.headAboutUs.backsToolBar.setOnClickListener {
            finish()
        }
        // Logs a screen-view event. mContext must be non-null here, or the !! operator throws.
        AnalysisUtils.setAnalysis(mContext!!, "AppViewScreen", "about_me", "About Us", localClassName, "", "", "")
        binding.headAboutUs.titleToolBar.text = getString(R.string.about_us)

        // The word and the version name are joined with no space between them.
        binding.version.text = "Version" + DeviceIdUtil.getAppVersionName(mContext)
        binding.rlUserProtocol.setOnClickListener { startActivity(Intent(mContext,UserAgreementActivity::class.java)) }
        binding.rlPrivacyPolicy.setOnClickListener { startActivity(Intent(mContext,PrivacyPolicyActivity::class.java)) }
        binding.rlContactUs.setOnClickListener {
            var intent = Intent(mContext,ContactUsActivity::class.java)
            // ContactUsActivity gets the "type" extra with the value "contactUs". A change here
            // must match the key and value that screen reads.
            intent.putExtra("type","contactUs")
            startActivity(intent)
        }
        // Runs after every listener is set and passes "1" as the second argument. If presenter is
        // null, nothing is requested.
        presenter?.checkVision(mContext,"1")

    }
}
