/*
 * Wraps an upstream flow of any values so that each collection is fed through
 * AsStaffEventCollector and yields only StaffSelectEvent items.
 */
package com.cyratix.fishing.ui.fragment.wo.customer.complaint

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class AsStaffEventFlow(private val collector: Flow<Any>) : Flow<Any> {
    override suspend fun collect(collector: FlowCollector<Any>) {
        // Here this.collector is the wrapped upstream flow, not the collector parameter.
        this.collector.collect(AsStaffEventCollector(collector))
    }
}
