/*
 * Casts each incoming value to WebAction.SelectedDataEvent and passes it on. A null or any other
 * type fails the cast and throws to the emitter.
 */
package com.cyratix.fishing.ui.fragment.wo.customer.repair

import com.cyratix.fishing.helper.script.WebAction
import kotlinx.coroutines.flow.FlowCollector

class SelectedDataEventCollector(
    private val collector: FlowCollector<WebAction.SelectedDataEvent>,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        collector.emit(value as WebAction.SelectedDataEvent)
    }
}
