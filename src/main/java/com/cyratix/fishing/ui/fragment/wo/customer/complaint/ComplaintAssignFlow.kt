/*
 * Lets each collector see only the staff selections aimed at this fragment's assignee picker.
 */
package com.cyratix.fishing.ui.fragment.wo.customer.complaint

import com.cyratix.fishing.helper.bus.event.StaffSelectEvent

class ComplaintAssignFlow(
    private val upstream: kotlinx.coroutines.flow.Flow<StaffSelectEvent>,
    private val fragment: WoCustomerCompanyComplaintEditFragment
) : kotlinx.coroutines.flow.Flow<StaffSelectEvent> {
    override suspend fun collect(collector: kotlinx.coroutines.flow.FlowCollector<StaffSelectEvent>) {
        // Each collect call builds its own filter around the given collector.
        upstream.collect(ComplaintAssignFilterCollector(collector, fragment))
    }
}
