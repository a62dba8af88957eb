/*
 * Adapts a collector of StaffSelectEvent so that it accepts any value by casting each one. Any
 * other value throws ClassCastException.
 */
package com.cyratix.fishing.ui.fragment.wo.customer.complaint

import com.cyratix.fishing.helper.bus.event.StaffSelectEvent
import kotlinx.coroutines.flow.FlowCollector

class StaffEventCastCollector(private val collector: FlowCollector<StaffSelectEvent>) :
    FlowCollector<Any> {
    override suspend fun emit(value: Any) {
        collector.emit(value as StaffSelectEvent)
    }

}
