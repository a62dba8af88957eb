/*
 * Pairs a community name and id, both defaulting to empty strings.
 */
package com.cyratix.fishing.bean.result.user

import java.io.Serializable

data class UserCommunity(
    val communityName: String = "",
    val communityId: String = ""
) : Serializable
