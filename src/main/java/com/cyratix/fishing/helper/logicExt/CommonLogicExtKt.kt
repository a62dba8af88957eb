/*
 * Gathers extension helpers that connect views, navigation and network calls: styling text and
 * tags, turning BaseBean responses into DefLoadingView states, opening web, scheme, Flutter and
 * Uni pages, and uploading images. Data for uploads flows from a path list through getCompressFile
 * and getUploadFlow or getUploadFlowHost, then back into one ordered JSON-like string. Navigation
 * helpers put their payload into a bundle under the key "data" and open FragmentContainerActivity
 * with the target fragment. AppInfo, CoroutineBus, HostConfig, ServiceFactory and CommonStore are
 * the shared state that several helpers read or reset.
 */
package com.cyratix.fishing.helper.logicExt

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.PaintDrawable
import android.net.Uri
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.annotation.DrawableRes
import androidx.appcompat.app.AlertDialog
import androidx.core.content.res.ResourcesCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import com.bumptech.glide.Glide
import com.cyratix.fishing.MainActivity
import com.cyratix.fishing.R
import com.cyratix.fishing.bean.biz.OptionFile
import com.cyratix.fishing.bean.biz.menu.AppletInfo
import com.cyratix.fishing.bean.request.ReqVersion
import com.cyratix.fishing.bean.result.award.AppRouter
import com.cyratix.fishing.bean.result.base.BaseBean
import com.cyratix.fishing.bean.result.base.BaseListBean
import com.cyratix.fishing.bean.result.base.BaseStateBean
import com.cyratix.fishing.bean.result.base.StringDto
import com.cyratix.fishing.bean.result.common.VersionDto
import com.cyratix.fishing.bean.result.grid.HouseUserInfo
import com.cyratix.fishing.bean.result.user.UserBaseInfo
import com.cyratix.fishing.bean.transfer.TransHouseInfo
import com.cyratix.fishing.bean.transfer.TransferWebInfo
import com.cyratix.fishing.component.UserRefreshEvent
import com.cyratix.fishing.component.sdk.FishingSDK
import com.cyratix.fishing.flutter.FlutterBoostEngine
import com.cyratix.fishing.helper.convertClassEntity
import com.cyratix.fishing.helper.app.toastMessage
import com.cyratix.fishing.helper.app.AppInfo
import com.cyratix.fishing.helper.bus.CoroutineBus
import com.cyratix.fishing.helper.exception.AppException
import com.cyratix.fishing.helper.exception.AppNoAuthException
import com.cyratix.fishing.helper.exception.getErrMessage
import com.cyratix.fishing.helper.ext.getPhotoPath
import com.cyratix.fishing.helper.ext.composeDeny
import com.cyratix.fishing.helper.ext.defString
import com.cyratix.fishing.helper.image.getFileCacheDir
import com.cyratix.fishing.helper.imgPreview.ImageBean
import com.cyratix.fishing.helper.imgPreview.ImageBeanDto
import com.cyratix.fishing.helper.network.HostConfig
import com.cyratix.fishing.helper.network.ServiceFactory
import com.cyratix.fishing.helper.permission.requestSingleCamera
import com.cyratix.fishing.helper.store.CommonStore
import com.cyratix.fishing.helper.uni.startUniApp
import com.cyratix.fishing.ui.activity.DownloadActivity
import com.cyratix.fishing.ui.base.BaseActivity
import com.cyratix.fishing.ui.base.BaseFragment
import com.cyratix.fishing.ui.base.act.startAct
import com.cyratix.fishing.ui.base.activity.FragmentContainerActivity
import com.cyratix.fishing.ui.fragment.common.CommonBuildingFragment
import com.cyratix.fishing.ui.fragment.common.ImagePreviewMainFragment
import com.cyratix.fishing.ui.fragment.common.WebFragment
import com.cyratix.fishing.ui.fragment.grid.house.HouseChooseFragment
import com.cyratix.fishing.widget.biz.CustomPayHead
import com.cyratix.fishing.widget.load.DefLoadingView
import com.pelrolio.unilibrary.OulaUniModuleEngine
import com.torravik.common.ext.getAlphaColor
import com.torravik.common.ext.dial
import com.torravik.common.ext.dp2px
import com.torravik.common.ext.getResColor
import com.torravik.common.ext.getVersionCode
import com.torravik.common.ext.inputPassword
import com.torravik.common.helper.load.SimpleUiLoadAction
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flatMapMerge
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.toList
import top.zibin.luban.Luban
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import timber.log.Timber
import java.io.File

/** 通用业务辅助扩展方法 **/

fun TextView.setSpecColorBg(color: Int, radius: Float) {
    // The text takes the full colour, and the background is a rounded PaintDrawable filled with
    // the colour that getAlphaColor derives from it with 0.06f, so text and chip share one hue.
    setTextColor(color)
    color.getAlphaColor(0.06f).run {
        background = PaintDrawable(this).apply { setCornerRadius(radius) }
    }
}

/**
 * The corner radius comes from the small_round_txt dimension resource, so every state chip has the
 * same rounding.
 */
fun TextView.setStateColorBg(state: Int) {
    val radius = context.resources.getDimension(R.dimen.small_round_txt)
    // State 1 gives the main theme colour and 2 gives colorTheme2. Every other value, including 0
    // and negative states, falls back to colorTheme3.
    val color = when(state) {
        1 -> context.getResColor(R.color.colorMainTheme)
        2 -> context.getResColor(R.color.colorTheme2)
        else -> context.getResColor(R.color.colorTheme3)
    }
    setSpecColorBg(color, radius)
}

/**
 * Action runs whenever state is true, even with a null value. Only after it runs does the view
 * switch. For example, state true with a null value calls action(null) and then onError with the
 * default ignoreNull, but onOK when ignoreNull is false.
 */
fun <T : Any> DefLoadingView.handleResult(result: BaseBean<T>, ignoreNull: Boolean = true, action: (T?) -> Unit) {
    if (result.state) {
        val d = result.value
        action(result.value)
        if (ignoreNull && d == null) onError(AppException("数据异常"))
        else onOK()
    } else {
        // A failed state shows the server message, or a fixed fallback text when the message is
        // null.
        onError(AppException(result.message ?: "服务异常"))
    }
}

/**
 * Works like handleResult but for list responses. A null list with ignoreNull calls onError() with
 * no exception, so no data-specific message is passed.
 */
fun <T : Any> DefLoadingView.handleResultList(
    result: BaseListBean<T>, ignoreNull: Boolean = true, action: (List<T>?) -> Unit) {
    if (result.state) {
        val d = result.value
        action(result.value)
        if (ignoreNull && d == null) onError()
        else onOK()
    } else {
        onError(AppException(result.message ?: "服务异常"))
    }
}

fun Fragment.onCallPhone(phone: List<String>) {
    requireContext().confirmDialPhone(phone)
}

/**
 * Blank entries are dropped and only the first remaining number is offered. For example ["", " ",
 * "123"] asks to dial "123". An all-blank or empty list only shows a toast.
 */
fun Context.confirmDialPhone(phoneList: List<String>) {
    val phone = phoneList.filter { it.isNotBlank() }
    if (phone.isEmpty()) {
        toastMessage("无可拨打电话")
    } else {
        val p = phone[0]
        AlertDialog.Builder(this)
            .setTitle("确认拨打 $p ?")
            .setNegativeButton("取消", null)
            .setPositiveButton("确定") { _, _ -> dial(p) }
            .create().show()
    }
}

/**
 * 拦截返回键，按需发送房屋选择返回事件
 * **/
fun Fragment.registerHouseChooseBack(needEvent: () -> Boolean = { true }) {
    // The callback is enabled from the start, so it takes every back press while the fragment's
    // lifecycle is active.
    val callback = object: OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            // Disabling itself first means the activity's onBackPressed below skips this callback
            // instead of re-entering it, so the press falls through to normal back handling.
            isEnabled = false
            if (needEvent()) {
                CoroutineBus.instance.send(HouseChooseFragment.PopBackEvent())
            }
            requireActivity().onBackPressed()
        }
    }
    // Passing the fragment as lifecycle owner ties the callback to the fragment, and the
    // dispatcher removes it when the fragment is destroyed.
    requireActivity().onBackPressedDispatcher.addCallback(this, callback)
}

/**
 * Camera permission is requested first. If it is refused, the callback is never called and no
 * scanner opens.
 */
fun <B : ViewBinding> BaseFragment<B>.requestQRScan(callback: (String) -> Unit) {
    mRxPermission.requestSingleCamera(requireContext()) { p ->
        if (!p.granted) return@requestSingleCamera
        mRxQr.requestQR().subscribe { event -> callback(event.result) }
    }
}

/**
 * Scanned text is parsed as an AppRouter. Text that convertClassEntity cannot turn into one is
 * only logged and otherwise ignored.
 */
fun <B : ViewBinding> BaseFragment<B>.handleQrScan() {
    requestQRScan {
        Timber.d("==> $it")
        it.convertClassEntity(AppRouter::class.java)?.let { r ->
            this.openRouter(r)
        }
    }
}

/**
 * The type picks the currency icon through getPaySymbol. Owner name and phone come from the first
 * user only, and an empty list passes defString of null for both.
 */
fun CustomPayHead.setUserInfo(info: TransHouseInfo, list: List<HouseUserInfo>, type : Int) {
    changeSymbol(type.getPaySymbol())
    setHouseInfo(info.houseDescription,
        list.firstOrNull()?.ownerName.defString(), list.firstOrNull()?.cellphone.defString())
}

/**
 * submit().get() blocks the calling thread until Glide finishes, so this belongs on a background
 * thread, as getShareBitmap does with Dispatchers.IO. Any load failure returns the launcher icon
 * instead of throwing.
 */
fun Context.getUrlBitmap(pic: String): Bitmap {
    val future = Glide.with(this).asBitmap().load(pic).submit()
    return try {
        future.get()
    } catch (e: Exception) {
        Timber.d("==>get picture error")
        getAppIconBitmap()
    }
}

/**
 * A required field gets "*" appended in colorTheme2. Otherwise the warn text is empty, so
 * setWarnEnd sets plain text.
 */
fun TextView.setFormTitle(value: String?, required: Boolean = false) {
    setWarnEnd(value, if (required) "*" else "")
}

/**
 * Only the appended warn text is coloured. For value "Name" and warn "*", the span starts at 4
 * (the builder's length after the value) and ends at 5. A null value becomes "".
 */
fun TextView.setWarnEnd(value: String?, warnString: String?) {
    val text = value ?: ""
    SpannableStringBuilder().apply {
        append(text)
        if (!warnString.isNullOrBlank()) {
            val col = ForegroundColorSpan(
                ResourcesCompat.getColor(resources, R.color.colorTheme2, null))
            val spanBuild = length
            append(warnString)
            setSpan(col, spanBuild, this.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        }
        // Copying into SpannedString gives the TextView an immutable snapshot that later edits to
        // the builder cannot change.
        this@setWarnEnd.text = SpannedString(this)
    }
}

/**
 * The builder is empty when spanBuild is read, so the span always starts at 0 and colours the
 * whole string. For example "abc" is coloured from 0 to 3.
 */
fun String.getWarnCH(context: Context, colorRes: Int = R.color.colorTheme2): CharSequence {
    return SpannableStringBuilder().run {
        val colorSpan = ForegroundColorSpan(
            ResourcesCompat.getColor(context.resources, colorRes, null))
        val spanBuild = length
        append(this@getWarnCH)
        setSpan(colorSpan, spanBuild, this.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        SpannedString(this)
    }
}

/**
 * Decodes the launcher mipmap with default options. getUrlBitmap uses it as the fallback image.
 */
fun Context.getAppIconBitmap(): Bitmap {
    return BitmapFactory.decodeResource(resources,
        R.mipmap.ic_launcher, BitmapFactory.Options())
}

/**
 * Shows the response message, or a generic request-error text when the message is null.
 */
fun BaseStateBean.toastErrMessage() {
    toastMessage(message ?: "请求异常")
}

/**
 * Only strings starting with "http" (which includes https) open the web page. Anything else,
 * including "", is silently ignored.
 */
fun Fragment.redirectWeb(url: String) {
    if (url.startsWith("http")) {
        startAct(FragmentContainerActivity::class.java, WebFragment::class.java, this,
            bundleOf("data" to TransferWebInfo(url)))
    }
}

/**
 * Sends the SDK headers and base URL together with the user id and the selected identity's org id.
 * With no selected identity, toString on the null org id passes the text "null".
 */
fun redirectFlutter(outLinkPath: String) {
    FlutterBoostEngine.getInstance().fllutterBoostJump(FishingSDK.getInstance().configHttpConfig().headers,
        AppInfo.getUserId(), AppInfo.getSelectUserIdentity()?.orgId.toString(),
        FishingSDK.getInstance().configHttpConfig().baseUrl, outLinkPath)
}

/**
 * Any exception from startUniApp is printed and swallowed, so the caller gets no failure signal.
 * The Fragment and Activity overloads below behave the same way.
 */
fun Context.redirectUni(moduleParam: Any, outLinkPath: String) {
    try {
        this.startUniApp(moduleParam, outLinkPath)
    } catch (e: java.lang.Exception) {
        e.printStackTrace()
    }
}

fun BaseFragment<*>.redirectUni(moduleParam: Any, outLinkPath: String) {
    try {
        this.startUniApp(moduleParam, outLinkPath)
    } catch (e: java.lang.Exception) {
        e.printStackTrace()
    }
}

fun Activity.redirectUni(moduleParam: Any, outLinkPath: String) {
    try {
        this.startUniApp(moduleParam, outLinkPath)
    } catch (e: java.lang.Exception) {
        e.printStackTrace()
    }
}

/**
 * Unlike the String overload, this one applies no "http" check and forwards the whole
 * TransferWebInfo as given.
 */
fun Activity.redirectWeb(info: TransferWebInfo) {
    startAct(FragmentContainerActivity::class.java, WebFragment::class.java, this,
        bundleOf("data" to info))
}

fun BaseFragment<*>.redirectWeb(info: TransferWebInfo) {
    startAct(FragmentContainerActivity::class.java, WebFragment::class.java, this,
        bundleOf("data" to info))
}

/**
 * Action runs only when the host activity is a BaseActivity. Otherwise nothing happens.
 * requireActivity throws if the fragment is not attached.
 */
fun BaseFragment<*>.checkBaseActivity(action: (BaseActivity<*>) -> Unit) {
    requireActivity().run {
        if (this is BaseActivity<*>) {
            action(this)
        }
    }
}

/**
 * @param intentAction 添加数据和标记
 * **/
fun BaseFragment<*>.openScheme(schemeUrl: String, intentAction: (Intent) -> Unit = {}) {
    requireContext().openScheme(schemeUrl, intentAction)
}

/**
 * intentAction runs before startActivity, so extras or flags it adds reach the launched activity.
 */
fun Context.openScheme(schemeUrl: String, intentAction: (Intent) -> Unit = {}) {
    checkSchemeIntent(schemeUrl) {
        intentAction(it)
        startActivity(it)
    }
}

/**
 * resolveActivity looks for an activity that can handle ACTION_VIEW for the URI. When none is
 * found, a toast is shown and action is never called, so callers never start an intent that cannot
 * be handled.
 */
fun Context.checkSchemeIntent(schemeUrl: String, action: (Intent) -> Unit) {
    val uri = Uri.parse(schemeUrl)
    val intent = Intent(Intent.ACTION_VIEW, uri)
    val resolve = packageManager.resolveActivity(intent, 0) != null
    if (resolve) action(intent)
    else toastMessage("不支持打开")
}

/**
 * The flags are tested in order H5, origin, Flutter, Uni, and the first true one wins. Null paths
 * become "". For H5 that means the "http" check in redirectWeb blocks it.
 */
fun BaseFragment<*>.openApplet(info: AppletInfo) {
    when {
        info.isH5 -> {
            redirectWeb(info.outLinkPath ?: "")
        }
        info.isOrigin -> {
            openScheme(info.innerLinkPath ?: "") {
                // Native pages get the applet's router object under "data" along with the scheme
                // URI.
                it.putExtra("data", info.toRouter())
            }
        }
        info.isFlutter -> {
            redirectFlutter(info.innerLinkPath ?: "")
        }
        info.isUni -> {
            redirectUni(info.moduleParam ?: "", info.outLinkPath ?: "")
        }
        else -> {
            Timber.d("==>invalid type")
        }
    }
}

/**
 * Opens the image preview container with the DTO under "data". The Activity overload below does
 * the same from an activity.
 */
fun Fragment.previewImage(imageInfo: ImageBeanDto) {
    startAct(FragmentContainerActivity::class.java, ImagePreviewMainFragment::class.java, this,
        bundleOf("data" to imageInfo))
}

fun Activity.previewImage(imageInfo: ImageBeanDto) {
    startAct(FragmentContainerActivity::class.java, ImagePreviewMainFragment::class.java, this,
        bundleOf("data" to imageInfo))
}

/** 有序上传 **/
suspend fun uploadFile(context: Context, fileList: List<String>): Flow<String> {
    // An empty list emits "[]" without any network call. Otherwise flatMapMerge runs the uploads
    // concurrently, so they finish in any order, and toList waits for all of them before anything
    // is emitted.
    return if (fileList.isEmpty()) flow { emit("[]") }
    else flow {
        val flow = fileList.withIndex().asFlow()
            .flatMapMerge { getUploadFlow(context, it.index, it.value) }.toList()
        // Sorting by the original index restores input order, whatever the order the uploads
        // finished in. For example, paths a and b finishing b-first still give ["urlA","urlB"],
        // with each value wrapped in quotes and joined by commas.
        val res = flow.sortedBy { it.index }.joinToString(separator = ",", prefix = "[", postfix = "]") { index ->
            "\"${index.value.value}\""
        }
        emit(res)
    }
}

/** 有序上传 **/
suspend fun uploadFileHost(context: Context, fileList: List<String>, type: String = ""): Flow<String> {
    // Same ordered concurrent upload as uploadFile, with type forwarded to getUploadFlowHost to
    // choose the service.
    return if (fileList.isEmpty()) flow { emit("[]") }
    else flow {
        val flow = fileList.withIndex().asFlow()
            .flatMapMerge { getUploadFlowHost(context, it.index, it.value, type) }.toList()
        val res = flow.sortedBy { it.index }.joinToString(separator = ",", prefix = "[", postfix = "]") { index ->
            "\"${index.value.value}\""
        }
        emit(res)
    }
}

/** 获取上传流 **/
fun getUploadFlowHost(context: Context, index: Int, path: String, type: String = ""): Flow<IndexedValue<StringDto>> {
    // 压缩
    val compressFile = context.getCompressFile(path)
    // getCompressFile runs here, when the flow is built rather than when it is collected. So
    // compression runs on the caller's dispatcher, and flowOn(IO) below does not cover it.
    val requestBody = compressFile.asRequestBody()
    // The multipart field name is "file", and the filename is the compressed file's name.
    val part = MultipartBody.Part.createFormData("file", compressFile.name, requestBody)
    // Only the exact type "sunshine" uses sunShineApiService. Every other value, including the
    // default "", uses woApiService.
    val flow: Flow<StringDto> = if (type == "sunshine") {
        flow {
            val bean = ServiceFactory.sunShineApiService.uploadFile(part)
            // A noAuth response is turned into an AppNoAuthException, so it travels through the
            // flow as an error instead of as a value.
            if (bean.noAuth) throw AppNoAuthException(bean.message ?: "未授权受用")
            emit(bean)
        }
    } else {
        flow {
            val bean = ServiceFactory.woApiService.uploadFile(part)
            if (bean.noAuth) throw AppNoAuthException(bean.message ?: "未授权受用")
            emit(bean)
        }
    }
    // flowOn(IO) moves the upload call off the collector's thread. Wrapping the result in
    // IndexedValue lets the merged caller restore input order.
    return flow.flowOn(Dispatchers.IO).composeDeny(true).map { IndexedValue(index, it) }
}

/**
 * Same ordered concurrent upload as uploadFile, taking each OptionFile's path.
 */
suspend fun optionUploadFile(context: Context, fileList: List<OptionFile>): Flow<String> {
    return if (fileList.isEmpty()) flow { emit("[]") }
    else flow {
        val flow = fileList.withIndex().asFlow()
                .flatMapMerge { getUploadFlow(context, it.index, it.value.path) }.toList()
        val res = flow.sortedBy { it.index }.joinToString(separator = ",", prefix = "[", postfix = "]") { index ->
            "\"${index.value.value}\""
        }
        emit(res)
    }
}

/** 获取上传流 **/
fun getUploadFlow(context: Context, index: Int, path: String): Flow<IndexedValue<StringDto>> {
    // 压缩
    val compressFile = context.getCompressFile(path)
    val requestBody = compressFile.asRequestBody()
    val part = MultipartBody.Part.createFormData("file", compressFile.name, requestBody)
    // Same upload pipeline as getUploadFlowHost, fixed to woApiService.
    val flow = flow {
        val bean = ServiceFactory.woApiService.uploadFile(part)
        if (bean.noAuth) throw AppNoAuthException(bean.message ?: "未授权受用")
        emit(bean)
    }
    return flow.flowOn(Dispatchers.IO).composeDeny(true).map { IndexedValue(index, it) }
}

fun Fragment.getShareBitmap(imgPath: String, action: (Bitmap) -> Unit) {
    // The loading action is created lazily on its first show() inside the coroutine, and the same
    // instance is hidden later.
    val mLoadAction by lazy { SimpleUiLoadAction(requireContext()) }
    lifecycleScope.launch {
        // The loading indicator is shown on the main thread before the IO-bound bitmap load
        // starts.
        mLoadAction.show()
        // Loading runs on IO. Errors while loading, and exceptions thrown by action, both hide the
        // loading and toast the error instead of escaping the coroutine.
        flow { emit(requireContext().getUrlBitmap(imgPath)) }.flowOn(Dispatchers.IO)
            .catch {
                mLoadAction.hide()
                toastMessage(it.getErrMessage())
            }
            .collect {
                runCatching {
                    mLoadAction.hide()
                    action(it)
                }.onFailure { t ->
                    mLoadAction.hide()
                    toastMessage(t.getErrMessage())
                }
            }
    }
}

/**
 * 压缩文件 返回第一个
 * **/
fun Context.getCompressFile(filePath: String): File {
    // Luban compresses synchronously on the calling thread into the app's file cache directory.
    // Only one path is loaded, so first() takes that single result.
    return Luban.with(this).load(filePath)
        .setTargetDir(this.getFileCacheDir().absolutePath)
        .get().first()
}

/**
 * Opens the fixed privacy-policy page in the web container under "data".
 */
fun BaseFragment<*>.redirectPrivacy() {
    startAct(FragmentContainerActivity::class.java, WebFragment::class.java, this,
        bundleOf("data" to TransferWebInfo(
            "https://h5.example/h5/policy/privacy-policy.html")
        ))
}

/**
 * Opens the fixed user-agreement page the same way redirectPrivacy does.
 */
fun Fragment.redirectUserAgreement() {
    startAct(FragmentContainerActivity::class.java, WebFragment::class.java, this,
        bundleOf("data" to TransferWebInfo(
            "https://h5.example/h5/policy/user-agreement.html"
        )))
}

/**
 * Collection lives in the fragment's lifecycleScope and stops when that scope is cancelled.
 */
fun BaseFragment<*>.registerUserInfo(action: (UserBaseInfo) -> Unit) {
    lifecycleScope.launch {
        // The first item mBus emits to this collector is skipped. After that, only
        // UserRefreshEvent items trigger the action.
        CoroutineBus.instance.mBus.drop(1)
            .filter { it is UserRefreshEvent }
            .map { it as UserRefreshEvent }
            .flowOn(Dispatchers.Main)
            .collect {
                // The action receives the user currently stored in AppInfo, not event data. When
                // no user is stored, the event is ignored.
                AppInfo.getUserBaseInfo()?.let { u -> action(u) }
            }
    }
}

/**
 * Shows a single-image preview built from the current user's photo path.
 */
fun BaseFragment<*>.previewUser() {
    val p = AppInfo.getUserBaseInfo()?.photo.getPhotoPath()
    previewImage(ImageBeanDto(listOf(ImageBean(p))))
}

/**
 * 注册密码（眼睛）显示/隐藏
 * **/
fun View.registerPwdOpen(editTxt: EditText) {
    // Each click flips the view's selected state and passes the inverted value to inputPassword.
    // The first click sets selected and calls inputPassword(false).
    setOnClickListener {
        it.isSelected = !it.isSelected
        editTxt.inputPassword(!it.isSelected)
    }
}

/**
 * Re-renders the current text with "*" appended. The existing text is reused as is, so a second
 * call appends a second star.
 */
fun TextView.changeTxtRequired() {
    setFormTitle(text.toString(), true)
}

fun Context.redirectUserLogout() {
    // NEW_TASK allows starting from a non-activity context. The custom action lets MainActivity
    // recognise a logout request.
    startActivity(Intent(this, MainActivity::class.java).apply {
        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        action = "action_logout"
    })
}

/**
 * Opens the building container page with the title under "data".
 */
fun Fragment.redirectBuilding(title: String) {
    startAct(FragmentContainerActivity::class.java, CommonBuildingFragment::class.java, this,
        bundleOf("data" to title))
}

/**
 * Sends the installed version code as a string and returns the server response unchanged.
 */
suspend fun Context.checkAppVersion(): VersionDto {
    val req = ReqVersion(this.getVersionCode().toString())
    return ServiceFactory.apiService.versionCheck(req)
}

/**
 * Adds Glide's photo cache (only if it exists and is a directory) to the app file cache directory.
 * For example, 3 MB plus 1 MB gives 4 MB in bytes.
 */
fun Context.getCacheLen(): Long {
    val cacheDir = Glide.getPhotoCacheDir(this)
    var length = 0L
    if (cacheDir != null && cacheDir.exists() && cacheDir.isDirectory) {
        length += getDirSize(cacheDir)
    }
    length += getDirSize(this.getFileCacheDir())
    return length
}

/**
 * Recurses through directories. A listFiles that returns null counts as 0, and a plain file
 * contributes its length.
 */
private fun getDirSize(file: File): Long {
    return if (file.isDirectory) {
        file.listFiles()?.sumOf { getDirSize(it) } ?: 0L
    } else {
        file.length()
    }
}

/**
 * Deletes only files. Every directory, including this one, is kept, so an emptied cache keeps its
 * folder tree.
 */
fun File.removeChildFile() {
    if (isDirectory) {
        listFiles()?.forEach { f -> f.removeChildFile() }
    } else {
        delete()
    }
}

/**
 * Both callbacks default to no-ops, so the dialog can show with either button doing nothing but
 * closing.
 */
fun Context.onEnsureAlert(message: CharSequence = "",
                          negativeString: CharSequence = "取消", negativeCallback: () -> Unit = {},
                          positiveString: CharSequence = "确定", positiveCallback: () -> Unit = {}
) {
    AlertDialog.Builder(this).setMessage(message)
        .setNegativeButton(negativeString) { _, _ -> negativeCallback() }
        .setPositiveButton(positiveString) { _, _ -> positiveCallback() }
        .create().show()
}

/**
 * Returns the dialog that is already shown, so the caller can dismiss it or react to it later.
 */
fun Context.alertMessage(
    message: CharSequence = "",
    btnString: CharSequence = "知道了", btnCallback: () -> Unit = {}
): Dialog {
    return AlertDialog.Builder(this).setMessage(message)
        .setPositiveButton(btnString) { _, _ -> btnCallback() }
        .create().apply { show() }
}

fun Fragment.changeRequestEnv() {
    // An index of -1 means the current environment is not in VALID_ENV, and no dialog is shown.
    val index = HostConfig.getEnvIndex()
    if (index == -1) return
    val currEnv = HostConfig.VALID_ENV[index]
    // The dialog variable is declared before building, so the positive-button lambda can read the
    // created dialog's list at click time.
    var dialog: AlertDialog? = null
    dialog = AlertDialog.Builder(requireContext())
        .setTitle("当前环境: ${currEnv.name}")
        .setSingleChoiceItems(HostConfig.VALID_ENV.map { it.name }.toTypedArray(), index) { d, i ->
            Timber.d("==>select index: $i")
        }
        .setNegativeButton("取消") { d, _ -> }
        .setPositiveButton("确定") { d, _ ->
            val select = dialog?.listView?.checkedItemPosition ?: -1
            requireContext().onEnvSelect(select)
        }
        .create()
    dialog.show()
}

/**
 * Picking the environment already in use does nothing.
 */
private fun Context.onEnvSelect(position: Int) {
    val env = HostConfig.VALID_ENV[position]
    if (env.value != HostConfig.getEnv()) {
        // The steps run in order: persist the choice, reload HostConfig, rebuild the services so
        // they use the new host, update the Uni engine, then restart through MainActivity's logout
        // action.
        CommonStore.resetAppEnv(env.value)
        HostConfig.refreshEnv()
        ServiceFactory.resetService()
        OulaUniModuleEngine.getInstance().setEnvironment(HostConfig.getUniEnv())
        toastMessage("修改成功")
        redirectUserLogout()
    }
}

/**
 * Same as setSpecColorBg, with the background alpha as a parameter.
 */
fun TextView.setTagCover(color: Int, radius: Float, alpha: Float = 0.06f) {
    setTextColor(color)
    color.getAlphaColor(alpha).run {
        background = PaintDrawable(this).apply { setCornerRadius(radius) }
    }
}

fun TextView.setPNTagCover(positive: Boolean = true) {
    val recColor = context.getResColor(if (positive) R.color.colorMainTheme else R.color.colorTheme2)
    // A radius of 50dp, converted with dp2px, rounds the tag's ends. Positive tags use the main
    // theme colour and negative ones colorTheme2.
    setTagCover(recColor, context.dp2px(50f).toFloat())
}

/**
 * hasNewVersion is true only when the value is non-null and its flag is true, so the !! below
 * follows from that check.
 */
fun Context.handleVersionResult(result: VersionDto,
                                toastError: Boolean = false, action: (Boolean) -> Unit = {}) {
    if (result.state) {
        val version = result.value
        val hasNewVersion = version?.hasNewVersion == true
        if (hasNewVersion) {
            DownloadActivity.startSelf(this, version!!)
        }
        // The store and action get the result for both outcomes. A failed response touches neither
        // and only toasts when toastError is set.
        CommonStore.updateHasVersion(hasNewVersion)
        action(hasNewVersion)
    } else {
        if (toastError) result.toastErrMessage()
    }
}

/**
 * Maps a pay type to its icon: 1 gives ic_grid_pay_2, 2 gives ic_grid_pay_3, and every other value
 * gives ic_grid_pay_1.
 */
@DrawableRes
fun Int.getPaySymbol(): Int {
    return when(this) {
        1 -> R.mipmap.ic_grid_pay_2
        2 -> R.mipmap.ic_grid_pay_3
        else -> R.mipmap.ic_grid_pay_1
    }
}
