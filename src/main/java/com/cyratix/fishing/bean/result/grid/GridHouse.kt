/*
 * Serializable value holding a house with its building and division; only orgId is mutable and
 * untyped.
 */
package com.cyratix.fishing.bean.result.grid

import java.io.Serializable

data class GridHouse(
    val buildingId: String?,
    val buildingName: String?,
    val divideId: String?,
    val divideName: String?,
    val houseCode: String?,
    val houseId: String?,
    val houseName: String?,
    var orgId: Any?
):Serializable
