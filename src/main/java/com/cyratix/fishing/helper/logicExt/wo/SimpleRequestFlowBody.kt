/*
 * Runs the submit function once each time the flow is collected. If the result reports noAuth it
 * throws AppNoAuthException; otherwise it emits the bean.
 */
package com.cyratix.fishing.helper.logicExt.wo

import com.cyratix.fishing.bean.result.base.BaseStateBean
import com.cyratix.fishing.helper.exception.AppNoAuthException
import kotlinx.coroutines.flow.FlowCollector

class SimpleRequestFlowBody constructor(private val submitFn: suspend () -> BaseStateBean) :
    suspend (FlowCollector<Any?>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<Any?>) {
        val bean = submitFn()
        if (bean.noAuth) {
            // Uses a fixed fallback text when the bean carries no message.
            throw AppNoAuthException(bean.message ?: "未授权受用")
        }
        collector.emit(bean)
    }

}
