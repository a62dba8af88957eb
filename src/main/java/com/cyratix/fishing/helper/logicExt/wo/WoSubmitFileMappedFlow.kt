/*
 * Presents an untyped upstream flow as a Flow<String>. Collecting it wraps the given collector in
 * WoSubmitFileMappedCollector, so every upstream value must be a String.
 */
package com.cyratix.fishing.helper.logicExt.wo

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class WoSubmitFileMappedFlow(
    private val upstream: Flow<Any?>
) : Flow<String> {

    override suspend fun collect(collector: FlowCollector<String>) {
        upstream.collect(WoSubmitFileMappedCollector(collector))
    }
}
