/*
 * Hosts a web page in an X5 WebView and connects it to native features, taking the URL, title,
 * zoom and title-tracking options from a TransferWebInfo argument. initView reads that argument,
 * configures the view, registers a JavaScript bridge object and calls reloadWeb. reloadWeb loads
 * the page and installs clients that send non-http links to external apps and file-chooser
 * requests to photo pickers. Picked images come back through onActivityResult or the
 * PhotoChooseHelper callback and reach whichever pending ValueCallback or registered listener is
 * set, and pending ValueCallbacks are cleared once answered. Lifecycle callbacks pause, resume and
 * remove the helper, and back presses step through web history before leaving.
 */
package com.cyratix.fishing.ui.fragment.common

import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.ViewGroup

import androidx.core.content.res.ResourcesCompat

import com.cyratix.fishing.R
import com.cyratix.fishing.bean.transfer.TransferWebInfo
import com.cyratix.fishing.databinding.FragmentWebBinding
import com.cyratix.fishing.helper.app.toastMessage
import com.cyratix.fishing.helper.ext.showTitle
import com.cyratix.fishing.helper.image.PhotoChooseCallback
import com.cyratix.fishing.helper.image.PhotoChooseHelper
import com.cyratix.fishing.helper.image.selectNumPhoto
import com.cyratix.fishing.helper.logicExt.onEnsureAlert
import com.cyratix.fishing.helper.permission.requestCamera
import com.cyratix.fishing.helper.script.WebAction
import com.cyratix.fishing.ui.base.BaseFragment
import com.cyratix.fishing.ui.base.activity.FragmentContainerActivity
import com.cyratix.share.ww.RxWW
import com.cyratix.share.wx.RxWechat
import com.cyratix.webview.X5WebViewHelper
import com.tencent.smtt.sdk.ValueCallback
import com.tencent.smtt.sdk.WebChromeClient
import com.tencent.smtt.sdk.WebView
import com.tencent.smtt.sdk.WebViewClient
import com.zhihu.matisse.Matisse

import timber.log.Timber

class WebFragment : BaseFragment<FragmentWebBinding>() {

    companion object {
        val SCHEME_REGEX = Regex("\\w+://[\\w/]+")
        /**
         * Request code handled in onActivityResult for the registerPhotoChoose listener flow.
         */
        const val WEB_PICK_CODE = 1001
        /**
         * Request code for the multi-select picker started by chooseMultiPhoto, whose result goes
         * to finishMultiSelect.
         */
        const val WEB_PICK_FILE_SELECT = 1002

    }

    private lateinit var mWebInfo: TransferWebInfo
    private lateinit var mWebViewHelper: X5WebViewHelper
    /**
     * Pending single-file callback set by openFileChooser; onGetImage answers it once and nulls
     * it.
     */
    private var mUploadMessage: ValueCallback<Uri>? = null
    /**
     * Pending multi-file callback set by onShowFileChooser; onGetImage or finishMultiSelect
     * answers it once and nulls it.
     */
    private var mUploadCallbackAboveL: ValueCallback<Array<Uri>>? = null
    lateinit var mChooseHelper: PhotoChooseHelper
    private val mHistoryUrlList = mutableListOf<String>()
    /**
     * When true, page titles reported by onReceivedTitle replace the toolbar title set from the
     * argument.
     */
    private var mEnableChangeTitle = false

    val mRxWechat by lazy { RxWechat(requireActivity()) }
    val mRxWW by lazy { RxWW(requireActivity()) }

    override fun initBinding(container: ViewGroup?): FragmentWebBinding {
        return FragmentWebBinding.inflate(layoutInflater, container, false)
    }

    private var mCallback1: ((String) -> Unit)? = null
    private var mCallback2: ((String) -> Unit)? = null

    /**
     * Registering either callback clears the other, so at most one receives picked paths.
     */
    fun registerTakePicturesCallback(callback1: ((String) -> Unit)) {
        mCallback1 = callback1
        mCallback2 = null
    }

    fun registerSelectPhotoCallback(callback2: ((String) -> Unit)) {
        mCallback2 = callback2
        mCallback1 = null
    }

    override fun initView(savedInstanceState: Bundle?) {
        // The helper is assigned before the argument check, so onPause and onDestroyView still
        // find it initialised if the activity is finished below.
        mWebViewHelper = X5WebViewHelper().manage(mBinding.webview).enableJs()

        // A missing argument, or one that is not a TransferWebInfo, finishes the host activity and
        // skips the rest of the setup.
        val info = arguments?.getSerializable("data") as? TransferWebInfo
        if (info == null) {
            requireActivity().finish()
            return
        }
        this.mWebInfo = info
        this.mChooseHelper = PhotoChooseHelper(this, object : PhotoChooseCallback {
            override fun onResult(uri: Uri?, path: String) {
                onGetImage(uri, path)
            }
        }).also { it.mEnableCrop = false }

        mBinding.webview.settings.apply {
            mBinding.webview.setProgressDrawable(
                ResourcesCompat.getDrawable(resources, R.drawable.layerlist_web_progress_local, null))
            setLoadWithOverviewMode(true)
            setAppCacheEnabled(true)
            domStorageEnabled = true
            if (info.zoom) {
                setBuiltInZoomControls(true)
            }
            useWideViewPort = true
        }
        if (info.receiveTitle) {
            mEnableChangeTitle = true
        }
        setUpToolBar()
        showTitle(info.title ?: "")
        initWebAction()
        reloadWeb()

        // Double-tapping the container scrolls the page to the top, but only when it is a
        // FragmentContainerActivity.
        checkContainer { activity ->
            activity.registerDoubleTap {
                mBinding.webview.scrollTo(0, 0)
            }
        }
    }

    /**
     * Delivery priority is the multi-file callback, then the single-file callback, then the path
     * listeners.
     */
    private fun onGetImage(uri: Uri?, path: String) {
        Timber.d("==> get path: $path")
        val cb = mUploadCallbackAboveL
        if (cb != null) {
            // A null uri gives the page an empty array rather than null.
            cb.onReceiveValue(if (uri == null) emptyArray() else arrayOf(uri))
            mUploadCallbackAboveL = null
        } else if (mUploadMessage != null) {
            mUploadMessage!!.onReceiveValue(uri)
            mUploadMessage = null
        } else {
            // invoke returns Unit, which is non-null, so mCallback2 is reached only when
            // mCallback1 is null.
            mCallback1?.invoke(path) ?: mCallback2?.invoke(path)
        }
    }

    private fun reloadWeb() {
        val url = mWebInfo.url
        Timber.d("==>load url: $url")
        mBinding.webview.loadUrl(url)
        mHistoryUrlList.add(url)
        mBinding.webview.webViewClient = object : WebViewClient() {
            private var mStartUrl: String? = null

            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                mStartUrl = url
            }

            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                // Non-http schemes are handed over to external apps
                if (url.startsWith("http") || !SCHEME_REGEX.containsMatchIn(url)) {
                    return false
                }

                openOtherScheme(url)
                return true
            }
        }

        mBinding.webview.webChromeClient = object : WebChromeClient() {
            override fun onReceivedTitle(view: WebView?, title: String?) {
                if (mEnableChangeTitle) showTitle(title ?: "")
            }

            override fun onProgressChanged(view: WebView?, newProgress: Int) {
                mBinding.webview.setProgressView(newProgress)
            }

            override fun onShowFileChooser(
                p0: WebView?,
                filePathCallback: ValueCallback<Array<Uri>>?,
                fileChooserParams: FileChooserParams?
            ): Boolean {
                // Returning true commits the fragment to answering filePathCallback, which
                // chooseMultiPhoto does on both the denied and the picked path.
                this@WebFragment.mUploadCallbackAboveL = filePathCallback
                this@WebFragment.chooseMultiPhoto()
                return true
            }

            @Deprecated("Deprecated in Java")
            override fun openFileChooser(uploadMsg: ValueCallback<Uri>?, acceptType: String?, capture: String?) {
                this@WebFragment.mUploadMessage = uploadMsg
                this@WebFragment.mChooseHelper.photoChoose()
            }
        }
    }

    private fun chooseMultiPhoto() {
        // A denied camera permission resolves the pending callback with an empty list, so the page
        // is not left waiting. A granted one opens a picker limited to 9 photos.
        mRxPermission.requestCamera(requireContext()) { result ->
            if (!result.granted) {
                finishMultiSelect(emptyList())
                return@requestCamera
            }
            this.selectNumPhoto(WEB_PICK_FILE_SELECT, 9)
        }
    }

    private fun openOtherScheme(url: String) {
        val uri = Uri.parse(url)
        // The comparison is exact and case-sensitive. That one scheme opens without confirmation,
        // and every other scheme needs the user to accept an alert first.
        if (uri.scheme == "EYSmart") {
            openByScheme(uri)
        } else {
            requireContext().onEnsureAlert("即将打开外部应用") {
                openByScheme(uri)
            }
        }
    }

    private fun openByScheme(uri: Uri) {
        val intent = Intent(Intent.ACTION_VIEW, uri)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // On API 30 and above this flag makes startActivity throw when only browsers can
            // handle the uri, and that throw lands in the catch below.
            intent.addFlags(Intent.FLAG_ACTIVITY_REQUIRE_NON_BROWSER)
        }
        intent.addCategory(Intent.CATEGORY_BROWSABLE)

        // Failures to start an activity, such as no handler for the scheme, are caught and shown
        // as a toast instead of crashing.
        try {
            startActivity(intent)
        } catch (e: Exception) {
            toastMessage("不支持打开")
        }
    }

    private fun initWebAction() {
        // The bridge object receives this fragment, the permission helper and the extra parameters
        // from the argument.
        mBinding.webview.addJavascriptObject(WebAction(this, mRxPermission, mWebInfo.otherParam), null)
    }

    private fun setUpToolBar() {
        checkContainer {
            it.supportActionBar?.setHomeAsUpIndicator(R.mipmap.ic_close)
        }
    }

    private fun checkContainer(action: (FragmentContainerActivity) -> Unit) {
        val activity = requireActivity()
        if (activity is FragmentContainerActivity) {
            action(activity)
        }
    }

    override fun onPause() {
        super.onPause()
        mWebViewHelper.pause()
    }

    override fun onResume() {
        super.onResume()
        mWebViewHelper.resume()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        mWebViewHelper.remove()
    }

    override fun onBack(): Boolean {
        // Back navigates web history first, and falls through to the base behaviour only when
        // there is no earlier page.
        if (mBinding.webview.canGoBack()) {
            mBinding.webview.goBack()
            return true
        }
        return super.onBack()
    }

    @Deprecated("")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // The choose helper sees every result first, whatever the request code, so its own picks
        // reach onGetImage.
        mChooseHelper.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            WEB_PICK_CODE -> {
                mImageChooseListener?.let {
                    if (data == null) return
                    val list = Matisse.obtainResult(data)
                    // Picked URIs are reduced to their path strings, with "" for a null path.
                    it.onChoose((list ?: emptyList()).map { it.path ?: "" })
                }
                mImageChooseListener = null
            }

            WEB_PICK_FILE_SELECT -> {
                // A cancelled pick with null data still resolves the page callback, using an empty
                // list.
                val list = data?.let { Matisse.obtainResult(data) } ?: emptyList()
                finishMultiSelect(list)
            }
        }
    }

    /**
     * The field is cleared even when no callback was pending, so a later chooser request starts
     * fresh.
     */
    private fun finishMultiSelect(uriList: List<Uri>) {
        val callback = mUploadCallbackAboveL
        if (callback != null) {
            callback.onReceiveValue(uriList.toTypedArray())
        }
        mUploadCallbackAboveL = null
    }

    fun interface ImageChooseListener {
        fun onChoose(list: List<String>)
    }

    private var mImageChooseListener: ImageChooseListener? = null
    fun registerPhotoChoose(listener: ImageChooseListener) {
        this.mImageChooseListener = listener
    }

    override fun onHome(): Boolean {
        return false
    }
}
