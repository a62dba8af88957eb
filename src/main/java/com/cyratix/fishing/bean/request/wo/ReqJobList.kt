/*
 * Job list request that holds only paging settings, with no filters or sorting.
 */
package com.cyratix.fishing.bean.request.wo

import com.cyratix.fishing.bean.request.page.ReqPageInfo

class ReqJobList(
    val pageBean: ReqPageInfo
)
