/*
 * Sends an approval-complete request through the shared API service and passes the response on to
 * whoever collects the surrounding flow.
 */
package com.cyratix.fishing.ui.fragment.wo.common

import com.cyratix.fishing.bean.request.wo.ReqApprovalComplete
import com.cyratix.fishing.bean.result.base.AnyDto
import com.cyratix.fishing.helper.exception.AppNoAuthException
import com.cyratix.fishing.helper.network.ServiceFactory
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<in AnyDto>.emitCommonApprovalComplete(complete: ReqApprovalComplete) {
    val bean = ServiceFactory.woApiService.commonApprovalComplete(complete)
    // A no-auth response throws before anything is emitted.
    if (bean.noAuth)
        throw AppNoAuthException(bean.message ?: "未授权受用")
    this.emit(bean)
}
