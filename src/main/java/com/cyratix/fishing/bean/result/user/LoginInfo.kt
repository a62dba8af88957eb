/*
 * Carries a login result: user identifiers, status, expiration, token and optional attributes.
 */
package com.cyratix.fishing.bean.result.user

import java.io.Serializable

/**
 * Only userAttrs lacks a default.
 */
data class LoginInfo(
    val userAttrs: LoginInfoAttr?,
    val openid: String? = null,
    val expiration: Int = 0,
    val loginStatus: Boolean = false,
    val userId: String = "",
    val account: String = "",
    /**  用户登录令牌token **/
    val token: String? = "",
    val username: String = ""
) : Serializable
