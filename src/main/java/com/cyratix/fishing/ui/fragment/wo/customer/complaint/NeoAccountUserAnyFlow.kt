package com.cyratix.fishing.ui.fragment.wo.customer.complaint

/**
 * Wraps an untyped flow so collectors receive only NeoAccountUserDtO values, although the element
 * type stays Any.
 */
class NeoAccountUserAnyFlow(private val upstream: kotlinx.coroutines.flow.Flow<Any>) : kotlinx.coroutines.flow.Flow<Any> {
    override suspend fun collect(collector: kotlinx.coroutines.flow.FlowCollector<Any>) {
        upstream.collect(NeoAccountUserAnyFilterCollector(collector))
    }
}
