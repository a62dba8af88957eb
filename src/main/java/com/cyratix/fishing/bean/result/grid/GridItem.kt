/*
 * Serializable per-house row with building, floor, organization, counts and reuse state kept as
 * strings; every field defaults to null, so any subset can be built.
 */
package com.cyratix.fishing.bean.result.grid

import java.io.Serializable

data class GridItem(
    val arrears: String?=null,
    val buildingId: String?=null,
    val buildingName: String?=null,
    val floor: String?=null,
    val houseCode: String?=null,
    val houseCoverReuseState: String?=null,
    val houseId: String?=null,
    val orgId: String?=null,
    val orgName: String?=null,
    val pendingNum: String?=null,
    val peopleNum: String?=null,
    val visitNum: String?=null
):Serializable
