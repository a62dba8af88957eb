/*
 * Grid and type request whose paging defaults to page 1 of 1000 rows through ReqPageInfo.
 */
package com.cyratix.fishing.bean.request

import com.cyratix.fishing.bean.request.page.ReqPageInfo

class ReqAwardWOTask(
    val gridId: String,
    val type: String,
    val pageBean: ReqPageInfo = ReqPageInfo(page = 1, pageSize = 1000),
)
