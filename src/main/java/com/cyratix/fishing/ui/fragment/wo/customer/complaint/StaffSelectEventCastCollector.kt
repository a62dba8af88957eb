/*
 * Casts each untyped value to StaffSelectEvent before passing it on to the typed collector.
 */
package com.cyratix.fishing.ui.fragment.wo.customer.complaint

import com.cyratix.fishing.helper.bus.event.StaffSelectEvent

class StaffSelectEventCastCollector(private val collector: kotlinx.coroutines.flow.FlowCollector<StaffSelectEvent>) : kotlinx.coroutines.flow.FlowCollector<Any> {
    override suspend fun emit(value: Any) {
        // Values must already be StaffSelectEvent instances, since this cast throws otherwise.
        collector.emit(value as StaffSelectEvent)
    }
}
