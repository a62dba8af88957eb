/*
 * Collects an AwardCoverReuseDto for one type, and passes a successful value with that type to
 * showBondInfo.
 */
package com.cyratix.fishing.ui.fragment.perform.award

import com.cyratix.fishing.bean.result.award.AwardCoverReuseDto
import com.cyratix.fishing.helper.exception.AppException
import kotlinx.coroutines.flow.FlowCollector

class ToggleCollector(private val fragment: AwardReUseRateFragment, private val type: String) : FlowCollector<AwardCoverReuseDto> {
    override suspend fun emit(dto: AwardCoverReuseDto) {
        if (dto.state) {
            fragment.showBondInfo(dto.value, type)
        } else {
            // Failures show on the loading view, with fallback text for a null message.
            fragment.mBinding.mLoadingView.onError(AppException(dto.message ?: "数据异常"))
        }
    }
}
