/*
 * Sits between an upstream of customer responses and a downstream of customer entities, forwarding
 * successful results and turning failed ones into exceptions that stop the flow.
 */
package com.cyratix.fishing.ui.fragment.grid.customer

import com.cyratix.fishing.bean.biz.SingleEntity
import com.cyratix.fishing.bean.result.customer.CustomerDto
import com.cyratix.fishing.bean.result.customer.CustomerInfo
import com.cyratix.fishing.helper.exception.AppException

import kotlinx.coroutines.flow.FlowCollector

/**
 * 用户信息流映射收集器
 *
 * 【底层机制】
 * 处理 UserInfoFlowMap 的转换逻辑。
 * 作为一个包装收集器，它对上游发射的数据进行校验和类型转换。
 *
 * 【业务逻辑】
 * 1. 校验服务器返回的结果状态 (`state == true`)。
 * 2. 如果失败，抛出异常。
 * 3. 如果成功，将数据包装为 `SingleEntity` 并发射给下游。
 */
class UserInfoFlowMapCollector(
    // 下游收集器
    private val collector: FlowCollector<SingleEntity<CustomerInfo>>
) : FlowCollector<CustomerDto> {

    override suspend fun emit(value: CustomerDto) {
        if (value.state) {
            // 请求成功，发射包装后的实体
            collector.emit(SingleEntity(value.value))
        } else {
            // 请求失败，抛出业务异常
            throw AppException(value.message ?: "用户数据异常")
        }
    }
}
