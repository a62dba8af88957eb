/*
 * Forwards only HomeMainFragment.TabRefreshEvent values to the downstream collector and silently
 * drops every other value; it is the filter stage behind EvaluateTypeBusFlow.
 */
package com.cyratix.fishing.ui.fragment.home.tab

import com.cyratix.fishing.ui.fragment.home.HomeMainFragment
import kotlinx.coroutines.flow.FlowCollector

class EvaluateTypeBusCollector(private val downstream: FlowCollector<Any>) : FlowCollector<Any> {
    override suspend fun emit(value: Any) {
        when (value) {
            is HomeMainFragment.TabRefreshEvent -> downstream.emit(value)
            else -> {}
        }
    }

}
