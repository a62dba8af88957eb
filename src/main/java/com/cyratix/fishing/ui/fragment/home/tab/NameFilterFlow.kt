/*
 * Wraps a TabRefreshEvent flow so that each collection goes through NameFilterCollector, keeping
 * only events whose name matches the given fragment's mTag at the moment each event arrives.
 */
package com.cyratix.fishing.ui.fragment.home.tab

import com.cyratix.fishing.ui.fragment.home.HomeMainFragment
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class NameFilterFlow(
    private val upstream: Flow<HomeMainFragment.TabRefreshEvent>,
    private val fragment: HomeEvaluateWaitingFragment
) :
    Flow<HomeMainFragment.TabRefreshEvent> {
    override suspend fun collect(collector: FlowCollector<HomeMainFragment.TabRefreshEvent>) {
        upstream.collect(
            NameFilterCollector(
                collector,
                fragment
            )
        )
    }
}
