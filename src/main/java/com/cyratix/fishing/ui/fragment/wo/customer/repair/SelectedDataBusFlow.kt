/*
 * Turns an untyped upstream flow into a flow of WebAction.SelectedDataEvent by sending each value
 * through SelectedDataEventCollector, which casts it.
 */
package com.cyratix.fishing.ui.fragment.wo.customer.repair

import com.cyratix.fishing.helper.script.WebAction
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SelectedDataBusFlow(
    private val upstream: Flow<Any>,
) : Flow<WebAction.SelectedDataEvent> {
    override suspend fun collect(collector: FlowCollector<WebAction.SelectedDataEvent>) {
        upstream.collect(SelectedDataEventCollector(collector))
    }
}
