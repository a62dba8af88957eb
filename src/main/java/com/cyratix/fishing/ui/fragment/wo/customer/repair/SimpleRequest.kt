/*
 * Runs one request inside a flow: a no-auth result throws AppNoAuthException, and any other result
 * is emitted.
 */
package com.cyratix.fishing.ui.fragment.wo.customer.repair

import com.cyratix.fishing.bean.result.base.BaseStateBean
import com.cyratix.fishing.helper.exception.AppNoAuthException
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<BaseStateBean>.simpleRequest(
    request: suspend () -> BaseStateBean
) {
    val result = request()
    if (result.noAuth) {
        // Falls back to a fixed message when the result has none.
        throw AppNoAuthException(result.message ?: "未授权受用")
    }
    emit(result)
}
