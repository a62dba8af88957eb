/*
 * Presents an untyped flow as a flow of small tab events and casts each value as it is collected.
 */
package com.cyratix.fishing.helper.logicExt.wo

import com.cyratix.fishing.ui.fragment.wo.common.BaseSmallTabFragment.SmallTabEvent

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

private class RegisterSmallTabEventCastFlow(
    private val upstream: Flow<Any?>
) : Flow<SmallTabEvent> {
    override suspend fun collect(collector: FlowCollector<SmallTabEvent>) {
        // Each collection gets its own cast wrapper.
        upstream.collect(RegisterSmallTabEventCastCollector(collector))
    }
}
