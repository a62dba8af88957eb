/*
 * Wraps a source flow so that collecting it yields only its UserRefreshEvent elements, filtered
 * through UserRefreshFilterCollector.
 */
package com.cyratix.fishing.helper.logicExt

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class UserRefreshFilterFlow(val flow: Flow<Any?>):Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        flow.collect(UserRefreshFilterCollector(collector))
    }
}
