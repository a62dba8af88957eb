/*
 * Loads the customer detail for the fragment's current customer id and emits it unless the
 * response is flagged unauthorized.
 */
package com.cyratix.fishing.ui.fragment.grid.customer

import com.cyratix.fishing.bean.result.customer.CustomerDto
import com.cyratix.fishing.helper.exception.AppNoAuthException
import com.cyratix.fishing.helper.network.ServiceFactory

import kotlinx.coroutines.flow.FlowCollector

/**
 * 用户信息请求
 *
 * 【网络请求】
 * 调用 `apiService.customerInfo(id)` 获取用户详情。
 *
 * 【业务逻辑】
 * 1. 检查 `noAuth` 标志，若为 true 则抛出 `AppNoAuthException`。
 * 2. 发射结果。
 */
class UserInfoRequest(
    private val fragment: CustomerEditFragment
) {
    suspend operator fun invoke(collector: FlowCollector<CustomerDto>) {
        // The id is read from the fragment when invoke runs, not when this object is built.
        val bean = ServiceFactory.apiService.customerInfo(fragment.mData.customerId)
        if( bean.noAuth ) throw AppNoAuthException(bean.message ?: "未授权受用")
        collector.emit(bean)
    }
}
