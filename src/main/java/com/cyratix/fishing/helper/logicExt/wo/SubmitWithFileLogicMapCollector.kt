/*
 * Forwards each upstream value to the String collector by a cast, so any non-String value, null
 * included, makes emit throw.
 */
package com.cyratix.fishing.helper.logicExt.wo

import kotlinx.coroutines.flow.FlowCollector

/** 上游的值按 String 转发给下游。 */
internal class SubmitWithFileLogicMapCollector(
    private val collector: FlowCollector<String>
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        collector.emit(value as String)
    }
}
