/*
 * Passes one page of award detail results to AwardDetailFragment. On success it hands over the
 * rows and the bonus total; on failure it sends the message to onResultError.
 */
package com.cyratix.fishing.ui.fragment.perform.detail

import com.cyratix.fishing.bean.result.award.AwardDetailListDto
import kotlinx.coroutines.flow.FlowCollector

internal class AwardListCollector(
    private val fragment: AwardDetailFragment, val reset: Boolean
) : FlowCollector<AwardDetailListDto> {
    override suspend fun emit(dto: AwardDetailListDto) {
        if (dto.state) {
            val data = dto.value
            val list = data?.gameDetailPageList?.rows
            // A null value or null rows becomes an empty list, so addData still runs with the
            // reset flag.
            fragment.addData(reset, list ?: emptyList())
            fragment.showTotalIncome(data?.totalBonusCount)
        } else {
            fragment.onResultError(dto.message)
        }
    }
}
