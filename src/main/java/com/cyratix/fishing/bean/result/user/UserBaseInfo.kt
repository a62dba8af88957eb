/*
 * Profile fields of a user, serializable via java.io.Serializable; no parameter has a default, and
 * only account and userId reject null.
 */
package com.cyratix.fishing.bean.result.user

import java.io.Serializable

data class UserBaseInfo(
    val userNumber: String?,

    val qwUserId: String?,

    val account: String,
    val address: String?,
    val birthday: String?,
    val education: String?,
    val fullname: String?,
    val isShowMobile: Int?,
    val mobile: String?,
    val photo: String?,
    val selfIntroduction: String?,
    val sex: String?,
    val userId: String
) : Serializable
