package com.cyratix.fishing.helper.logicExt.wo

import com.cyratix.fishing.ui.fragment.wo.common.BaseSmallTabFragment.SmallTabEvent

import kotlinx.coroutines.flow.FlowCollector

/**
 * Values that do not match, null included, are dropped silently instead of failing the flow.
 */
internal class RegisterSmallTabEventFilterCollector(
    private val collector: FlowCollector<Any?>
) : FlowCollector<Any?> {
    // Passes on only the bus events that are small tab events
    override suspend fun emit(value: Any?) {
        if (value is SmallTabEvent) collector.emit(value)
    }
}
