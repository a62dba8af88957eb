/*
 * Loads the order-type dictionary entries for a code and emits them. When the response reports no
 * authorization, it throws the no-auth exception instead.
 */
package com.cyratix.fishing.ui.fragment.perform.detail

import com.cyratix.fishing.bean.result.award.DicTypeDto
import com.cyratix.fishing.helper.exception.AppNoAuthException
import com.cyratix.fishing.helper.network.ServiceFactory
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<DicTypeDto>.fetchOrderTypeList(code: String) {
    val bean = ServiceFactory.apiService.orderTypeList(code)
    if (bean.noAuth) {
        throw AppNoAuthException(bean.message ?: "未授权受用")
    }
    this.emit(bean)
}
