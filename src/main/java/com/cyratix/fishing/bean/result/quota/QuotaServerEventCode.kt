/*
 * Carries an event type, a count and a rate kept as text.
 */
package com.cyratix.fishing.bean.result.quota

import java.io.Serializable

data class QuotaServerEventCode(
    val eventType: String?,
    val houseNum: Int?,
    val rate: String?
) : Serializable
