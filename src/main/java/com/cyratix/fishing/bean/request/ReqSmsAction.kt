/*
 * Request for a phone verification-code action; isLogin picks the action from the companion
 * constants and defaults to TYPE_LOGIN.
 */
package com.cyratix.fishing.bean.request

data class ReqSmsAction(
    val phoneNumber: String,
    val verificationCode: String,
    val isLogin: Int = TYPE_LOGIN,
    val newPassword: String? = null,
) {
    companion object {
        const val TYPE_NORMAL = 0       // 默认通用
        const val TYPE_LOGIN = 1        // 验证码登录
        const val TYPE_MODIFY_PWD = 2   // 修改密码
    }
}
