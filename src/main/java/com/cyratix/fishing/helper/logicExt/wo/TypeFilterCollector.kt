/*
 * Forwards only values that are WOApproveActionEvent instances to the wrapped collector, and
 * quietly drops null and every other type.
 */
package com.cyratix.fishing.helper.logicExt.wo

import com.cyratix.fishing.bean.event.WOApproveActionEvent
import kotlinx.coroutines.flow.FlowCollector

class TypeFilterCollector constructor(private val collector: FlowCollector<Any?>) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        if (value is WOApproveActionEvent) {
            collector.emit(value)
        }
    }

}
