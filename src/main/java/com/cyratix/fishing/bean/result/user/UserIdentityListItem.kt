/*
 * Holds one serializable user identity (position, job, organisation, community and grid details),
 * with two checks derived from its fields.
 */
package com.cyratix.fishing.bean.result.user

import java.io.Serializable

data class UserIdentityListItem(
    val pathName: String = "",
    val jobName: String? = null,
    val path: String = "",
    val posName: String = "",
    val orgName: String = "",
    val posCode: String? = null,
    val isAdministration: String? = "NO",
    val jobCode: String? = null,
    val chooseFlag: Boolean = false,
    val masterPosFlag: Boolean = false,
    val userCommunity: UserCommunity,
    val orgId:String? = null,
    val orgCode:String? = null,
    val orgLevel:Int?,
    val orgSpecifType:String = "default",
    val gridBasicInfos:List<GridBasicInfosItem>? //网格基础信息
) : Serializable{

    /**
     * True only for organisation level 1, 2 or 3; a null level or 4 gives false.
     */
    fun isHighLevel():Boolean = orgLevel == 1 || orgLevel == 2 || orgLevel == 3

    /**
     * A null jobCode gives false.
     */
    fun isHouseKeeper():Boolean = jobCode == "grid_housekeeper"
}
