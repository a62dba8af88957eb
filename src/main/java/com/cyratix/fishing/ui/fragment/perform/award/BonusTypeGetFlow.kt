/*
 * Claims the bonus for the fragment's grid and quota type, and emits the server's StringDto
 * result.
 */
package com.cyratix.fishing.ui.fragment.perform.award

import com.cyratix.fishing.bean.result.base.StringDto
import com.cyratix.fishing.helper.exception.AppNoAuthException
import com.cyratix.fishing.helper.network.ServiceFactory
import kotlinx.coroutines.flow.FlowCollector

//按网格和指标类型领取奖金
suspend fun FlowCollector<StringDto?>.emitBonusTypeGet(fragment: AwardReUseRateFragment) {
    val bean = ServiceFactory.apiService.awardBonusTypeGet(fragment.mGridId, fragment.mQuotaType)
    // No-auth responses throw AppNoAuthException rather than being emitted.
    if (bean.noAuth) throw AppNoAuthException(bean.message ?: "未授权受用")
    else emit(bean)
}
