/*
 * Decides the loading view's state from the grid list result. The view goes to OK and initInfo
 * runs only when the call succeeded and returned at least one grid; otherwise an AppException
 * carries the server message or a fixed fallback.
 */
package com.cyratix.fishing.ui.fragment.perform.detail

import com.cyratix.fishing.bean.result.award.GridSimpleDto
import com.cyratix.fishing.helper.exception.AppException
import kotlinx.coroutines.flow.FlowCollector

internal class BaseInfoCollector(private val fragment: AwardDetailFragment) : FlowCollector<GridSimpleDto> {
    override suspend fun emit(dto: GridSimpleDto) {
        if (dto.state) {
            // A null value is treated as an empty list, so it takes the same no-grid error path.
            val data = dto.value ?: emptyList()
            if (data.isEmpty()) {
                fragment.mBinding.mLoadingView.onError(AppException(dto.message ?: "没有对应网格 "))
            } else {
                fragment.mBinding.mLoadingView.onOK()
                fragment.initInfo(data)
            }
        } else {
            fragment.mBinding.mLoadingView.onError(AppException(dto.message ?: "服务异常"))
        }
    }
}
