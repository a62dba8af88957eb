/*
 * Narrows an untyped stream by forwarding to the wrapped collector only values that are
 * NeoAccountUserDtO instances; anything else is dropped.
 */
package com.cyratix.fishing.ui.fragment.wo.customer.complaint

import com.cyratix.fishing.bean.result.wo.NeoAccountUserDtO

class NeoAccountUserAnyFilterCollector(private val collector: kotlinx.coroutines.flow.FlowCollector<Any>) : kotlinx.coroutines.flow.FlowCollector<Any> {
    override suspend fun emit(value: Any) {
        if (value is NeoAccountUserDtO) {
            collector.emit(value)
        }
    }
}
