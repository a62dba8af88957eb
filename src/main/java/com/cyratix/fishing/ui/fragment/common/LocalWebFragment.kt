/*
 * Shows the page described by a TransferWebInfo passed as the "data" argument, and finishes the
 * host Activity when that argument is absent. The system WebView runs with JavaScript and DOM
 * storage on and zoom controls as info.zoom says. The title comes from info and, when receiveTitle
 * is set, is then replaced by the page's own title. The chrome client feeds load progress to the
 * progress view, and back presses walk the WebView history first.
 */
package com.cyratix.fishing.ui.fragment.common

import android.os.Bundle
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.core.content.res.ResourcesCompat

import com.cyratix.fishing.R
import com.cyratix.fishing.bean.transfer.TransferWebInfo
import com.cyratix.fishing.databinding.FragmentWebLocalBinding
import com.cyratix.fishing.helper.ext.showTitle
import com.cyratix.fishing.ui.base.BaseFragment

/**
 * 系统WebView展示的网页（协议政策等），未同意隐私政策前也可打开
 */
class LocalWebFragment : BaseFragment<FragmentWebLocalBinding>() {

    override fun initBinding(container: ViewGroup?): FragmentWebLocalBinding {
        return FragmentWebLocalBinding.inflate(layoutInflater, container, false)
    }

    override fun initView(savedInstanceState: Bundle?) {
        // as? gives null for a missing or wrong-typed argument, and both cases end the Activity.
        val info = arguments?.getSerializable("data") as? TransferWebInfo
        if (info == null) {
            requireActivity().finish()
            return
        }
        mBinding.webview.setProgressDrawable(
            ResourcesCompat.getDrawable(resources, R.drawable.layerlist_web_progress_local, null))
        mBinding.webview.settings.apply {
            javaScriptEnabled = true
            domStorageEnabled = true
            builtInZoomControls = info.zoom
        }
        showTitle(info.title ?: "")
        // A plain WebViewClient keeps link navigation inside this WebView instead of handing it to
        // an external browser.
        mBinding.webview.webViewClient = WebViewClient()
        mBinding.webview.webChromeClient = object : WebChromeClient() {
            override fun onReceivedTitle(view: WebView?, title: String?) {
                // When receiveTitle is set, each title the page reports overwrites the one taken
                // from info.
                if (info.receiveTitle) showTitle(title ?: "")
            }

            override fun onProgressChanged(view: WebView?, newProgress: Int) {
                mBinding.webview.setProgressView(newProgress)
            }
        }
        mBinding.webview.loadUrl(info.url)
    }

    /**
     * Returns true when the WebView used the back press to go to its previous page; otherwise the
     * base handling decides.
     */
    override fun onBack(): Boolean {
        if (mBinding.webview.canGoBack()) {
            mBinding.webview.goBack()
            return true
        }
        return super.onBack()
    }
}
