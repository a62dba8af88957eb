/*
 * Paging settings; the defaults are page 1, ten rows and showTotal true.
 */
package com.cyratix.fishing.bean.request.page

class ReqPageInfo(
    val page: Int = 1,
    val pageSize: Int = 10,
    val showTotal: Boolean = true
)
