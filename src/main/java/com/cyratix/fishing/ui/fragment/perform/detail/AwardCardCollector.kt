/*
 * Receives award card results from a flow and passes successful payloads to the detail fragment's
 * card display, logging the message when the state is false.
 */
package com.cyratix.fishing.ui.fragment.perform.detail

import com.cyratix.fishing.bean.result.award.AwardCardDto
import kotlinx.coroutines.flow.FlowCollector
import timber.log.Timber

class AwardCardCollector(private val bind: AwardDetailFragment) : FlowCollector<AwardCardDto> {
    
    override suspend fun emit(value: AwardCardDto) {
        if (value.state) {
            bind.showCardInfo(value.value)
        } else {
            Timber.d("==>catch result error: ${value.message}")
        }
    }
}
