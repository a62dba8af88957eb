/*
 * Builds a task request from the fragment's grid id and quota type, calls the task API and emits
 * the response for AwardWoTaskCollector.
 */
package com.cyratix.fishing.ui.fragment.perform.award

import com.cyratix.fishing.bean.request.ReqAwardWOTask
import com.cyratix.fishing.bean.result.award.AwardWOTaskDto
import com.cyratix.fishing.helper.exception.AppNoAuthException
import com.cyratix.fishing.helper.network.ServiceFactory
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<AwardWOTaskDto>.requestWoTask(fragment: AwardReUseRateFragment) {
    val awardWOTask = ReqAwardWOTask(
        fragment.mGridId,
        fragment.mQuotaType
    )
    val result = ServiceFactory.apiService.awardWOTask(awardWOTask)
    // An unauthorized response throws AppNoAuthException before emit, so the collector never
    // receives it. A missing message is replaced with the default text.
    if (result.noAuth) throw AppNoAuthException(result.message ?: "未授权受用")
    emit(result)
}
