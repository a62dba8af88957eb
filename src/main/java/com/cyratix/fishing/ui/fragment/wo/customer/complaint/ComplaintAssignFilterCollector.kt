/*
 * Wraps a downstream staff-selection collector and forwards an event only when its id equals the
 * fragment's toString() followed by "vAssign"; all other events are dropped silently.
 */
package com.cyratix.fishing.ui.fragment.wo.customer.complaint

import com.cyratix.fishing.helper.bus.event.StaffSelectEvent

class ComplaintAssignFilterCollector(
    private val collector: kotlinx.coroutines.flow.FlowCollector<StaffSelectEvent>,
    private val fragment: WoCustomerCompanyComplaintEditFragment
) : kotlinx.coroutines.flow.FlowCollector<StaffSelectEvent> {
    override suspend fun emit(value: StaffSelectEvent) {
        // Pass on only selections made for this fragment's assignee picker
        if (value.id == fragment.toString() + "vAssign") {
            collector.emit(value)
        }
    }
}
