/*
 * Presents a Flow<Any?> as a Flow<UserRefreshEvent> by collecting the source through
 * UserRefreshCastCollector, so each element is cast on arrival and a mismatched one fails
 * collection.
 */
package com.cyratix.fishing.helper.logicExt

import com.cyratix.fishing.component.UserRefreshEvent

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class UserRefreshCastFlow(val flow: Flow<Any?>):Flow<UserRefreshEvent> {
    override suspend fun collect(collector: FlowCollector<UserRefreshEvent>) {
        flow.collect(UserRefreshCastCollector(collector))
    }
}
