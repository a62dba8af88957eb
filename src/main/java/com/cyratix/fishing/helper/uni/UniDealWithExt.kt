/*
 * Connects screens to the shared uni mini-program engine. It subscribes list fragments to engine
 * events, sends events to the engine, and launches mini-programs. It also unpacks wgt packages.
 * For updates, checkUniAppVersion fetches the server's version list, and handleUniVersionResult is
 * then called with that result. For each entry, it asks the engine whether the local copy needs
 * updating. If so, it passes a download job to DownloadService.
 */
package com.cyratix.fishing.helper.uni

import android.app.Activity
import android.content.Context
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.alibaba.fastjson.JSONObject
import com.cyratix.fishing.bean.result.common.VersionUniDto
import com.cyratix.fishing.component.DownloadService
import com.cyratix.fishing.helper.toJsonString
import com.cyratix.fishing.helper.compat.PermissionCompat
import com.cyratix.fishing.helper.download.DownloadBean
import com.cyratix.fishing.helper.logicExt.toastErrMessage
import com.cyratix.fishing.helper.network.ServiceFactory
import com.cyratix.fishing.ui.base.fragment.BaseListFragment
import com.pelrolio.unilibrary.OulaUniModuleEngine
import com.tbruyelle.rxpermissions3.RxPermissions
import com.tencent.mm.opensdk.utils.Log

/**
 * UniApp 集成辅助类
 */

fun BaseListFragment<*, *>.setOnUniMPEventCallBack() {
    // Only the "ifmTaskStateChanged" key triggers a reset and reload of this list. The engine
    // ignores every other key here.
    OulaUniModuleEngine.getInstance().setOnUniMPEventCallBack { _, key, _ ->
        when (key) {
            "ifmTaskStateChanged" -> resetAndRefresh()
        }
    }
}

fun Fragment.sendUniMPReDidTranEvent(key: String, value: Any? = null) {
    // A null value is sent as an empty JSONObject, so the engine always receives a payload.
    val data = value ?: JSONObject()
    OulaUniModuleEngine.getInstance().sendUniMPEvent(key, data)
}

fun Fragment.startUniApp(params: Any, outLinkPath: String) {
    // The mini-program opens only if storage permission is granted. A denial ends here without any
    // message.
    PermissionCompat.requestStorage(RxPermissions(this), requireContext(), { true }) { (granted) ->
        if (granted) {
            OulaUniModuleEngine.getInstance().startUniApp(requireContext(), outLinkPath, params)
        }
    }
}

/**
 * Unlike the Fragment and Activity overloads, this one launches straight away without asking for
 * storage permission.
 */
fun Context.startUniApp(params: Any, outLinkPath: String) {
    OulaUniModuleEngine.getInstance().startUniApp(this, outLinkPath, params)
}

fun Activity.startUniApp(params: Any, outLinkPath: String) {
    // The cast throws if this Activity is not a FragmentActivity.
    PermissionCompat.requestStorage(RxPermissions(this as FragmentActivity), this, { true }) { (granted) ->
        if (granted) {
            OulaUniModuleEngine.getInstance().startUniApp(this, outLinkPath, params)
        }
    }
}

suspend fun decompressWgt(context: Context, appId: String, filePath: String) {
    OulaUniModuleEngine.getInstance().decompressWgt(context, appId, filePath)
}

/**
 * The Context receiver is not used by the call.
 */
suspend fun Context.checkUniAppVersion() = ServiceFactory.apiService.versionUniCheck("oula")

suspend fun Context.handleUniVersionResult(
    result: VersionUniDto,
    toastError: Boolean = false,
    action: (Boolean) -> Unit = {}
) {
    // When state is false, the version list is skipped and action receives false.
    if (result.state) {
        val contextNew = this
        if (result.value != null) {
            for (version in result.value!!) {
                Log.d("返回的个小程序数据", version.toJsonString())
                // 判断是否是需要更新的小程序
                if (OulaUniModuleEngine.getInstance().checkUniVersion(
                        version.versionNo,
                        version.appId,
                        contextNew
                    )
                ) {
                    // 走下载流程
                    val downloadBean = DownloadBean(
                        version.url.toString(),
                        contextNew.externalCacheDir?.absolutePath ?: "",
                        version.appId.toString()
                    )
                    val bundle = Bundle()
                    bundle.putSerializable("data", downloadBean)
                    DownloadService.downloadUni(this, bundle)
                }
            }
        }
        // This runs once after the loop, whether or not any download was started.
        action(true)
    } else {
        if (toastError) {
            result.toastErrMessage()
        }
        action(false)
    }
}
