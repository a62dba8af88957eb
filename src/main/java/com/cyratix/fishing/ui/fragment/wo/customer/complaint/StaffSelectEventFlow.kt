/*
 * Retypes an untyped flow as a StaffSelectEvent flow through StaffSelectEventCastCollector, with
 * no filtering, so upstream must carry only StaffSelectEvent values.
 */
package com.cyratix.fishing.ui.fragment.wo.customer.complaint

import com.cyratix.fishing.helper.bus.event.StaffSelectEvent

class StaffSelectEventFlow(private val upstream: kotlinx.coroutines.flow.Flow<Any>) : kotlinx.coroutines.flow.Flow<StaffSelectEvent> {
    override suspend fun collect(collector: kotlinx.coroutines.flow.FlowCollector<StaffSelectEvent>) {
        upstream.collect(StaffSelectEventCastCollector(collector))
    }
}
