/*
 * Serializable authorized-menu payload holding a menu detail list, ids and an update flag, all
 * nullable.
 */
package com.cyratix.fishing.bean.biz.menu

import java.io.Serializable

data class AuthMenuInfo(
    val appAuthMenuDetailVO: List<AppAuthMenuDetailVO>?,
    val divideId: String?,
    val orgId: String?,
    val updateFlag: String?,
    val userId: String?
) : Serializable
