/*
 * Adapts a typed WOApproveActionEvent collector so it can take untyped values, by casting each
 * value before forwarding it.
 */
package com.cyratix.fishing.helper.logicExt.wo

import com.cyratix.fishing.bean.event.WOApproveActionEvent
import kotlinx.coroutines.flow.FlowCollector

class CastCollector constructor(private val collector: FlowCollector<WOApproveActionEvent>) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        // Null or any other type makes this cast throw, which fails the collection.
        collector.emit(value as WOApproveActionEvent)
    }
}
