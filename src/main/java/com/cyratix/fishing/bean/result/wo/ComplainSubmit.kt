/*
 * Serializable wrapper pairing a generic bizData payload with an optional OrderTaskId.
 */
package com.cyratix.fishing.bean.result.wo

import java.io.Serializable

data class ComplainSubmit<T>(
    val bizData: T,
    val doNextParam: OrderTaskId? = null
) : Serializable
