/*
 * Pairs a user id with that user's fullname; both are required and non-null.
 */
package com.cyratix.fishing.bean.request.wo.handle

data class PunishUserInfo(
    val id: String,
    val fullname: String
)
