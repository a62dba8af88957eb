/*
 * Passes on only values that are UserRefreshEvent instances; everything else, null included, is
 * dropped silently while the output stays typed Any?.
 */
package com.cyratix.fishing.helper.logicExt

import com.cyratix.fishing.component.UserRefreshEvent

import kotlinx.coroutines.flow.FlowCollector

class UserRefreshFilterCollector(val collector: FlowCollector<Any?>):FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        if (value is UserRefreshEvent){
            collector.emit(value)
        }
    }
}
