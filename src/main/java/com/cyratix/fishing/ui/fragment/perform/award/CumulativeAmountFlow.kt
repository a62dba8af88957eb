/*
 * Queries the cumulative amount for the fragment's grid alone, and emits the StringDto response.
 */
package com.cyratix.fishing.ui.fragment.perform.award

import com.cyratix.fishing.bean.result.base.StringDto
import com.cyratix.fishing.helper.exception.AppNoAuthException
import com.cyratix.fishing.helper.network.ServiceFactory
import kotlinx.coroutines.flow.FlowCollector

//按网格查询累计金额
suspend fun FlowCollector<StringDto?>.emitCumulativeAmount(fragment: AwardReUseRateFragment) {
    val bean = ServiceFactory.apiService.awardCumulativeAmountGet(fragment.mGridId)
    // A no-auth flag turns the response into an AppNoAuthException.
    if (bean.noAuth) throw AppNoAuthException(bean.message ?: "未授权受用")
    else emit(bean)
}
