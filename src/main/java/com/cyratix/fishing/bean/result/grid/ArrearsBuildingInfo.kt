/*
 * One building's arrears entry; the amount is nullable, ID and name are not.
 */
package com.cyratix.fishing.bean.result.grid

import java.io.Serializable

data class ArrearsBuildingInfo(
    val BuildingArrears: Double?,
    val BuildingID: String,
    val BuildingName: String
) : Serializable
