/*
 * Routes an AppRouter to a native or H5 screen, a Uni page, or a work-order screen. openRouter
 * checks the router's kind: native and H5 routes open innerLinkPath with an intent that carries
 * the router itself, and Uni routes turn params into Uni data for redirectUni. The Activity
 * extensions turn AppRouterParams into TransProcInfo or TransferWODelay and hand it to the wo
 * helpers. If the input is null, each call stops early and either shows a toast or writes a debug
 * log.
 */
package com.cyratix.fishing.helper.logicExt

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.cyratix.fishing.bean.result.award.AppRouter
import com.cyratix.fishing.bean.result.award.AppRouterParams
import com.cyratix.fishing.bean.transfer.TransProcInfo
import com.cyratix.fishing.bean.transfer.TransferWODelay
import com.cyratix.fishing.helper.app.toastMessage
import com.cyratix.fishing.helper.logicExt.router.WORedirectAdapter
import com.cyratix.fishing.helper.logicExt.wo.UniParamProcessor
import com.cyratix.fishing.helper.logicExt.wo.handleWOForward
import com.cyratix.fishing.helper.logicExt.wo.redirectWOHandle
import com.cyratix.fishing.helper.logicExt.wo.redirectWOProcessHandle
import com.cyratix.fishing.ui.base.BaseFragment
import timber.log.Timber
import java.io.Serializable

/**
 * Passes the call to the Context version through requireContext, so it throws if the fragment is
 * not attached.
 */
fun BaseFragment<*>.openRouter(router: AppRouter?) =
    requireContext().openRouter(router)

/**
 * 跳转聚合入口
 */
fun Context.openRouter(router: AppRouter?) {
    // A null router shows a "not configured" toast and returns, which lets the code below treat
    // router as non-null.
    router ?: let { toastMessage("未配置相关入口") ; return }
    fun Intent.initIntent() {
        // 以新任务启动，并携带路由数据
        flags = Intent.FLAG_ACTIVITY_NEW_TASK
        // This cast needs AppRouter to be Serializable, or it throws ClassCastException.
        putExtra("data", router as Serializable)
    }
    if (router.isH5() || router.isOrigin()) { // native && h5
        // A missing innerLinkPath is passed on as an empty string instead of being skipped.
        openScheme(router.innerLinkPath ?: "", intentAction = { it.initIntent() })
    } else if (router.isUni()) {
        redirectUni(UniParamProcessor.handData2(router.params, router.params?.appId ?: ""), router.outLinkPath ?: "")
    } else {
        toastMessage("不支持的跳转方式")
    }
}

/**
* Activity的扩展方法，用于处理工单（WO）重定向，并处理工单详情页面的跳转。
*
* @param path 工单路径，用于匹配工单的类型。
* @param params 工单参数，包含工单的详细信息。
*/
fun Activity.redirectWOHandleDetail(path: String, params: AppRouterParams?) {
    params ?: let { Timber.d("==>redirectWOHandleDetail param is null");return }
    // A path that is not in M_WO_MAP ends the call with no log.
    val woClazz = WORedirectAdapter.M_WO_MAP[path] ?: return

    // 工单的编辑状态，不为0表示编辑状态
    val isEdit = params.isEdit != "0"
    // 构造工单处理信息对象
    val procInfo = TransProcInfo(
        woClazz,
        params.procInstId ?: "",
        params.taskId ?: "",
        params.oid ?: "",
        editAble = isEdit
    )
    // 跳转到工单处理页面
    redirectWOHandle(procInfo)
}

/**
* Activity的扩展方法，用于处理工单（WO）重定向，并处理工单处理页面的跳转。
*
* @param path 工单路径，用于匹配工单的类型。
* @param params 工单参数，包含工单的详细信息。
*/
fun Activity.redirectWOApprove(path: String, params: AppRouterParams?) {
    params ?: let { Timber.d("==>redirectWOApprove param is null");return }
    val woClazz = WORedirectAdapter.M_APPROVE_MAP[path] ?: return

    // 构造工单处理信息对象，固定为编辑状态
    val procInfo = TransProcInfo(
        woClazz,
        params.procInstId ?: "",
        params.taskId ?: "",
        params.oid ?: "",
        editAble = true
    )
    // 跳转到工单处理页面
    redirectWOProcessHandle(procInfo)
}

/**
* Activity的扩展方法，用于将不同类型的应用（App）重定向到对应的工单处理页面。
*
* @param appRouter 包含路由信息的对象，用于指定要跳转的工单。
*/
fun Activity.redirectTransferWO(appRouter: AppRouter?) {
    appRouter ?: let { Timber.d("==>redirectTransferWO appRouter is null");return }
    val params = appRouter.params ?: let { Timber.d("==>redirectTransferWO param is null");return }
    val delay = TransferWODelay(
        params.procDefKey ?: "",
        params.orderId ?: "",
        params.procInstId ?: "",
        params.taskId ?: "",
        params.divideId ?: ""
    )
    // 处理工单转换
    handleWOForward(delay)
}
