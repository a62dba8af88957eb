/*
 * Runs the supplied suspend request and checks the result. A bean flagged noAuth becomes an
 * AppNoAuthException with the bean's message or a fixed fallback. Any other bean, successful or
 * not, is emitted once to the given collector.
 */
package com.cyratix.fishing.ui.fragment.wo.customer.complaint

import com.cyratix.fishing.bean.result.base.BaseStateBean
import com.cyratix.fishing.helper.exception.AppNoAuthException
import kotlinx.coroutines.flow.FlowCollector

/**
 * 请求网络接口。
 * 接口返回未授权时抛出 [AppNoAuthException]。
 */
internal class ComplaintNetRequestBlock<T : BaseStateBean>(
    private val request: suspend () -> T
) {
    suspend operator fun invoke(collector: FlowCollector<T>) {
        val bean = request()
        if (bean.noAuth) {
            throw AppNoAuthException(bean.message ?: "未授权受用")
        }
        collector.emit(bean)
    }
}
