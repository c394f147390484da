/*
 * Shows one of two web pages in a WebView, picking the title and URL from the "type" extra and
 * then appending the app's language as a query parameter. A WebViewClient refuses pages with
 * certificate errors, a WebChromeClient drives a progress bar, and the back key walks WebView
 * history before the default handling. The WebView is destroyed along with the activity.
 */
package com.zalbelia.flsunworld.login.activity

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
import com.zalbelia.flsunworld.databinding.ActivityContactUsBinding
import com.zalbelia.flsunworld.mine.presenter.CurrencyWebPresenter
import com.zalbelia.flsunworld.mine.view.CurrencyWebView
import com.zalbelia.flsunworld.utils.LanguageUtils

/**
 * A web page chosen by the "type" extra: "contactUs" (About us) shows how to reach the maker,
 * "logout" (Delete account) the cancellation agreement.
 */
class ContactUsActivity : BaseKotlinActivity<ActivityContactUsBinding, CurrencyWebView, CurrencyWebPresenter>(),
    CurrencyWebView {
    override fun initViewBinding(): ActivityContactUsBinding {
        return ActivityContactUsBinding.inflate(layoutInflater)
    }

    override fun createPresenter(): CurrencyWebPresenter {
        return CurrencyWebPresenter()
    }

    override fun initData() {
        binding.tooBar.backsToolBar.setOnClickListener { finish() }
        val url: String
        // Only the exact value "logout" picks the agreement; any other value, or a missing extra,
        // falls through to the contact page.
        if (intent.getStringExtra("type") == "logout") {
            binding.tooBar.titleToolBar.text = getString(R.string.cancellation_agreement_title)
            url = AppConfig.cancellationAgreementUrl
        } else {
            binding.tooBar.titleToolBar.text = getString(R.string.contact_us)
            url = AppConfig.contactUsUrl
        }
        WebUtils.webSetting(binding.webView.settings)
        binding.webView.webViewClient = object : WebViewClient() {
            override fun onReceivedSslError(view: WebView, handler: SslErrorHandler, error: SslError) {
                // cancel() stops the load instead of proceeding, so a page with a certificate
                // error does not load.
                handler.cancel()
            }
        }
        binding.webView.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView?, newProgress: Int) {
                super.onProgressChanged(view, newProgress)
                binding.progress.progress = newProgress
                // The bar is hidden only at exactly 100; a load that stops short leaves it
                // visible.
                binding.progress.visibility = if (newProgress == 100) View.GONE else View.VISIBLE
            }
        }
        // The language is appended as "?lang=" plus its value, so a URL ending in "page" becomes
        // "page?lang=" followed by the language; a configured URL that already had a query string
        // would end up with two question marks.
        binding.webView.loadUrl(url + "?lang=" + LanguageUtils.getLanguage(mContext))
    }

    override fun onDestroy() {
        super.onDestroy()
        binding.webView.destroy()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Back first steps through the WebView's history, and only when there is none left does
        // the key go to the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && binding.webView.canGoBack()) {
            binding.webView.goBack()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }
}
