/*
 * Turns an untyped flow into a flow of label events by casting each item as it is collected.
 */
package com.cyratix.fishing.ui.fragment.grid.detail

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class GridDetailLabelFlow(
    private val source: Flow<Any?>
) : Flow<GridDetailFragment.LabelEvent> {
    override suspend fun collect(collector: FlowCollector<GridDetailFragment.LabelEvent>) {
        source.collect(LabelEventCastCollector(collector))
    }
}
