/*
 * Routes work-order navigation from fragments and activities to one of three destinations chosen
 * by a WORedirectType: a native screen started through startCommonClazz, an applet opened through
 * redirectUni, or a web page shown in WebFragment inside FragmentContainerActivity. Page entry
 * points look the type up by page key in WORedirectTarget or WOListTarget. Process entry points
 * look it up by procKey in WOHandleTarget through handleWOOnValid. When no type is found, a fixed
 * toast is shown instead of navigating. The process-approval helpers skip any lookup and open
 * WOCommonApproveFragment directly.
 */
package com.cyratix.fishing.helper.logicExt.wo

import android.app.Activity
import android.util.Log

import androidx.core.os.bundleOf

import com.cyratix.fishing.bean.transfer.TransProcInfo
import com.cyratix.fishing.bean.transfer.TransferWebInfo
import com.cyratix.fishing.helper.app.toastMessage
import com.cyratix.fishing.helper.ext.startCommonClazz
import com.cyratix.fishing.helper.logicExt.redirectUni
import com.cyratix.fishing.ui.base.BaseFragment
import com.cyratix.fishing.ui.base.act.startAct
import com.cyratix.fishing.ui.base.activity.FragmentContainerActivity
import com.cyratix.fishing.ui.fragment.common.WebFragment
import com.cyratix.fishing.ui.fragment.wo.common.WOCommonApproveFragment

/**
 * A key missing from the map yields null, which handlePageAction turns into the fixed toast
 * instead of navigating.
 */
fun BaseFragment<*>.redirectWO(pageKey: String) {
    handlePageAction(WORedirectTarget.M_TARGET[pageKey])
}

/**
 * Same flow as redirectWO, but the type is resolved from WOListTarget's map.
 */
fun BaseFragment<*>.redirectWOList(pageKey: String) {
    handlePageAction(WOListTarget.M_TARGET[pageKey])
}

/**
 * Branch order matters: isOrigin is tested before isApplets, so a type that satisfies both opens
 * natively. Native screens receive procInfo under the key "data", and applets get parameters and a
 * URL built from both the type and procInfo.
 */
fun BaseFragment<*>.redirectWOHandle(procInfo: TransProcInfo) {
    handleWOOnValid(procInfo) { woRedirectType ->
        when {
            woRedirectType.isOrigin() -> {
                val bundle = bundleOf("data" to procInfo)
                startCommonClazz(woRedirectType.clazz, bundle)
            }
            woRedirectType.isApplets() -> {
                // Exceptions from building the applet parameters or from redirectUni are logged
                // and swallowed, so the user stays on the current screen with no toast.
                try {
                    redirectUni(
                        UniParamProcessor.handData(woRedirectType, procInfo),
                        UniParamProcessor.handUrl(woRedirectType, procInfo).toString()
                    )
                } catch (e: Exception) {
                    Log.e("WORedirect", "applet redirect failed", e)
                }
            }
            else -> {
                // The result of WebUrlProcessor.handUrl fills the same argument slot that
                // handlePageAction fills with a bundle.
                startAct(
                    FragmentContainerActivity::class.java,
                    WebFragment::class.java,
                    this,
                    WebUrlProcessor.handUrl(woRedirectType, procInfo),
                    -1,
                    null,
                    -1,
                    false
                )
            }
        }
    }
}

/**
 * This is the Activity twin of the fragment version, with the same branch order and arguments, and
 * the activity passed as the start context.
 */
fun Activity.redirectWOHandle(procInfo: TransProcInfo) {
    handleWOOnValid(procInfo) { woRedirectType ->
        when {
            woRedirectType.isOrigin() -> {
                val bundle = bundleOf("data" to procInfo)
                startCommonClazz(woRedirectType.clazz, bundle)
            }
            woRedirectType.isApplets() -> {
                try {
                    redirectUni(
                        UniParamProcessor.handData(woRedirectType, procInfo),
                        UniParamProcessor.handUrl(woRedirectType, procInfo).toString()
                    )
                } catch (e: Exception) {
                    Log.e("WORedirect", "applet redirect failed", e)
                }
            }
            else -> {
                startAct(
                    FragmentContainerActivity::class.java,
                    WebFragment::class.java,
                    this,
                    WebUrlProcessor.handUrl(woRedirectType, procInfo),
                    -1,
                    null,
                    -1,
                    false
                )
            }
        }
    }
}

// Runs the action only when a handle target is registered for the process key.
fun handleWOOnValid(procInfo: TransProcInfo, action: (WORedirectType) -> Unit) {
    // The map is read through the Java-style getter getM_TARGET(), and the lookup gives null for
    // an unregistered procKey.
    val procKey = procInfo.procKey
    val type = WOHandleTarget.getM_TARGET()[procKey]
    if (type == null) {
        // This is the same fixed toast string that handlePageAction uses, shown in place of
        // running the action.
        toastMessage("\u5f00\u53d1\u4e2d \u656c\u8bf7\u671f\u5f85")
    } else {
        action(type)
    }
}

/**
 * Unlike redirectWOHandle, no procInfo is involved here. Native screens start without a bundle,
 * and applets use handData with the type alone plus the type's own url.
 */
private fun BaseFragment<*>.handlePageAction(woRedirectType: WORedirectType?) {
    if (woRedirectType == null) {
        toastMessage("\u5f00\u53d1\u4e2d \u656c\u8bf7\u671f\u5f85")
        // The early return lets the when below treat the type as non-null.
        return
    }

    when {
        woRedirectType.isOrigin() -> {
            startCommonClazz(woRedirectType.clazz)
        }
        woRedirectType.isApplets() -> {
            try {
                redirectUni(UniParamProcessor.handData(woRedirectType), woRedirectType.url)
            } catch (e: Exception) {
                Log.e("WORedirect", "applet redirect failed", e)
            }
        }
        else -> {
            // The type's url is wrapped in TransferWebInfo so that WebFragment receives it under
            // the key "data".
            val data = TransferWebInfo(woRedirectType.url)
            startAct(
                FragmentContainerActivity::class.java,
                WebFragment::class.java,
                this,
                bundleOf("data" to data),
                -1,
                null,
                -1,
                false
            )
        }
    }
}


/**
 * No target lookup happens here, so this path never shows the fixed toast; procInfo is handed to
 * WOCommonApproveFragment as "data".
 */
fun BaseFragment<*>.redirectWOProcessHandle(procInfo: TransProcInfo) {
    startAct(
        FragmentContainerActivity::class.java,
        WOCommonApproveFragment::class.java,
        this,
        bundleOf("data" to procInfo),
        -1,
        null,
        -1,
        false
    )
}

/**
 * This is the Activity counterpart of the fragment version above and takes the same arguments.
 */
fun Activity.redirectWOProcessHandle(procInfo: TransProcInfo) {
    startAct(
        FragmentContainerActivity::class.java,
        WOCommonApproveFragment::class.java,
        this,
        bundleOf("data" to procInfo),
        -1,
        null,
        -1,
        false
    )
}
