/*
 * Adapts an untyped collector to a String one by casting each value, so a null or non-String value
 * throws at the cast.
 */
package com.cyratix.fishing.helper.logicExt.wo

import kotlinx.coroutines.flow.FlowCollector

internal class WoSubmitFileMappedCollector(
    private val downstream: FlowCollector<String>
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        downstream.emit(value as String)
    }
}
