/*
 * Forwards a staff selection event downstream only when its id equals the fragment's toString()
 * followed by "vProject", which ties events to this fragment instance's project picker.
 */
package com.cyratix.fishing.ui.fragment.wo.customer.complaint

import com.cyratix.fishing.helper.bus.event.StaffSelectEvent
import kotlinx.coroutines.flow.FlowCollector

class VProjectEventFilter(private val collector: FlowCollector<Any>, private val fragment: WoCustomerCompanyComplaintEditFragment) : FlowCollector<Any> {
    override suspend fun emit(value: Any) {
        // The cast throws for any value that is not a StaffSelectEvent.
        if ((value as StaffSelectEvent).id == fragment.toString()+"vProject")
            collector.emit(value)

    }

}
