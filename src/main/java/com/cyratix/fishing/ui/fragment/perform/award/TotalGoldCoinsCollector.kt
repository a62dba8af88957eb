/*
 * Shows a successful StringDto value as text in the grand-total field, or sends a failure to the
 * loading view's error state, with fixed fallback text when the message is null.
 */
package com.cyratix.fishing.ui.fragment.perform.award

import com.cyratix.fishing.bean.result.base.StringDto
import com.cyratix.fishing.helper.exception.AppException
import kotlinx.coroutines.flow.FlowCollector

class TotalGoldCoinsCollector(private val fragment: AwardReUseRateFragment) : FlowCollector<StringDto> {
    override suspend fun emit(dto: StringDto) {
        if (dto.state) fragment.mBinding.txtGrandTotal.text = dto.value.toString()
        else fragment.mBinding.mLoadingView.onError(AppException(dto.message ?: "数据异常"))
    }
}
