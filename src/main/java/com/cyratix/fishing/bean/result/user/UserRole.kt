/*
 * Serializable role record of code and name, each defaulting to empty.
 */
package com.cyratix.fishing.bean.result.user

import java.io.Serializable

data class UserRole(
    val roleCode: String = "",
    val roleName: String = "",
) : Serializable
