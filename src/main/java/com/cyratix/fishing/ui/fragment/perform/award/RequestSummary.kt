/*
 * Fetches the award reuse summary for the fragment's grid, using the fixed "pub_reg" type, and
 * emits the result downstream.
 */
package com.cyratix.fishing.ui.fragment.perform.award

import com.cyratix.fishing.bean.result.award.AwardCoverReuseDto
import com.cyratix.fishing.helper.exception.AppNoAuthException
import com.cyratix.fishing.helper.network.ServiceFactory
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<AwardCoverReuseDto>.requestSummary(fragment: AwardReUseRateFragment) {
    val result =
        ServiceFactory.apiService.awardReuseSummary(fragment.mGridId, "pub_reg")
    // An unauthorized result is thrown instead of emitted, so it reaches the flow's error handling
    // rather than the collector. A null message gets a default.
    if (result.noAuth) throw AppNoAuthException(result.message ?: "未授权受用")
    emit(result)
}
