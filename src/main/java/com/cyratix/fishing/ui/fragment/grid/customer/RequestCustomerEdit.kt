/*
 * Flow step that sends a customer edit request through the shared API service and emits the
 * response, unless noAuth is set.
 */
package com.cyratix.fishing.ui.fragment.grid.customer

import com.cyratix.fishing.bean.request.ReqCustomerEdit
import com.cyratix.fishing.bean.result.base.AnyDto
import com.cyratix.fishing.helper.exception.AppNoAuthException
import com.cyratix.fishing.helper.network.ServiceFactory
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<AnyDto>.requestCustomerEdit(edit: ReqCustomerEdit) {
    val bean = ServiceFactory.apiService.customerEdit(edit)
    if (bean.noAuth)
        // A null server message falls back to a fixed text.
        throw AppNoAuthException(bean.message ?: "未授权受用")
    emit(bean)
}
