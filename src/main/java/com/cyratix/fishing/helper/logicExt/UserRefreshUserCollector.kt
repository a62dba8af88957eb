/*
 * Hands the user property of each received UserRefreshEvent to the given action, discarding the
 * rest of the event.
 */
package com.cyratix.fishing.helper.logicExt

import com.cyratix.fishing.component.UserRefreshEvent

import kotlinx.coroutines.flow.FlowCollector

class UserRefreshUserCollector(val action: (Any?) -> Unit):FlowCollector<UserRefreshEvent> {
    override suspend fun emit(value: UserRefreshEvent) {
        action(value.user)
    }
}
