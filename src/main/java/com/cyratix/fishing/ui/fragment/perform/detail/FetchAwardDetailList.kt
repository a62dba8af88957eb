/*
 * Fetches one page of award detail rows, filtered the same way as the card request. The page
 * number is passed in and the page size is read from the fragment. A no-auth response is raised as
 * an exception, and any other response is emitted unchanged for the collector to check.
 */
package com.cyratix.fishing.ui.fragment.perform.detail

import com.cyratix.fishing.bean.request.ReqAwardDetailList
import com.cyratix.fishing.bean.request.page.ReqPageInfo
import com.cyratix.fishing.bean.result.award.AwardDetailListDto
import com.cyratix.fishing.helper.exception.AppNoAuthException
import com.cyratix.fishing.helper.network.ServiceFactory
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<AwardDetailListDto>.fetchAwardDetailList(bind: AwardDetailFragment, pageNO: Int) {
    val bean = ServiceFactory.apiService.awardDetailList(ReqAwardDetailList(
        bind.mStartDate,
        bind.mEndDate,
        bind.mGridInfo.gridId,
        ReqPageInfo(pageNO, bind.pageSize),
        bind.mBonusTypeCode,
        bind.mOrderTypeCode
    ))
    if (bean.noAuth) {
        throw AppNoAuthException(bean.message ?: "未授权受用")
    }
    this.emit(bean)
}
