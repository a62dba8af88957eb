/*
 * Carries ids, an update flag and a nullable list of AppAuthMenuDetailVOItem entries.
 */
package com.cyratix.fishing.bean.result.user

import java.io.Serializable

data class UserAuthInfo(
    val divideId: String?,
    val updateFlag: Boolean = false,
    val userId: String = "",
    val orgId: String = "",
    val appAuthMenuDetailVO: List<AppAuthMenuDetailVOItem>?
) : Serializable
