/*
 * Shows a chart web page in an X5 web view and mirrors its loading state on a DefLoadingView.
 * Setting up the object configures the web settings, adds the JS bridge, installs the clients,
 * registers it as a lifecycle observer, sets the date to today and starts the first load. The
 * HTTP-error flag is shared by the two clients and loadWeb. loadTime pushes a new date into the
 * page that is already loaded, and the stored date is reused whenever a retry reloads the page.
 */
package com.cyratix.fishing.helper.logicHelper

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.cyratix.fishing.helper.app.AppInfo
import com.cyratix.fishing.helper.const_.WebCommonUrl
import com.cyratix.fishing.helper.exception.AppException
import com.cyratix.fishing.helper.ext.defFmt
import com.cyratix.fishing.helper.script.WebAction
import com.cyratix.fishing.ui.base.BaseFragment
import com.cyratix.fishing.widget.load.DefLoadingView
import com.cyratix.webview.DSWebProgressView
import com.cyratix.webview.X5WebViewHelper
import com.tencent.smtt.export.external.interfaces.WebResourceRequest
import com.tencent.smtt.export.external.interfaces.WebResourceResponse
import com.tencent.smtt.sdk.WebChromeClient
import com.tencent.smtt.sdk.WebView
import com.tencent.smtt.sdk.WebViewClient
import org.json.JSONObject
import timber.log.Timber

class WebLoadHelper(private val loadView: DefLoadingView, private val progressView: DSWebProgressView, private val mFragment: BaseFragment<*>) :
    LifecycleObserver {

    private val mWebHelper: X5WebViewHelper
    /**
     * Holds the date string used in the chart URL and the JS update. It starts as today, formatted
     * yyyy-MM-dd.
     */
    private var mCurrentTime: String = ""
    /**
     * Set by the HTTP error callback and cleared by each loadWeb. It stops the progress callback
     * from marking a failed page as loaded.
     */
    private var mHttpError = false

    init {
        mWebHelper = X5WebViewHelper().manage(progressView).enableJs()
        progressView.settings.apply {
            loadWithOverviewMode = true
            setAppCacheEnabled(true)
            domStorageEnabled = true
            useWideViewPort = true
        }
        progressView.addJavascriptObject(WebAction(mFragment, mFragment.mRxPermission, ""), null)
        progressView.webViewClient = object : WebViewClient() {

            override fun onReceivedHttpError(view: WebView?, request: WebResourceRequest?, errorResponse: WebResourceResponse?) {
                Timber.d("==>onReceivedHttpError")
                mHttpError = true
                loadView.onError(AppException("异常"))
            }
        }
        progressView.webChromeClient = object : WebChromeClient() {

            // For example, progress 96 keeps the loading state, while 97 or 100 calls onOK unless
            // an error was flagged. onOK may therefore run more than once per load.
            override fun onProgressChanged(view: WebView?, progress: Int) {
                // treat the page as loaded once progress is nearly complete
                if (progress >= 97 && !mHttpError) {
                    loadView.onOK()
                }
            }
        }
        // Forwards resume, pause and destroy of the fragment to the methods below.
        mFragment.lifecycle.addObserver(this)
        mCurrentTime = System.currentTimeMillis().defFmt("", "yyyy-MM-dd")

        // A retry from the loading view reloads the page with the latest date and clears the error
        // flag.
        loadView.registerRequest { loadWeb() }
        loadWeb()
    }

    private fun loadWeb() {
        // Cleared before loading, so that an earlier failure does not block onOK for this load.
        mHttpError = false
        // Uses an empty orgId when no user identity is selected.
        progressView.loadUrl(WebCommonUrl.getChartUrl(AppInfo.getSelectUserIdentity()?.orgId ?: "", mCurrentTime))
        loadView.onLoad()
    }

    fun loadTime(time: String) {
        mCurrentTime = time
        // Updates the page through its updateClustering JS handler, passing one JSON object, with
        // no reload and no change to the loading view.
        progressView.callHandler("updateClustering", arrayOf(JSONObject(mapOf("orgId" to (AppInfo.getSelectUserIdentity()?.orgId ?: ""), "startTime" to mCurrentTime))))
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onResume() {
        mWebHelper.resume()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun onPause() {
        mWebHelper.pause()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        mWebHelper.remove()
    }
}
