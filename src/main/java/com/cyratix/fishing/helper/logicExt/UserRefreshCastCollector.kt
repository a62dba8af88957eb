/*
 * Forwards each value to the wrapped collector after casting it to UserRefreshEvent; any other
 * value, null included, makes the cast throw.
 */
package com.cyratix.fishing.helper.logicExt

import com.cyratix.fishing.component.UserRefreshEvent

import kotlinx.coroutines.flow.FlowCollector

class UserRefreshCastCollector(val collector: FlowCollector<UserRefreshEvent>):FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        collector.emit(value as UserRefreshEvent)
    }
}
