package com.cyratix.share.wx.event

/**
 * 授权响应码实体类。
 */
data class AuthEvent(val errorCode: Int, val stateCode: String?, val code: String?) {

    /** 获取微信响应码。 */
    val transaction: String
        get() = stateCode ?: ""
}
