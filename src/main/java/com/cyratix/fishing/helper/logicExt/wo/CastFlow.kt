/*
 * Presents an untyped flow as a flow of WOApproveActionEvent by wrapping each downstream collector
 * in CastCollector, which casts every upstream value as it arrives.
 */
package com.cyratix.fishing.helper.logicExt.wo

import com.cyratix.fishing.bean.event.WOApproveActionEvent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class CastFlow constructor(private val flow: Flow<Any?>) : Flow<WOApproveActionEvent> {

    override suspend fun collect(collector: FlowCollector<WOApproveActionEvent>) {
        flow.collect(CastCollector(collector))
    }
}
