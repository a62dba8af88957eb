/*
 * Narrows an event stream to selected-data events before passing them to a wrapped collector.
 */
package com.cyratix.fishing.ui.fragment.wo.customer.repair

import com.cyratix.fishing.helper.script.WebAction
import kotlinx.coroutines.flow.FlowCollector

// Forwards only selected-data events from the bus.
class SelectedDataFilter(private val collector: FlowCollector<Any>) : FlowCollector<Any> {
    /**
     * Other event types are dropped silently.
     */
    override suspend fun emit(value: Any) {
        if (value is WebAction.SelectedDataEvent) {
            collector.emit(value)
        }
    }
}
