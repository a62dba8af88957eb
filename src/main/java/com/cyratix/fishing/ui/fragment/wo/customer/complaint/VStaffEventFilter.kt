/*
 * Typed variant of VProjectEventFilter. It passes on only events whose id equals the fragment's
 * toString() plus "vStaff", so each fragment instance receives only selections tagged for its
 * staff picker.
 */
package com.cyratix.fishing.ui.fragment.wo.customer.complaint

import com.cyratix.fishing.helper.bus.event.StaffSelectEvent
import kotlinx.coroutines.flow.FlowCollector

class VStaffEventFilter(private val collector: FlowCollector<StaffSelectEvent>, private val fragment: WoCustomerCompanyComplaintEditFragment) :
    FlowCollector<StaffSelectEvent> {
    override suspend fun emit(value: StaffSelectEvent) {
        if (value.id == fragment.toString() + "vStaff")
            collector.emit(value)
    }

}
