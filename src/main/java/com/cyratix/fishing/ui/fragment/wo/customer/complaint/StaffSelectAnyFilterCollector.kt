/*
 * Type filter for an untyped stream: a value reaches the wrapped collector only if it is a
 * StaffSelectEvent; other values are ignored.
 */
package com.cyratix.fishing.ui.fragment.wo.customer.complaint

import com.cyratix.fishing.helper.bus.event.StaffSelectEvent

class StaffSelectAnyFilterCollector(private val collector: kotlinx.coroutines.flow.FlowCollector<Any>) : kotlinx.coroutines.flow.FlowCollector<Any> {
    override suspend fun emit(value: Any) {
        if (value is StaffSelectEvent) {
            collector.emit(value)
        }
    }
}
