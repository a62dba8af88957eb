/*
 * Passes a TabRefreshEvent downstream only when its eventName equals the fragment's mTag, which is
 * read at each event, so refresh requests meant for other tabs are dropped.
 */
package com.cyratix.fishing.ui.fragment.home.tab

import com.cyratix.fishing.ui.fragment.home.HomeMainFragment
import kotlinx.coroutines.flow.FlowCollector

class NameFilterCollector(
    private val downstream: FlowCollector<HomeMainFragment.TabRefreshEvent>,
    private val fragment: HomeEvaluateWaitingFragment
) :
    FlowCollector<HomeMainFragment.TabRefreshEvent> {
    override suspend fun emit(value: HomeMainFragment.TabRefreshEvent) {
        if (value.eventName == fragment.mTag)
            downstream.emit(value)
    }

}
