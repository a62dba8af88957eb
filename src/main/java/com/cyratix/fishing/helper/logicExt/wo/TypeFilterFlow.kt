/*
 * Wraps an untyped flow so that each collector receives only its WOApproveActionEvent values,
 * through TypeFilterCollector.
 */
package com.cyratix.fishing.helper.logicExt.wo

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class TypeFilterFlow constructor(private val flow: Flow<Any?>) : Flow<Any?> {

    override suspend fun collect(collector: FlowCollector<Any?>) {
        flow.collect(TypeFilterCollector(collector))
    }
}
