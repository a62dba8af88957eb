/*
 * Passes through only the label events of an untyped source flow and drops every other item.
 */
package com.cyratix.fishing.ui.fragment.grid.detail

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class GridDetailLabelFlowAny(
    private val source: Flow<Any?>
) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        source.collect(LabelEventFilterCollector(collector))
    }
}
