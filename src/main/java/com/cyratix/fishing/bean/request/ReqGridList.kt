/*
 * Holds one page request for the grid house list, where page and pageSize must be given while org,
 * grid, building, house code and the five state filters all default to empty strings, so a caller
 * sets only the filters it needs.
 */
package com.cyratix.fishing.bean.request

class ReqGridList(
        page: Int,
        pageSize: Int,
        orgId: String = "",
        gridId: String = "",
        buildingId: String = "",
        houseCoverReuseState: String = "",
        peopleNumState: String = "",
        pendingNumState: String = "",
        visitNumState: String = "",
        arrearsState: String = "",
        houseCode: String = ""
) {
    val page = page
    val pageSize = pageSize
    val orgId = orgId
    val gridId = gridId
    val buildingId = buildingId
    val houseCoverReuseState = houseCoverReuseState
    val peopleNumState = peopleNumState
    val pendingNumState = pendingNumState
    val visitNumState = visitNumState
    val arrearsState = arrearsState
    val houseCode = houseCode
}
