/*
 * Presents an untyped flow as a flow of StaffSelectEvent by routing every value through
 * StaffEventCastCollector. The upstream therefore must emit only StaffSelectEvent, for example
 * after it passes through AsStaffEventFlow.
 */
package com.cyratix.fishing.ui.fragment.wo.customer.complaint

import com.cyratix.fishing.helper.bus.event.StaffSelectEvent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class StaffEventCastFlow(private val collector: Flow<Any>) : Flow<StaffSelectEvent> {
    override suspend fun collect(collector: FlowCollector<StaffSelectEvent>) {
        this.collector.collect(StaffEventCastCollector(collector))
    }

}
