/*
 * Builds a cold flow that, once collected, requests the reuse summary for this fragment's mGridId
 * and the given type, throws AppNoAuthException when the response is flagged noAuth, and otherwise
 * emits that single response.
 */
package com.cyratix.fishing.ui.fragment.perform.award

import com.cyratix.fishing.bean.result.award.AwardCoverReuseDto
import com.cyratix.fishing.helper.exception.AppNoAuthException
import com.cyratix.fishing.helper.network.ServiceFactory
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

// 请求复用率汇总，未授权时抛出 AppNoAuthException
fun AwardReUseRateFragment.awardReuseSummaryFlow(type: String): Flow<AwardCoverReuseDto> = flow {
    val response = ServiceFactory.apiService.awardReuseSummary(mGridId, type)
    if (response.noAuth) {
        throw AppNoAuthException(response.message ?: "未授权受用")
    }
    emit(response)
}
