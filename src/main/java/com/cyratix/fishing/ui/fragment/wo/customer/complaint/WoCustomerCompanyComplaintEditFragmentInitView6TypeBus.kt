/*
 * Narrows an untyped flow to staff selection events while keeping the element type Any?:
 * collection goes through a collector that drops every other value.
 */
package com.cyratix.fishing.ui.fragment.wo.customer.complaint

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class WoCustomerCompanyComplaintEditFragmentInitView6TypeBus(private val `$receiver`: Flow<Any?>) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        `$receiver`.collect(WoCustomerCompanyComplaintEditFragmentInitView6TypeBusCollector(collector))
    }
}
