/*
 * Wraps an untyped flow so its collectors receive only SmallTabEvent values, and all other values
 * are dropped silently.
 */
package com.cyratix.fishing.helper.logicExt.wo

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

private class RegisterSmallTabEventFilterFlow(
    private val upstream: Flow<Any?>
) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        upstream.collect(RegisterSmallTabEventFilterCollector(collector))
    }
}
