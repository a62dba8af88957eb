/*
 * Requests the approval detail for the fragment's process instance and emits it to the given
 * collector, unless the response is unauthorized.
 */
package com.cyratix.fishing.ui.fragment.wo.common

import com.cyratix.fishing.bean.result.wo.ApprovalCommonDetailDto
import com.cyratix.fishing.helper.exception.AppNoAuthException
import com.cyratix.fishing.helper.network.ServiceFactory
import kotlinx.coroutines.flow.FlowCollector

internal class LoadDataRequest(
    private val fragment: WOCommonApproveFragment
) {
    suspend fun collect(collector: FlowCollector<ApprovalCommonDetailDto>) {
        // Unlike the audit request, there is no empty-string fallback here; procInstId is passed
        // as it stands.
        val value = ServiceFactory.woApiService.commonApprovalDetail(
            proInstId = fragment.mTransInfo.procInstId
        )
        // Unauthorized responses are turned into an exception instead of being emitted
        if (value.noAuth) throw AppNoAuthException(value.message ?: "未授权受用")
        collector.emit(value)
    }
}
