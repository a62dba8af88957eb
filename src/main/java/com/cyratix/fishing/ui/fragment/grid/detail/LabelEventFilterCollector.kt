/*
 * Forwards an item downstream only when it is a label event; null and other types are dropped.
 */
package com.cyratix.fishing.ui.fragment.grid.detail

import kotlinx.coroutines.flow.FlowCollector

class LabelEventFilterCollector(
    private val collector: FlowCollector<Any?>
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        if (value is GridDetailFragment.LabelEvent) {
            collector.emit(value)
        }
    }
}
