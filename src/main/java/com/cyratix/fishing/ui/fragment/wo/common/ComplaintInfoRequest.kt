/*
 * Loads complaint info for the given type keys and emits it downstream, but an unauthorized
 * response throws instead.
 */
package com.cyratix.fishing.ui.fragment.wo.common

import com.cyratix.fishing.bean.result.wo.ComplaintDto
import com.cyratix.fishing.helper.exception.AppNoAuthException
import com.cyratix.fishing.helper.network.ServiceFactory
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<in ComplaintDto>.emitComplaintInfo(typeKeys: String) {
    val bean = ServiceFactory.woApiService.getComplaintInfo(typeKeys)
    if (bean.noAuth)
        // This fallback text is used when the message is null.
        throw AppNoAuthException(bean.message ?: "未授权受用")
    this.emit(bean)
}
