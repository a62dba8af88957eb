/*
 * Request that carries a type string and page info; the companion constants give the type codes
 * for region, city, project and grid.
 */
package com.cyratix.fishing.bean.request

import com.cyratix.fishing.bean.request.page.ReqPageInfo

data class ReqRankList(
    val type: String,
    val pageBean: ReqPageInfo = ReqPageInfo()
) {
    companion object {
        const val TYPE_REGION = "2"
        const val TYPE_CITY = "3"
        const val TYPE_PROJECT = "4" // 项目
        const val TYPE_GRID = "5"    // 网格
    }
}
