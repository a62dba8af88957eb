/*
 * This is the last stage of the chain: each event that reaches it resets and reloads the
 * fragment's list, and the event's contents are ignored.
 */
package com.cyratix.fishing.ui.fragment.home.tab

import com.cyratix.fishing.ui.fragment.home.HomeMainFragment
import kotlinx.coroutines.flow.FlowCollector

class RefreshCollector(private val fragment: HomeEvaluateWaitingFragment) :
    FlowCollector<HomeMainFragment.TabRefreshEvent> {
    override suspend fun emit(value: HomeMainFragment.TabRefreshEvent) {
        fragment.resetAndRefresh()
    }

}
