/*
 * Collects small tab events and hands only each event's index to the given action, in arrival
 * order.
 */
package com.cyratix.fishing.helper.logicExt.wo

import com.cyratix.fishing.ui.fragment.wo.common.BaseSmallTabFragment.SmallTabEvent

import kotlinx.coroutines.flow.FlowCollector

private class RegisterSmallTabEventAction(
    private val action: (Int) -> Unit
) : FlowCollector<SmallTabEvent> {
    override suspend fun emit(value: SmallTabEvent) {
        action.invoke(value.index)
    }
}
