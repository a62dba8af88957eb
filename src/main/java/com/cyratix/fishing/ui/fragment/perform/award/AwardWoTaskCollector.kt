/*
 * Replaces the adapter's rows with the task list from a successful response; a failed response
 * leaves the current list untouched.
 */
package com.cyratix.fishing.ui.fragment.perform.award

import com.cyratix.fishing.bean.result.award.AwardWOTaskDto
import com.cyratix.fishing.bean.result.award.AwardWOTaskInfo
import kotlinx.coroutines.flow.FlowCollector

class AwardWoTaskCollector(val adapter: AwardReUseRateAdapter) : FlowCollector<AwardWOTaskDto> {
    override suspend fun emit(value: AwardWOTaskDto) {
        if (value.state) {
            // A null value or null rows gives an empty list, which clears the adapter.
            val list: MutableList<AwardWOTaskInfo> = value.value?.rows.orEmpty()
                .toMutableList()
            adapter.setNewInstance(list)
        }
    }
}
