/*
 * Serializable holder for one grid's housekeeper: grid identifiers, the keeper's id, name and
 * number, plus optional phone and photo.
 */
package com.cyratix.fishing.bean.result.rank

import java.io.Serializable

class HouseKeepInfo(
    val gridId: String,
    val gridName: String,
    val gridCode: String,
    val gridHouseKeeperId: String,
    val gridHouseKeeperName: String,
    val userNumber: String,
    //手机号码
    val phone: String?,
    val projectId : String,
    //头像
    val photo: String?,
) : Serializable
