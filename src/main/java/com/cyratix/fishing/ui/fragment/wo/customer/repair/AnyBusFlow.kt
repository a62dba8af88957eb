package com.cyratix.fishing.ui.fragment.wo.customer.repair

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class AnyBusFlow(
    private val upstream: Flow<Any>,
) : Flow<Any> {
    /**
     * Every upstream value passes through SelectedDataFilter before it reaches the downstream
     * collector.
     */
    override suspend fun collect(collector: FlowCollector<Any>) {
        upstream.collect(SelectedDataFilter(collector))
    }
}
