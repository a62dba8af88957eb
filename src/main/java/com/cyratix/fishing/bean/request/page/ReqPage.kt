/*
 * Paged query request: paging settings plus optional filters, sorts and extra params.
 */
package com.cyratix.fishing.bean.request.page

data class ReqPage(
    val pageBean: ReqPageInfo,
    val querys: List<ReqPageQuery> = emptyList(),
    val sorter: List<ReqPageSort> = emptyList(),
    val params: Any? = null
)
