/*
 * Handles the "com.uni.jump.action" broadcast from the uni mini-program runtime and branches on
 * the "type" extra. The upload and scan branches take a Binder from a nested Bundle, wrap it in a
 * Messenger, and answer through it: uploads reply with what = 1 and a JSON string, scans reply
 * with what = 0 and the raw result. The "toTran" branch opens the forwarding screen. The
 * mini-program branch fetches a thumbnail on an IO thread, then shares to WeCom or WeChat on the
 * main thread. The upload coroutine and both Rx chains keep running after onReceive returns,
 * because nothing here waits for them.
 */
package com.cyratix.fishing.helper.logicExt.uni

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Message
import android.os.Messenger
import android.util.Log
import androidx.fragment.app.FragmentActivity
import com.alibaba.fastjson.JSONObject
import com.cyratix.fishing.bean.event.WOActionEvent
import com.cyratix.fishing.bean.transfer.TransferWODelay
import com.cyratix.fishing.helper.exception.AppNoAuthException
import com.cyratix.fishing.helper.ext.composeDeny
import com.cyratix.fishing.helper.logicExt.finishWOAction
import com.cyratix.fishing.helper.logicExt.getAppIconBitmap
import com.cyratix.fishing.helper.logicExt.getUrlBitmap
import com.cyratix.fishing.helper.network.ServiceFactory
import com.cyratix.fishing.helper.qr.RxQR
import com.cyratix.fishing.ui.base.act.AppAct
import com.cyratix.fishing.ui.fragment.wo.common.WOForwardFragment
import com.cyratix.share.ww.WWRequest
import com.cyratix.share.ww.request.WMiniProgram
import com.cyratix.share.wx.WxRequest
import com.cyratix.share.wx.request.MPRequest
import com.pelrolio.unilibrary.OulaUniModuleEngine
import com.pelrolio.unilibrary.bean.Tip
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.tencent.wework.api.WWAPIFactory
import com.torravik.common.ext.getLimitByte
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.schedulers.Schedulers
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import timber.log.Timber

class UniReceiver : BroadcastReceiver() {

    /**
     * Created on the first upload. Its coroutines run on the main dispatcher and only move to IO
     * for the network call, through flowOn.
     */
    private val mScope by lazy { MainScope() }

    // 支持上传的文件格式
    private val fileTypeList = listOf("jpg", "jpeg", "png", "gif", "bmp", "pdf", "doc", "docx", "xls", "xlsx", "ppt", "pptx", "txt")

    override fun onReceive(context: Context?, intent: Intent?) {
        // Any other action, or a "type" that no branch matches, is ignored and nothing is sent
        // back.
        if ("com.uni.jump.action" == intent!!.action) {
            when (intent.getStringExtra("type")) {
                "unimpEventUploadfile" -> {
                    try {
                        // These early returns end the branch with no reply, because without the
                        // Binder there is no Messenger to answer on.
                        if (intent.extras == null) return
                        val bundle = intent.extras?.getBundle("unimpEventUploadfile")
                        if (bundle == null) return
                        val binder = bundle.getBinder("unimpEventUploadfile") ?: return
                        // Uni Messenger 通信
                        val messenger =
                            Messenger(binder)

                        // Appending "" turns a missing path into the text "null". That has no dot,
                        // so the whole string becomes the "type" and fails the check below.
                        val path = bundle.getString("FilePath") + ""
                        // The extension is whatever follows the last dot, lowercased. For example,
                        // "/a/b/Report.PDF" gives "pdf", which is accepted. A path with no dot
                        // yields the whole path, which is normally rejected.
                        val type = path.substring(path.lastIndexOf(".") + 1).toLowerCase()
                        if (!fileTypeList.contains(type)) {
                            // Rejections reuse the upload reply shape: what = 1 and a Tip with
                            // success false and code "-1", keyed by the event name.
                            val extBundle = Bundle()
                            extBundle.putString(
                                "unimpEventUploadfile",
                                // 回调给h5
                                JSONObject.toJSONString(Tip(false, "-1", "不支持文件格式"))
                            )
                            val msg =
                                Message.obtain() // 实例化Message对象
                            msg.what = 1
                            msg.obj = extBundle
                            messenger.send(msg)
                            return
                        }

                        // The same extra is read again, so the File matches the path that passed
                        // the check.
                        val file = File(bundle.getString("FilePath") + "")
                        val multipart =
                            MultipartBody.Part.createFormData("file", file.name, file.asRequestBody())
                        // The launch returns at once, so the surrounding try/catch cannot see
                        // upload failures. Those reach the flow's catch operator instead.
                        mScope.launch {
                            flow {
                                val dto = ServiceFactory.woApiService.uploadFile(multipart)
                                // An unauthorised response is thrown instead of emitted, so it
                                // travels the error path with its message, or a default text when
                                // the message is null.
                                if (dto.noAuth) throw AppNoAuthException(dto.message ?: "未授权受用")
                                emit(dto)
                            }
                                .flowOn(Dispatchers.IO)
                                .composeDeny(true)
                                .catch {
                                    // On failure the exception message goes back to the page in
                                    // the same Tip shape as the format rejection.
                                    val extBundle = Bundle()
                                    extBundle.putString(
                                        "unimpEventUploadfile",
                                        // 回调给h5
                                        JSONObject.toJSONString(Tip(false, "-1", it.message))
                                    )
                                    val msg =
                                        Message.obtain() // 实例化Message对象
                                    msg.what = 1
                                    msg.obj = extBundle
                                    messenger.send(msg)
                                }
                                .collect {
                                    // On success the whole response object is serialised to JSON
                                    // and sent with what = 1, matching the error replies.
                                    val extBundle = Bundle()
                                    extBundle.putString(
                                        "unimpEventUploadfile",
                                        // 回调给h5
                                        JSONObject.toJSONString(it)
                                    )
                                    val msg =
                                        Message.obtain() // 实例化Message对象
                                    msg.what = 1
                                    msg.obj = extBundle
                                    messenger.send(msg)
                                }
                        }
                    } catch (e: Exception) {
                        // Only catches failures raised while the bundle is read or the request is
                        // built, before the coroutine starts.
                        e.printStackTrace()
                    }
                }

                "unimpEventCommon"->{
                    // Reports that the work-order action ended, passing false, and sends nothing
                    // back to the page.
                    finishWOAction(WOActionEvent(false))
                }

                "unimpEventScanVC" -> {
                    try {
                        if (intent.extras == null) return
                        val bundle = intent.extras?.getBundle("unimpEventScanVC")
                        if (bundle == null) return
                        val binder = bundle.getBinder("unimpEventScanVC") ?: return
                        // Uni Messenger 通信
                        val messenger =
                            Messenger(binder)
                        // The engine's current context must be a FragmentActivity to host the
                        // scanner. Otherwise the cast throws, the exception is caught below, and
                        // no reply is sent.
                        val scope = OulaUniModuleEngine.getInstance().context as FragmentActivity
                        // Each emitted result is sent back as a plain string under the event key
                        // with what = 0, not wrapped in a Tip.
                        RxQR(scope).requestQR().subscribe {
                            Log.d("unimpEventScanVC", JSONObject.toJSONString(it.result))
                            val params = Bundle()
                            params.putString(
                                "unimpEventScanVC",
                                it.result
                            )
                            val msg = Message.obtain() // 实例化Message对象
                            msg.what = 0
                            msg.obj = params
                            messenger.send(msg)
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

                "toTran" -> {
                    // Missing keys become the text "null" through toString(), because the values
                    // are not checked before the TransferWODelay is built.
                    val params =
                        JSONObject.parse(intent.getStringExtra("toTran")) as JSONObject
                    val bundle = Bundle()
                    bundle.putSerializable(
                        "data", TransferWODelay(
                            type = "va_service_flow",
                            id = params["ID_"].toString(),
                            instId = params["PROC_INST_ID_"].toString(),
                            taskId = params["taskId"].toString(),
                            divideId = ""
                        )
                    )
                    AppAct.startCommon(WOForwardFragment::class.java, context!!, bundle, -1)
                }

                "open_WX_Mini_App"->{
                    val params =
                        JSONObject.parse(intent.getStringExtra("open_WX_Mini_App")) as JSONObject

                    // just(1) only serves to move the bitmap work onto the IO scheduler before
                    // returning to the main thread.
                    Observable.just(1).observeOn(Schedulers.io()).map {
                        val bitmap = context?.run {
                            // Falls back to the app icon when the remote banner cannot be loaded.
                            this.getUrlBitmap("https://cdn.example/init/file/pfile/yyjf_banner.png") ?: this.getAppIconBitmap()
                        }
                        // The thumbnail is limited to 125 * 1024 = 128000 bytes. If context or
                        // both bitmaps are null, !! throws and the error consumer handles it.
                        bitmap?.getLimitByte(125*1024, false)!!
                    }.observeOn(AndroidSchedulers.mainThread()).subscribe({

                        // getInteger may return null, and null == 1 is false, so a missing
                        // platformType takes the WeChat branch.
                        if (params.getInteger("platformType")==1){
                            val request = WWRequest.getShareMiniProgram(context!!, WMiniProgram("YOUR_WW_AGENT_ID",
                                "YOUR_WW_SCHEMA",
                                params.getString("userName"),
                                params.getString("path"),
                                params.getString("title"),
                                "智收工单分享",
                                it)
                            )
                            val wwAPI = WWAPIFactory.createWWAPI(context.applicationContext)
                            // 注册企业微信
                            wwAPI.registerApp("YOUR_WW_APP_ID")
                            wwAPI.sendMessage(request)
                        }else{
                            val mpRequest = MPRequest(params.getString("userName"),
                                params.getString("path"),
                                params.getString("title"),
                                "智收工单分享",
                                "https://www.vendor.example/",
                                0,
                                it)
                            val request = WxRequest.getMiniShareReq(mpRequest)
                            // The same app id is used both to create the API and to register it
                            // before sendReq.
                            val wxapi: IWXAPI = WXAPIFactory.createWXAPI(context, "YOUR_WX_APP_ID")
                            wxapi.registerApp("YOUR_WX_APP_ID")
                            wxapi.sendReq(request)
                        }

                    },{
                        // Errors from either the bitmap step or the share step end up here and are
                        // only logged.
                        Timber.e(it,"==>error")
                    })
                }

            }
        }
    }

}
