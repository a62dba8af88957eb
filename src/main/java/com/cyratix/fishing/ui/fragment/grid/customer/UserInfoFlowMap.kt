/*
 * Adapts a flow of customer responses into a flow of customer entities, leaving all checking and
 * conversion to UserInfoFlowMapCollector.
 */
package com.cyratix.fishing.ui.fragment.grid.customer

import com.cyratix.fishing.bean.biz.SingleEntity
import com.cyratix.fishing.bean.result.customer.CustomerDto
import com.cyratix.fishing.bean.result.customer.CustomerInfo

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * 用户信息流 (映射)
 *
 * 将网络请求结果 (`CustomerDto`) 转换为下游所需的对象 (`SingleEntity<CustomerInfo>`)。
 * 结果状态无效时抛出业务异常。
 */
class UserInfoFlowMap(
    private val flow: Flow<CustomerDto>
) : Flow<SingleEntity<CustomerInfo>> {
    override suspend fun collect(collector: FlowCollector<SingleEntity<CustomerInfo>>) {
        // Each collect wraps the downstream collector anew and collects the upstream once.
        flow.collect(UserInfoFlowMapCollector(collector))
    }
}
