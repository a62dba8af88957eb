/*
 * Forwards a value only if it is a StaffSelectEvent; any other value, and null, is dropped
 * silently, so downstream never sees it.
 */
package com.cyratix.fishing.ui.fragment.wo.customer.complaint

import com.cyratix.fishing.helper.bus.event.StaffSelectEvent
import kotlinx.coroutines.flow.FlowCollector

class WoCustomerCompanyComplaintEditFragmentInitView6TypeBusCollector(
    private val `$this_unsafeFlow`: FlowCollector<Any?>
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        if (value is StaffSelectEvent) {
            `$this_unsafeFlow`.emit(value)
        }
    }
}
