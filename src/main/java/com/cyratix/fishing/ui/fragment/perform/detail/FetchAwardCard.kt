/*
 * Requests the award card summary with the fragment's current date range, grid, bonus type and
 * order type filters, and emits the response to the collector running this function. A no-auth
 * response is thrown as an exception instead of being emitted, so callers must catch it.
 */
package com.cyratix.fishing.ui.fragment.perform.detail

import com.cyratix.fishing.bean.request.ReqAwardCard
import com.cyratix.fishing.bean.result.award.AwardCardDto
import com.cyratix.fishing.helper.exception.AppNoAuthException
import com.cyratix.fishing.helper.network.ServiceFactory
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<AwardCardDto>.fetchAwardCard(bind: AwardDetailFragment) {
    val bean = ServiceFactory.apiService.awardCardDetail(ReqAwardCard(
        bind.mStartDate,
        bind.mEndDate,
        bind.mGridInfo.gridId,
        bind.mBonusTypeCode,
        bind.mOrderTypeCode
    ))
    if (bean.noAuth) {
        throw AppNoAuthException(bean.message ?: "未授权受用")
    }
    this.emit(bean)
}
