/*
 * Wraps a flow of StaffSelectEvent. Each collection passes every upstream event through a new
 * ComplaintAssignFilterCollector, built around the downstream collector and the fragment. Upstream
 * is not read until collect is called.
 */
package com.cyratix.fishing.ui.fragment.wo.customer.complaint

import com.cyratix.fishing.helper.bus.event.StaffSelectEvent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * 过滤 [StaffSelectEvent]：由 [ComplaintAssignFilterCollector] 决定放行哪些事件。
 */
internal class StaffSelectEventFilter(
    private val upstream: Flow<StaffSelectEvent>,
    private val fragment: WoCustomerCompanyComplaintEditFragment
) : Flow<StaffSelectEvent> {
    override suspend fun collect(collector: FlowCollector<StaffSelectEvent>) =
        upstream.collect(ComplaintAssignFilterCollector(collector, fragment))
}
