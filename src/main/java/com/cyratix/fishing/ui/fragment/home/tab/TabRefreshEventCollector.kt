/*
 * Casts each value to TabRefreshEvent and forwards it. An earlier stage must remove every other
 * type, or the cast throws.
 */
package com.cyratix.fishing.ui.fragment.home.tab

import com.cyratix.fishing.ui.fragment.home.HomeMainFragment
import kotlinx.coroutines.flow.FlowCollector

class TabRefreshEventCollector(private val downstream: FlowCollector<HomeMainFragment.TabRefreshEvent>) :
    FlowCollector<Any> {
    override suspend fun emit(value: Any) {
        downstream.emit(value as HomeMainFragment.TabRefreshEvent)
    }

}
