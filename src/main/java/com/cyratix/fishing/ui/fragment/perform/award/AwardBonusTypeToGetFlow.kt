/*
 * Fetches the claimable bonus for the fragment's current grid and quota type, and emits it.
 */
package com.cyratix.fishing.ui.fragment.perform.award

import com.cyratix.fishing.bean.result.award.AwardBonusToGetDto
import com.cyratix.fishing.helper.exception.AppNoAuthException
import com.cyratix.fishing.helper.network.ServiceFactory
import kotlinx.coroutines.flow.FlowCollector

//按网格和指标类型查询可领取奖金
suspend fun FlowCollector<AwardBonusToGetDto?>.emitBonusTypeToGet(fragment: AwardReUseRateFragment) {
    val bean = ServiceFactory.apiService.awardBonusTypeToGet(fragment.mGridId, fragment.mQuotaType)
    // No-auth responses throw instead of being emitted, so collectors see them only as flow
    // errors.
    if (bean.noAuth) throw AppNoAuthException(bean.message ?: "未授权受用")
    else emit(bean)
}
