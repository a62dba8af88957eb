/*
 * Paged request in which page and pageSize are sent as strings, defaulting to "1" and "1000".
 */
package com.cyratix.fishing.bean.request

data class ReqQuotaSeizeRank(
    val orgId: String,
    val page: String = "1",
    val pageSize: String = "1000",
    val statcostper: String? = null,
    val name: String? = null,
)
