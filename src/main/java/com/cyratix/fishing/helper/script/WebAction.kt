/*
 * Exposes native app features to a web page through @JavascriptInterface methods; asynchronous
 * ones answer the page through a DSBridge CompletionHandler. Page arguments are parsed with a Gson
 * that has a custom adapter for Map<String, Any>. Network calls go through
 * ServiceFactory.webApiService on the IO dispatcher. Replies go back through toJsonObject.
 * Location, camera, gallery, scan and share actions first request permission through RxPermissions
 * and then drive the hosting fragment, which many actions require to be a WebFragment. Shared
 * state is limited to the fragment, the permission helper and the fixed parameter string.
 */
package com.cyratix.fishing.helper.script

import android.webkit.JavascriptInterface
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.alibaba.fastjson.JSON
import com.cyratix.fishing.bean.event.WOActionEvent
import com.cyratix.fishing.helper.amap.AMap
import com.cyratix.fishing.helper.app.AppInfo
import com.cyratix.fishing.helper.app.toastMessage
import com.cyratix.fishing.helper.bus.CoroutineBus
import com.cyratix.fishing.helper.ext.base64ToFile
import com.cyratix.fishing.helper.ext.fileToBase64
import com.cyratix.fishing.helper.ext.handleWW
import com.cyratix.fishing.helper.ext.handleWx
import com.cyratix.fishing.helper.image.getImageCache
import com.cyratix.fishing.helper.image.selectNumPhoto
import com.cyratix.fishing.helper.logicExt.finishWOAction
import com.cyratix.fishing.helper.logicExt.refreshUser
import com.cyratix.fishing.helper.logicExt.requestQRScan
import com.cyratix.fishing.helper.network.ServiceFactory
import com.cyratix.fishing.helper.permission.requestCamera
import com.cyratix.fishing.helper.permission.requestPosition
import com.cyratix.fishing.helper.permission.requestStorage
import com.cyratix.fishing.helper.share.shareWeb
import com.cyratix.fishing.helper.share.webShare
import com.cyratix.fishing.ui.base.BaseFragment
import com.cyratix.fishing.ui.fragment.common.WebFragment
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.tbruyelle.rxpermissions3.RxPermissions
import com.tencent.mm.opensdk.utils.Log
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import org.json.JSONObject
import timber.log.Timber
import wendu.dsbridge.CompletionHandler

/**
 * The page receives paramString only through appParams, and with the empty default it gets an
 * empty string back.
 */
class WebAction(
    private val fragment: Fragment,
    private val mRxPermissions: RxPermissions,
    private val paramString: String = ""
) {

    companion object {
        const val METHOD_GET = "GET"
        const val METHOD_POST = "POST"
        const val METHOD_PUT = "PUT"
        const val METHOD_PATCH = "PATCH"
        /**
         * handleRequest accepts only these four verbs, so a page asking for DELETE or any other
         * verb gets an error reply.
         */
        private val VALID_METHOD = setOf(METHOD_GET, METHOD_POST, METHOD_PUT, METHOD_PATCH)
    }

    /**
     * This one Gson instance both parses the page's bridge arguments and serializes every reply
     * object in toJsonObject.
     */
    private val mGson: Gson = GsonBuilder()
        .registerTypeAdapter(
            object : TypeToken<Map<String, Any>>() {}.type,
            DataTypeAdapter()
        )
        .create()

    /**
     * A null value becomes an empty JSONObject. A String is returned unchanged, so error messages
     * reach the page as plain text. Any other value goes through Gson to JSON text and is then
     * rebuilt as an org.json JSONObject.
     */
    fun toJsonObject(any: Any?): Any {
        if (any == null) {
            return JSONObject()
        }
        if (any is String) {
            return any
        }
        return JSONObject(mGson.toJson(any))
    }

    /**
     * If the fragment is not a WebFragment, the block is skipped and nothing is sent back to the
     * page.
     */
    private fun executeOnWeb(call: (WebFragment) -> Unit) {
        fragment.let {
            if (it is WebFragment) {
                call.invoke(it)
            }
        }
    }

    @JavascriptInterface
    fun selectedData(data: Any) {
        // The page's value is posted unchanged to CoroutineBus, wrapped in SelectedDataEvent.
        CoroutineBus.instance.send(SelectedDataEvent(data))
    }

    @JavascriptInterface
    fun appParams(any: Any): Any {
        // paramString is parsed again on every call. If it is missing or is not a JSON object, the
        // exception is swallowed and the page receives an empty string.
        if (paramString.isNotEmpty()) {
            try {
                Timber.d("==>appParams: $paramString")
                return JSONObject(paramString)
            } catch (e: Exception) {
                // ignore
            }
        }
        return ""
    }

    @JavascriptInterface
    fun getUserInfo(any: Any): Any {
        // selectedUserIdentity is written onto the info object before serialization. A missing
        // base info falls back to a bare Any(), which the adapter-free path serializes as an empty
        // object.
        AppInfo.getUserInfo()?.let { info ->
            info.selectedUserIdentity = AppInfo.getSelectUserIdentity()
            val baseInfo = AppInfo.getUserBaseInfo() ?: Any()
            val map = mapOf(
                "detailInfo" to info,
                "baseInfo" to baseInfo,
            )
            return toJsonObject(map)
        }
        // With no stored user, the page still gets an object, not null.
        return toJsonObject(Any())
    }

    @JavascriptInterface
    fun getPosition(
        any: Any,
        handler: CompletionHandler<Any>
    ) {
        // A reply is sent only when permission is granted. Location is stopped before it is
        // started again. The listener stops location after its first fix, so the handler is
        // completed with a single position.
        MainScope().launch {
            mRxPermissions.requestPosition(fragment.requireContext()) {
                if (it.granted) {
                    AMap.stopLocation()
                    AMap.startLocation()
                    AMap.setLocationListener { location ->
                        Timber.d("==>getPosition: ${toJsonObject(location)}")
                        // The location is first converted with fastjson, and that result is then
                        // serialized again through Gson into a JSONObject.
                        handler.complete(toJsonObject(JSON.toJSON(location)))
                        AMap.stopLocation()
                    }
                }
            }
        }
    }

    @JavascriptInterface
    fun postNotification(any: Any) {
        Timber.d("==>postNotification: $any")
        // Only the exact text xmgdRefresh triggers finishWOAction; every other notification is
        // only logged.
        if ("xmgdRefresh" == any.toString()) {
            finishWOAction(WOActionEvent(true))
        }
    }

    @JavascriptInterface
    fun appGoBack(any: Any, handler: CompletionHandler<String>) {
        executeOnWeb {
            it.requireActivity().finish()
        }
    }

    @JavascriptInterface
    fun finishUserEdit(any: Any, handler: CompletionHandler<String>) {
        executeOnWeb {
            it.requireContext().refreshUser()
            it.requireActivity().finish()
        }
    }

    @JavascriptInterface
    fun getRequest(
        any: Any,
        handler: CompletionHandler<Any>
    ) {
        handleRequest(any, handler, METHOD_GET)
    }

    @JavascriptInterface
    fun postRequest(
        any: Any,
        handler: CompletionHandler<Any>
    ) {
        handleRequest(any, handler, METHOD_POST)
    }

    @JavascriptInterface
    fun appRequest(
        any: Any,
        handler: CompletionHandler<Any>
    ) {
        handleRequest(any, handler)
    }

    private fun handleRequest(
        any: Any,
        handler: CompletionHandler<Any>,
        specMethod: String = ""
    ) {
        // Validation replies with a plain string and stops before any network work starts.
        val paramBean = mGson.fromJson(any.toString(), JsParamBean::class.java)
        if (paramBean.url.isNullOrBlank()) {
            handler.complete("url 参数有误")
            return
        }
        // A valid method fixed by the caller wins over the one sent by the page
        var method = (paramBean.method ?: "").uppercase()
        if (VALID_METHOD.contains(specMethod)) {
            method = specMethod
        } else if (!VALID_METHOD.contains(method)) {
            method = ""
        }
        if (method.isEmpty()) {
            handler.complete("请求 method 有误")
            return
        }
        // The request runs in the fragment's lifecycleScope, so it is cancelled if the fragment is
        // destroyed. flowOn moves only the emitting block onto the IO dispatcher.
        fragment.lifecycleScope.launch {
            flow<Any?> {
                // Only POST, PUT and PATCH forward params (defaulting to an empty object) and
                // headers; the GET branch sends the URL alone.
                emit(
                    when (method) {
                        METHOD_POST -> ServiceFactory.webApiService.postRequest(
                            paramBean.url!!,
                            paramBean.params ?: Any(),
                            paramBean.header ?: mapOf()
                        )
                        METHOD_PUT -> ServiceFactory.webApiService.putRequest(
                            paramBean.url!!,
                            paramBean.params ?: Any(),
                            paramBean.header ?: mapOf()
                        )
                        METHOD_PATCH -> ServiceFactory.webApiService.patchRequest(
                            paramBean.url!!,
                            paramBean.params ?: Any(),
                            paramBean.header ?: mapOf()
                        )
                        else -> ServiceFactory.webApiService.getRequest(paramBean.url!!)
                    }
                )
            }
                .flowOn(Dispatchers.IO)
                .catch {
                    // The exception message is sent as text, or as an empty object when the
                    // message is null.
                    handler.complete(toJsonObject(it.message))
                }
                .collect {
                    handler.complete(toJsonObject(it))
                }
        }
    }

    @JavascriptInterface
    fun requestPermission(
        any: Any,
        handler: CompletionHandler<Any>
    ) {
        Log.d("==>requestPermission: ", any.toString())
        MainScope().launch {
            // Only the argument "1" asks for the camera, and the handler then receives the granted
            // Boolean. Any other argument gets no reply.
            if ("1" == any.toString()) {
                mRxPermissions.requestCamera(fragment.requireContext()) {
                    handler.complete(it.granted)
                }
            }
        }
    }

    @JavascriptInterface
    fun takePictures(
        any: Any,
        handler: CompletionHandler<Any>
    ) {
        // Nothing happens if permission is denied or mChooseHelper is null. Otherwise the camera
        // is started and the captured file is returned to the page as Base64.
        MainScope().launch {
            mRxPermissions.requestCamera(fragment.requireContext()) {
                if (it.granted) {
                    executeOnWeb {
                        it.mChooseHelper?.let { helper ->
                            helper.photoTake()
                            (fragment as WebFragment).registerTakePicturesCallback { file ->
                                Log.d("==>takePictures: ", file)
                                handler.complete(toJsonObject(fileToBase64(file)))
                            }
                        }
                    }
                }
            }
        }
    }

    @JavascriptInterface
    fun selectPhoto(
        any: Any,
        handler: CompletionHandler<Any>
    ) {
        MainScope().launch {
            // Storage permission, not camera permission, gates the gallery picker. As in
            // takePictures, the chosen file is returned as Base64.
            mRxPermissions.requestStorage(fragment.requireContext()) {
                if (it.granted) {
                    executeOnWeb {
                        it.mChooseHelper?.let { helper ->
                            helper.photoChoose()
                            (fragment as WebFragment).registerSelectPhotoCallback { file ->
                                Log.d("==>selectPhoto: ", file)
                                handler.complete(toJsonObject(fileToBase64(file)))
                            }
                        }
                    }
                }
            }
        }
    }

    @JavascriptInterface
    fun showPhotoAlbum(
        any: Any,
        handler: CompletionHandler<Any>
    ) {
        MainScope().launch {
            // The picker is opened and then a listener is registered. Only the first chosen item
            // is returned, and an empty selection sends no reply.
            mRxPermissions.requestCamera(fragment.requireContext()) {
                if (it.granted) {
                    executeOnWeb {
                        selectPhoto()
                        it.registerPhotoChoose(WebFragment.ImageChooseListener { files ->
                            if (files.isNotEmpty()) {
                                handler.complete(toJsonObject(files[0]))
                            }
                        })
                    }
                }
            }
        }
    }

    private fun selectPhoto() {
        // The fixed arguments are passed straight to selectNumPhoto; results arrive through the
        // listener registered in showPhotoAlbum.
        fragment.selectNumPhoto(1001, 1)
    }

    @JavascriptInterface
    fun appUploadImage(
        any: Any,
        handler: CompletionHandler<Any>
    ) {
        // Each missing piece (URL, params, image) gets its own text reply before anything is
        // written to disk.
        val paramBean = mGson.fromJson(any.toString(), JsUploadParamBean::class.java)
        if (paramBean.url.isNullOrBlank()) {
            handler.complete("url error")
            return
        }
        if (paramBean.params == null) {
            handler.complete("image url error")
            return
        }
        if (paramBean.params!!.image == null) {
            handler.complete("image data is null")
            return
        }
        // Decoding runs on the calling bridge thread into a cache file named by the current
        // milliseconds. The upload part uses field name file and defaults the file name to
        // temp.jpg.
        val imgFile =
            fragment.requireContext().getImageCache("${System.currentTimeMillis()}.jpg").apply {
                base64ToFile(paramBean.params!!.image!!, absolutePath)
            }
        val part = MultipartBody.Part.createFormData(
            "file",
            paramBean.params!!.name ?: "temp.jpg",
            imgFile.asRequestBody()
        )
        fragment.lifecycleScope.launch {
            flow<Any?> {
                emit(
                    ServiceFactory.webApiService.uploadFile(
                        paramBean.url!!,
                        part,
                        paramBean.header ?: mapOf()
                    )
                )
            }
                .flowOn(Dispatchers.IO)
                .catch {
                    // The temporary image is deleted on both failure and success, before the page
                    // is answered.
                    imgFile.delete()
                    handler.complete(toJsonObject(it.message));
                }
                .collect {
                    imgFile.delete()
                    handler.complete(toJsonObject(it));
                }
        }
    }

    @JavascriptInterface
    fun appShowScanVC(
        any: Any,
        handler: CompletionHandler<Any>
    ) {
        // The fragment must be a BaseFragment for the cast to hold. The scan result is passed to
        // the page unconverted.
        MainScope().launch {
            (fragment as BaseFragment<*>).requestQRScan {
                Timber.d("==>scan result: ${it}")
                handler.complete(it)
            }
        }
    }

    @JavascriptInterface
    fun appShareToWechat(any: Any, handler: CompletionHandler<Any>) {
        MainScope().launch {
            executeOnWeb {
                val jsStr = any.toString();
                try {
                    val obj = JSONObject(jsStr)
                    // platformType 1 takes the mRxWW and shareWeb path. A missing value defaults
                    // to 0, and anything other than 1 takes the WeChat path, which also shows a
                    // toast.
                    val platform = obj.optInt("platformType", 0)
                    if (platform == 1) {
                        it.mRxWW.handleWW {
                            shareWeb(jsStr) {
                                handler.complete("")
                            }
                        }
                    } else {
                        it.mRxWechat.handleWx {
                            webShare(any.toString()) {
                                toastMessage(if (it) "分享成功" else "分享失败")
                                handler.complete("")
                            }
                        }
                    }
                } catch (e: Exception) {
                    // Unparseable share arguments still complete the handler with an empty string,
                    // as every share branch does.
                    handler.complete("")
                }
            }
        }
    }

    /**
     * The event carries the page's raw value with no conversion.
     */
    class SelectedDataEvent(val any: Any)
}
