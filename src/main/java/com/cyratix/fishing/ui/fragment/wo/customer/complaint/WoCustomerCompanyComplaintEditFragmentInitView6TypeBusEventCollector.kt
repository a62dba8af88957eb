/*
 * Casts each received value to StaffSelectEvent and forwards it; no type check comes first, so any
 * other value, or null, makes the cast throw.
 */
package com.cyratix.fishing.ui.fragment.wo.customer.complaint

import com.cyratix.fishing.helper.bus.event.StaffSelectEvent
import kotlinx.coroutines.flow.FlowCollector

class WoCustomerCompanyComplaintEditFragmentInitView6TypeBusEventCollector(
    private val `$this_unsafeFlow`: FlowCollector<StaffSelectEvent>
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        val it = value as StaffSelectEvent
        `$this_unsafeFlow`.emit(it)
    }
}
