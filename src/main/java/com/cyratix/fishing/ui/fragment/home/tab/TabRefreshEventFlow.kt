/*
 * Narrows an untyped flow to Flow<TabRefreshEvent> by collecting the upstream through
 * TabRefreshEventCollector. It filters nothing, so the upstream must already hold only that type.
 */
package com.cyratix.fishing.ui.fragment.home.tab

import com.cyratix.fishing.ui.fragment.home.HomeMainFragment
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class TabRefreshEventFlow(private val upstream: Flow<Any>) :
    Flow<HomeMainFragment.TabRefreshEvent> {
    override suspend fun collect(collector: FlowCollector<HomeMainFragment.TabRefreshEvent>) {
        upstream.collect(TabRefreshEventCollector(collector))
    }
}
