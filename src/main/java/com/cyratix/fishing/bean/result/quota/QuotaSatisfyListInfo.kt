/*
 * Serializable row pairing an organisation name with its rank and evalCSR, each nullable.
 */
package com.cyratix.fishing.bean.result.quota

import java.io.Serializable

data class QuotaSatisfyListInfo(
    val evalCSR: Double?,
    val rank: Int?,
    val orgName: String?
) : Serializable
