/*
 * Four nullable string attributes, held by LoginInfo.userAttrs, all required at construction.
 */
package com.cyratix.fishing.bean.result.user

import java.io.Serializable

data class LoginInfoAttr(
    val tenantId: String?,
    val posCode: String?,
    val jobCode: String?,
    val currentOrgId: String?
) : Serializable
