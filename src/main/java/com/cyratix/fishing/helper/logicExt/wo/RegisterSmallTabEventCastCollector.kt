/*
 * Forwards each untyped value to a typed SmallTabEvent collector by casting it, so the upstream
 * must deliver only SmallTabEvent values.
 */
package com.cyratix.fishing.helper.logicExt.wo

import com.cyratix.fishing.ui.fragment.wo.common.BaseSmallTabFragment.SmallTabEvent

import kotlinx.coroutines.flow.FlowCollector

internal class RegisterSmallTabEventCastCollector(
    private val collector: FlowCollector<SmallTabEvent>
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        collector.emit(value as SmallTabEvent)
    }
}
