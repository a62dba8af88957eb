/*
 * Request body in which orgId, gridId and jobCode can each be left null.
 */
package com.cyratix.fishing.bean.request

data class ReqQuotaSeize(
    val orgId: String? = null,
    val gridId: String? = null,
    val jobCode: String? = null,
)
