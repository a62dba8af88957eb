/*
 * Request for grid and divide IDs that defaults to one page of 1000 rows.
 */
package com.cyratix.fishing.bean.request

class ReqAwardBonusTask(
    val gridId: String,
    val divideId: String,
    val page: Int = 1,
    val pageSize: Int = 1000
)
