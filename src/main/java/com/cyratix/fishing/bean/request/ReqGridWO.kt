/*
 * Requests one page of work orders for a single house.
 */
package com.cyratix.fishing.bean.request

class ReqGridWO(
        houseId: String,
        page: Int,
        pageSize: Int
) {
    val houseId = houseId
    val page = page
    val pageSize = pageSize
}
