/*
 * Pairs any business payload of type T with an optional next-step task identifier.
 */
package com.cyratix.fishing.bean.result.wo

import java.io.Serializable

data class ComplainWorkplaceSubmit<T>(
    val bizData: T,
    val doNextParam: OrderTaskId? = null
) : Serializable
