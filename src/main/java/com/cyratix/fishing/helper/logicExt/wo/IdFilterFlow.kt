/*
 * Narrows an untyped flow to the WOApproveActionEvent values matching id by collecting upstream
 * through IdFilterCollector. Upstream values are cast, not type-checked.
 */
package com.cyratix.fishing.helper.logicExt.wo

import com.cyratix.fishing.bean.event.WOApproveActionEvent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class IdFilterFlow constructor(
    private val flow: Flow<Any?>,
    private val id: String
) : Flow<WOApproveActionEvent> {

    override suspend fun collect(collector: FlowCollector<WOApproveActionEvent>) {
        flow.collect(IdFilterCollector(collector, id))
    }
}
