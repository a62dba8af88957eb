package com.cyratix.webview

import android.view.ViewGroup
import com.tencent.smtt.sdk.WebView

/**
 * Follows one X5 WebView through its page's life: settings, pause/resume and removal.
 */
class X5WebViewHelper {

    private var mWebView: WebView? = null

    fun manage(webView: WebView): X5WebViewHelper = apply {
        mWebView = webView
    }

    fun enableJs(): X5WebViewHelper = apply {
        mWebView?.settings?.javaScriptEnabled = true
    }

    fun resume() {
        mWebView?.onResume()
    }

    fun pause() {
        mWebView?.onPause()
    }

    /**
     * Detaches the view from its parent and destroys it; the helper manages nothing afterwards.
     */
    fun remove() {
        mWebView?.let {
            (it.parent as? ViewGroup)?.removeView(it)
            it.destroy()
        }
        mWebView = null
    }
}
