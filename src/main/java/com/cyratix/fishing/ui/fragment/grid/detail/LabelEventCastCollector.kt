/*
 * Casts each upstream item to a label event; null or any other type throws during collection.
 */
package com.cyratix.fishing.ui.fragment.grid.detail

import kotlinx.coroutines.flow.FlowCollector

class LabelEventCastCollector(
    private val collector: FlowCollector<GridDetailFragment.LabelEvent>
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        collector.emit(value as GridDetailFragment.LabelEvent)
    }
}
