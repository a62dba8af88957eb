package com.cyratix.fishing.bean.result.user

import java.io.Serializable

/**
 * @ClassName UserContactInfo
 */
data class UserContactInfo (
    val configId: String?,
    val id: String?,
    val qrCode: String?,
    val qwUserId: String?,
    val remark: String?
) :Serializable
