/*
 * Loads the privacy policy page into a WebView with the app's language appended as a lang query
 * parameter, and sets the toolbar title from the page's own title once loading finishes.
 * Certificate errors cancel the load, a progress bar follows load progress, and the back key steps
 * through WebView history before the default handling.
 */
package com.zalbelia.flsunworld.login.activity

import android.net.http.SslError
import android.view.KeyEvent
import android.view.View
import android.webkit.SslErrorHandler
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import com.zalbelia.flsunworld.base.AppConfig
import com.zalbelia.flsunworld.base.BaseKotlinActivity
import com.zalbelia.flsunworld.base.WebUtils
import com.zalbelia.flsunworld.base.mvp.CommonView
import com.zalbelia.flsunworld.databinding.ActivityPrivacyPolicyBinding
import com.zalbelia.flsunworld.login.activity.presenter.PrivacyPolicyPresenter
import com.zalbelia.flsunworld.utils.LanguageUtils

/**
 * The privacy policy web page in the app's language, titled with the page's own title.
 */
class PrivacyPolicyActivity : BaseKotlinActivity<ActivityPrivacyPolicyBinding, CommonView, PrivacyPolicyPresenter>(),
    CommonView {
    override fun initViewBinding(): ActivityPrivacyPolicyBinding {
        return ActivityPrivacyPolicyBinding.inflate(layoutInflater)
    }

    override fun createPresenter(): PrivacyPolicyPresenter {
        return PrivacyPolicyPresenter()
    }

    override fun initData() {
        binding.tooBar.backsToolBar.setOnClickListener { finish() }
        WebUtils.webSetting(binding.webView.settings)
        binding.webView.webViewClient = object : WebViewClient() {
            override fun onReceivedSslError(view: WebView, handler: SslErrorHandler, error: SslError) {
                // Cancelling means the page does not load at all when its certificate fails.
                handler.cancel()
            }

            override fun onPageFinished(view: WebView, url: String) {
                super.onPageFinished(view, url)
                // Runs for each finished page, including ones reached by links, so the title
                // follows whichever page is showing; a page with no title gives an empty toolbar
                // instead of null.
                binding.tooBar.titleToolBar.text = view.title ?: ""
            }
        }
        binding.webView.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView?, newProgress: Int) {
                super.onProgressChanged(view, newProgress)
                binding.progress.progress = newProgress
                // The bar disappears only when progress reaches exactly 100.
                binding.progress.visibility = if (newProgress == 100) View.GONE else View.VISIBLE
            }
        }
        // Unlike ContactUsActivity there is no type extra; the URL is fixed and only the language
        // part changes.
        binding.webView.loadUrl(AppConfig.privacyPolicyUrl + "?lang=" + LanguageUtils.getLanguage(mContext))
    }

    override fun onDestroy() {
        super.onDestroy()
        binding.webView.destroy()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Back navigates within the page history first; the activity's own handling runs only when
        // the WebView cannot go back.
        if (keyCode == KeyEvent.KEYCODE_BACK && binding.webView.canGoBack()) {
            binding.webView.goBack()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }
}
