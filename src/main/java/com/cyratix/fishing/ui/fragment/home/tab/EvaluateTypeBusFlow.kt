/*
 * Wraps an untyped flow so that each collection goes through EvaluateTypeBusCollector, which lets
 * only TabRefreshEvent values reach the collector.
 */
package com.cyratix.fishing.ui.fragment.home.tab

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * 只保留TabRefreshEvent类型的事件
 */
class EvaluateTypeBusFlow(private val upstream: Flow<Any>) : Flow<Any> {
    override suspend fun collect(collector: FlowCollector<Any>) {
        upstream.collect(EvaluateTypeBusCollector(collector))
    }
}
