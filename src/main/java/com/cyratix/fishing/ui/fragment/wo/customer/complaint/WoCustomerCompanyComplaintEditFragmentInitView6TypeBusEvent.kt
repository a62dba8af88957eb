/*
 * Presents an untyped flow as a flow of staff selection events: collecting it collects the source
 * through a collector that casts each value before forwarding it.
 */
package com.cyratix.fishing.ui.fragment.wo.customer.complaint

import com.cyratix.fishing.helper.bus.event.StaffSelectEvent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class WoCustomerCompanyComplaintEditFragmentInitView6TypeBusEvent(private val `$receiver`: Flow<Any?>) : Flow<StaffSelectEvent> {
    override suspend fun collect(collector: FlowCollector<StaffSelectEvent>) {
        `$receiver`.collect(WoCustomerCompanyComplaintEditFragmentInitView6TypeBusEventCollector(collector))
    }
}
