/*
 * Loads the page named by the "url" extra in a WebView, puts the page's title in the toolbar once
 * it has loaded, and cancels pages with certificate errors. Back steps through the WebView's
 * history first. Only when there is no history left, or on the toolbar back button, does leave()
 * run. When the screen was opened as "ad", leave() sends the user to MainActivity or LoginActivity
 * depending on the stored token, then finishes.
 */
package com.zalbelia.flsunworld.common

import android.content.Intent
import android.net.http.SslError
import android.view.KeyEvent
import android.webkit.SslErrorHandler
import android.webkit.WebView
import android.webkit.WebViewClient
import com.zalbelia.flsunworld.activity.MainActivity
import com.zalbelia.flsunworld.base.BaseKotlinActivity
import com.zalbelia.flsunworld.base.WebUtils
import com.zalbelia.flsunworld.databinding.ActivityAdvertisementBinding
import com.zalbelia.flsunworld.login.activity.LoginActivity
import com.zalbelia.flsunworld.mine.presenter.CurrencyWebPresenter
import com.zalbelia.flsunworld.mine.view.CurrencyWebView
import com.zalbelia.flsunworld.utils.StringUtil
import com.zalbelia.flsunworld.utils.file.MmkvUtils

/**
 * The web page an advertisement links to ("url" extra). Opened from the splash ("type" "ad"),
 * which has closed itself, so leaving goes on where the splash would: to the main screen when
 * logged in, else to login.
 */
class AdvertisementActivity : BaseKotlinActivity<ActivityAdvertisementBinding, CurrencyWebView, CurrencyWebPresenter>(),
    CurrencyWebView {
    override fun initViewBinding(): ActivityAdvertisementBinding {
        return ActivityAdvertisementBinding.inflate(layoutInflater)
    }

    override fun createPresenter(): CurrencyWebPresenter {
        return CurrencyWebPresenter()
    }

    override fun initData() {
        binding.headWebView.backsToolBar.setOnClickListener { leave() }
        WebUtils.webSetting(binding.webView.settings)
        binding.webView.webViewClient = object : WebViewClient() {
            // cancel() stops the load, so a page with a certificate error is not shown.
            override fun onReceivedSslError(view: WebView, handler: SslErrorHandler, error: SslError) {
                handler.cancel()
            }

            override fun onPageFinished(view: WebView, url: String) {
                super.onPageFinished(view, url)
                // title can be null for a page without one; the toolbar then shows empty text.
                binding.headWebView.titleToolBar.text = view.title ?: ""
            }
        }
        // A missing extra loads an empty URL rather than throwing.
        binding.webView.loadUrl(intent.getStringExtra("url") ?: "")
    }

    private fun leave() {
        // For any other type, or none at all, leave only finishes.
        if (intent.getStringExtra("type") == "ad") {
            if (!StringUtil.isSpace(MmkvUtils.getToken())) {
                startActivity(Intent(mContext, MainActivity::class.java))
            } else {
                startActivity(Intent(mContext, LoginActivity::class.java))
            }
        }
        finish()
    }

    override fun onDestroy() {
        super.onDestroy()
        binding.webView.destroy()
    }

    /**
     * Returning true consumes back, so the default finish is skipped and leave decides where to
     * go.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (binding.webView.canGoBack()) {
                binding.webView.goBack()
            } else {
                leave()
            }
            return true
        }
        return super.onKeyDown(keyCode, event)
    }
}
