/*
 * Performs the company complaint submission call. The stored detail is wrapped in ComplainSubmit
 * and sent through the work-order API service. A reply flagged noAuth becomes an
 * AppNoAuthException carrying the bean's message or a fixed fallback. Any other reply, including a
 * failed one, is emitted once to the collector.
 */
package com.cyratix.fishing.ui.fragment.wo.customer.complaint

import com.cyratix.fishing.bean.result.base.BaseBean
import com.cyratix.fishing.bean.result.wo.CompanyComplainSubmitDetail
import com.cyratix.fishing.bean.result.wo.ComplainSubmit
import com.cyratix.fishing.helper.exception.AppNoAuthException
import com.cyratix.fishing.helper.network.ServiceFactory
import kotlinx.coroutines.flow.FlowCollector

/**
 * 发起客户投诉工单提交联网请求。
 * 接口返回未授权时抛出 [AppNoAuthException]。
 */
internal class ComplaintSubmitRequestBlock(
    private val detail: CompanyComplainSubmitDetail
) {
    suspend operator fun invoke(collector: FlowCollector<BaseBean<*>>) {
        val bean = ServiceFactory.woApiService.CompanyComplainSubmit(
            ComplainSubmit(detail)
        )
        if (bean.noAuth) {
            throw AppNoAuthException(bean.message ?: "未授权受用")
        }
        collector.emit(bean)
    }
}
