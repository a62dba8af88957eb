/*
 * Holds a single non-null procInstId string; Serializable lets Java serialization write it.
 */
package com.cyratix.fishing.bean.result.wo

import java.io.Serializable

data class PgOrderInfo(
    val procInstId: String // string
) : Serializable
