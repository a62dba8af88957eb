/*
 * Serializable housekeeper record like HouseKeepInfo, but every field except photo is non-null and
 * defaults to an empty string.
 */
package com.cyratix.fishing.bean.result.rank

import java.io.Serializable

class RankGridInfo(
    val gridName: String = "",
    val gridHouseKeeperId: String = "",
    val phone: String = "",
    val gridHouseKeeperName: String = "",
    val photo: String?,
    val gridId: String = "",
    val userNumber: String = "",
    val projectId: String = "",
    val gridCode: String = "",
) : Serializable
