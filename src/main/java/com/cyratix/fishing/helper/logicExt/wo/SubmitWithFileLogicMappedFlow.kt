/*
 * Presents an untyped upstream flow as Flow<String>. Collecting it collects upstream through
 * SubmitWithFileLogicMapCollector, which casts each value.
 */
package com.cyratix.fishing.helper.logicExt.wo

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

private class SubmitWithFileLogicMappedFlow(
    private val upstream: Flow<Any?>
) : Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) {
        upstream.collect(SubmitWithFileLogicMapCollector(collector))
    }
}
