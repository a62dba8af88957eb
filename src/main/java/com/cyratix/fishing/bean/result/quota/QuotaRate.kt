/*
 * Serializable record of one organisation's title and serve rate, kept as text.
 */
package com.cyratix.fishing.bean.result.quota

import java.io.Serializable

data class QuotaRate(
    val orgName: String?,
    val serveRate: String?,
    val title: String?
) : Serializable
