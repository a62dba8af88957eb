package com.cyratix.fishing.ui.fragment.grid.customer

import androidx.core.util.Pair

import com.cyratix.fishing.bean.biz.SingleEntity
import com.cyratix.fishing.bean.result.customer.CustomerInfo
import com.cyratix.fishing.bean.result.wo.ComplaintDto

/**
 * 数据加载配对器
 *
 * 负责将 `ComplaintDto` 和用户信息 (`SingleEntity<CustomerInfo>`)
 * 组合在一起，传递给下一个流程。
 *
 * @see ComplaintInfoRequest 请求源
 * @see UserInfoRequest 请求源
 */
internal class LoadDataPairer {
    /**
     * Performs no checks; the complaint state is tested later in LoadDataCollector, and user info
     * state in UserInfoFlowMapCollector.
     */
    suspend operator fun invoke(
        dto: ComplaintDto,
        entity: SingleEntity<CustomerInfo>
    ): Pair<ComplaintDto, SingleEntity<CustomerInfo>> = Pair(dto, entity)
}
