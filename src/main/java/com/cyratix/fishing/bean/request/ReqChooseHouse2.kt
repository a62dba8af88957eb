/*
 * Request for one building ID that defaults to the first page of 1000 rows.
 */
package com.cyratix.fishing.bean.request

class ReqChooseHouse2(
    val buildingId: String,
    val page: Int = 1,
    val pageSize: Int = 1000,
)
