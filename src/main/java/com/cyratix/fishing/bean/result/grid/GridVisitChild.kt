/*
 * Holds one visit record tied to a grid, building, house and plan, with every field nullable.
 */
package com.cyratix.fishing.bean.result.grid

import java.io.Serializable

/**
 * Fields typed Any? have no fixed type, so callers must check what they hold before use.
 */
data class GridVisitChild(
    val batchNo: String?,
    val buildingId: String?,
    val buildingName: String?,
    val createdBy: Any?,
    val creationDate: String?,
    val day: String?,
    val enableFlag: Any?,
    val gridId: String?,
    val houseId: String?,
    val houseName: String?,
    val id: String?,
    val isdeleted: Any?,
    val orderId: String?,
    val orgId: String?,
    val planId: String?,
    val serviceType: Int?,
    val serviceTypeName: String?,
    val updatedBy: Any?,
    val updationDate: Any?,
    val visitDescription: String?
) : Serializable
