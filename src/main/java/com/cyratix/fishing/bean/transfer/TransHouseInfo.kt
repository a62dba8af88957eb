/*
 * Describes a house in a building; type is TYPE_NORMAL (0) unless TYPE_VISIT (1) is passed, and
 * isSingle defaults to false.
 */
package com.cyratix.fishing.bean.transfer

import java.io.Serializable

class TransHouseInfo(
    val houseId: String,
    val houseName: String,
    val buildingId: String,
    val buildingName: String,
    val type: Int = TYPE_NORMAL,
    val isSingle: Boolean = false,
) : Serializable {
    /**
     * Recomputed on each read, not stored: buildingName "B2" and houseName "301" give "B2 301".
     */
    val houseDescription: String get() = "$buildingName $houseName"


    companion object {
        const val TYPE_NORMAL = 0
        const val TYPE_VISIT = 1
    }
}
