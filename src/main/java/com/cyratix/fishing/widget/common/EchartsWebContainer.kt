/*
 * Hosts a WebView that loads a chart page from the app assets and pushes chart data into it
 * through a JavaScript setData call. setData stores the JSON. If the page has already finished
 * loading, it runs the script at once; otherwise it loads the page again. The page-finished
 * handler then runs the script for any stored non-blank data. customTxt gets show(true) while
 * loading and show(false) once the page finishes.
 */
package com.cyratix.fishing.widget.common

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout
import com.cyratix.fishing.R
import com.cyratix.fishing.databinding.CustomEchartWebBinding
import com.torravik.common.ext.remove
import com.torravik.common.ext.show
import timber.log.Timber

class EchartsWebContainer @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val mBinding: CustomEchartWebBinding
    /**
     * Set only in onPageFinished, and only when the container already has a non-zero width. Until
     * then every setData loads the page again.
     */
    private var mWebFinishLoad = false
    /**
     * Latest JSON from setData. It is placed verbatim into the script text, so it must be a valid
     * JavaScript expression.
     */
    private var mJsonObj: String = ""

    init {
        LayoutInflater.from(context).inflate(R.layout.custom_echart_web, this, true)
        mBinding = CustomEchartWebBinding.bind(this)
        mBinding.customWebView.settings.apply {
            javaScriptEnabled = true
            loadWithOverviewMode = true
            domStorageEnabled = true
        }
    }

    private fun initWebContent() {
        Timber.d("==>initWebContent")
        mBinding.customTxt.show(true)

        mBinding.customWebView.loadUrl("file:///android_asset/web/echart.html")
        mBinding.customWebView.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                mBinding.customTxt.show(false)
                val width = this@EchartsWebContainer.width
                val height = this@EchartsWebContainer.height
                Timber.d("==>onPageFinished: $width/$height")
                // A zero width, before layout, leaves mWebFinishLoad false. The data is then not
                // pushed, and the next setData loads the page again.
                if (width > 0) {
                    mWebFinishLoad = true
                    if (mJsonObj.isNotBlank()) {
                        executeOnLoad()
                    }
                }
            }
        }
    }

    fun setData(jsonObj: String) {
        mJsonObj = jsonObj
        // Blank data on a loaded page also takes the else branch. It reloads the page and pushes
        // nothing afterwards.
        if (mWebFinishLoad && jsonObj.isNotBlank()) {
            executeOnLoad()
        } else {
            initWebContent()
        }
    }

    private fun executeOnLoad() {
        // For mJsonObj {"a":1} the URL becomes javascript:setData({"a":1}).
        val javascript = "javascript:setData(${mJsonObj})"
        mBinding.customWebView.loadUrl(javascript)
    }

    fun remove() {
        mBinding.customWebView.remove()
    }
}
