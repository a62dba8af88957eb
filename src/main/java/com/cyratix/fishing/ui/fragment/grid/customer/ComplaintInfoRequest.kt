/*
 * Fetches complaint data for the stored type keys and emits the response into a flow collector,
 * stopping with an exception instead when the response is flagged unauthorized.
 */
package com.cyratix.fishing.ui.fragment.grid.customer

import com.cyratix.fishing.bean.result.wo.ComplaintDto
import com.cyratix.fishing.helper.exception.AppNoAuthException
import com.cyratix.fishing.helper.network.ServiceFactory

import kotlinx.coroutines.flow.FlowCollector

/**
 * 投诉信息请求
 *
 * 【网络请求】
 * 调用 `woApiService.getComplaintInfo(typeKeys)` 获取投诉信息。
 *
 * 【业务逻辑】
 * 检查 `noAuth` 标志，若为 true 则抛出 `AppNoAuthException`。
 */
class ComplaintInfoRequest(private val typeKeys: String) {
    suspend operator fun invoke(collector: FlowCollector<ComplaintDto>) {
        val bean = ServiceFactory.woApiService.getComplaintInfo(typeKeys)
        // Throwing before emit means downstream sees no value, only the exception.
        if( bean.noAuth ) throw AppNoAuthException(bean.message ?: "未授权受用")
        collector.emit(bean)
    }
}
