package com.cyratix.fishing.helper.logicExt.wo

import com.cyratix.fishing.bean.result.base.BaseStateBean
import com.cyratix.fishing.helper.exception.AppNoAuthException

import kotlinx.coroutines.flow.FlowCollector

/**
 * Runs submitFn once and emits its single bean; a throwing submitFn propagates without emitting.
 */
private suspend fun FlowCollector<BaseStateBean>.emitSimpleRequest(submitFn: suspend () -> BaseStateBean) {
    val bean = submitFn()
    // An unauthorized result aborts the flow instead of being emitted
    if (bean.noAuth) throw AppNoAuthException(bean.message ?: "\u672a\u6388\u6743\u53d7\u7528")
    emit(bean)
}
