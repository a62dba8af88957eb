/*
 * Wraps a StaffSelectEvent flow so that each collection passes through VStaffEventFilter. It
 * delivers only events tagged with this fragment's toString() plus "vStaff" and drops all others.
 */
package com.cyratix.fishing.ui.fragment.wo.customer.complaint

import com.cyratix.fishing.helper.bus.event.StaffSelectEvent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class VStaffEventFlow(private val collector: Flow<StaffSelectEvent>, private val fragment: WoCustomerCompanyComplaintEditFragment) :
    Flow<StaffSelectEvent> {
    override suspend fun collect(collector: FlowCollector<StaffSelectEvent>) {
        // Here this.collector is the upstream flow, not the collector parameter.
        this.collector.collect(VStaffEventFilter(collector, fragment))
    }

}
