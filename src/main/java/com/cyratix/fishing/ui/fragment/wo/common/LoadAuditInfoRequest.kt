/*
 * Fetches audit data for the fragment's record and emits it to whichever collector is given, once
 * the authorization check has passed.
 */
package com.cyratix.fishing.ui.fragment.wo.common

import com.cyratix.fishing.bean.result.wo.ApprovalAuditDto
import com.cyratix.fishing.helper.exception.AppNoAuthException
import com.cyratix.fishing.helper.network.ServiceFactory
import kotlinx.coroutines.flow.FlowCollector

internal class LoadAuditInfoRequest(
    private val fragment: WOCommonApproveFragment
) {
    suspend fun collect(collector: FlowCollector<ApprovalAuditDto>) {
        // A null id is sent as an empty string, so the request is still made.
        val value = ServiceFactory.woApiService.commonApprovalAudit(fragment.mData.id_ ?: "")
        // Unauthorized responses are turned into an exception instead of being emitted
        if (value.noAuth) throw AppNoAuthException(value.message ?: "未授权受用")
        collector.emit(value)
    }
}
