package com.zalbelia.flsunworld.login.activity

import android.content.Intent
import android.graphics.Typeface
import android.net.Uri
import android.net.http.SslError
import android.view.KeyEvent
import android.view.View
import android.webkit.SslErrorHandler
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient

import com.zalbelia.flsunworld.R
import com.zalbelia.flsunworld.base.AppConfig
import com.zalbelia.flsunworld.base.BaseKotlinActivity
import com.zalbelia.flsunworld.base.WebUtils
import com.zalbelia.flsunworld.base.mvp.CommonView
import com.zalbelia.flsunworld.databinding.ActivityUserAgreementBinding
import com.zalbelia.flsunworld.login.activity.presenter.PrivacyPolicyPresenter
import com.zalbelia.flsunworld.utils.LanguageUtils
import com.zalbelia.flsunworld.utils.StringUtil

class UserAgreementActivity : BaseKotlinActivity<ActivityUserAgreementBinding, CommonView, PrivacyPolicyPresenter>(),
    CommonView {
    override fun initViewBinding(): ActivityUserAgreementBinding {
        return ActivityUserAgreementBinding.inflate(layoutInflater)
    }

    override fun initData() {
        binding.tooBar.backsToolBar.setOnClickListener { finish() }
        val typeface = Typeface.create(Typeface.DEFAULT, Typeface.BOLD)
        binding.tooBar.titleToolBar.typeface = typeface
        binding.tooBar.titleToolBar.setTextColor(resources.getColor(R.color.colorBlack))
        val settings = binding.webView.settings
        WebUtils.webSetting(settings)
        binding.webView.loadUrl(AppConfig.uerAgreementUrl + "?lang=" + LanguageUtils.getLanguage(mContext))
        binding.webView.webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                // Non-web schemes are handed to an external app
                if (!url.startsWith("http:") && !url.startsWith("https:")) {
                    try {
                        val intent = Intent(Intent.ACTION_VIEW)
                        intent.data = Uri.parse(url)
                        mContext!!.startActivity(intent)
                    } catch (e: Exception) {
                    }
                    return true
                } else {
                    view.loadUrl(url)
                }
                return false
            }

            // 错误
            override fun onReceivedError(view: WebView, errorCode: Int, description: String, failingUrl: String) {
                super.onReceivedError(view, errorCode, description, failingUrl)
            }

            override fun onReceivedSslError(view: WebView, handler: SslErrorHandler, error: SslError) {
                handler.cancel()
            }

            override fun onPageFinished(view: WebView, url: String) {
                super.onPageFinished(view, url)
                if (!StringUtil.isSpace(view.title)) {
                    binding.tooBar.titleToolBar.text = view.title
                } else {
                    binding.tooBar.titleToolBar.text = ""
                }
            }
        }

        binding.webView.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView?, newProgress: Int) {
                super.onProgressChanged(view, newProgress)
                if (newProgress == 100) {
                    binding.progress.progress = newProgress
                    binding.progress.visibility = View.GONE
                } else {
                    binding.progress.visibility = View.VISIBLE
                    binding.progress.progress = newProgress
                }
            }
        }
    }

    override fun createPresenter(): PrivacyPolicyPresenter {
        return PrivacyPolicyPresenter()
    }

    override fun onPause() {
        super.onPause()
        binding.webView.onPause()
    }

    override fun onResume() {
        super.onResume()
        binding.webView.onResume()
    }

    override fun onDestroy() {
        super.onDestroy()
        binding.webView.destroy()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK && binding.webView.canGoBack()) {
            binding.webView.goBack()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }
}
