/*
 * Applies one WebView setup: JavaScript and DOM storage on, pages fitted to the screen width, zoom
 * off and default caching.
 */
package com.zalbelia.flsunworld.base;

import android.webkit.WebSettings;

/**
 * Shared WebView settings of the app's web pages.
 */
public class WebUtils {

    public static void webSetting(WebSettings settings) {
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setSupportZoom(false);
        settings.setCacheMode(WebSettings.LOAD_DEFAULT);
    }
}
