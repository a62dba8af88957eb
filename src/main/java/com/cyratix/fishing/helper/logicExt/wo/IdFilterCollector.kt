/*
 * Forwards only the WOApproveActionEvent values whose name equals the given id, and drops every
 * other event.
 */
package com.cyratix.fishing.helper.logicExt.wo

import com.cyratix.fishing.bean.event.WOApproveActionEvent
import kotlinx.coroutines.flow.FlowCollector

class IdFilterCollector constructor(
    private val collector: FlowCollector<WOApproveActionEvent>,
    private val id: String
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        // A value that is not an event makes this cast throw instead of being skipped.
        val event = value as WOApproveActionEvent
        if (event.name == id) {
            collector.emit(event)
        }
    }
}
