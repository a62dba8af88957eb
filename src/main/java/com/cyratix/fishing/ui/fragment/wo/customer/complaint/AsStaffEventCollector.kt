/*
 * Wraps a downstream collector and passes on only values that are StaffSelectEvent; any other
 * value is silently dropped.
 */
package com.cyratix.fishing.ui.fragment.wo.customer.complaint

import com.cyratix.fishing.helper.bus.event.StaffSelectEvent
import kotlinx.coroutines.flow.FlowCollector

class AsStaffEventCollector(private val collector: FlowCollector<Any>) : FlowCollector<Any> {
    override suspend fun emit(value: Any) {
        if (value is StaffSelectEvent) {
            collector.emit(value)
        }
    }

}
