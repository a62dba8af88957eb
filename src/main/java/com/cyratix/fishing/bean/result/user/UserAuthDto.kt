/*
 * Types BaseBean to UserAuthInfo, forwarding its five constructor arguments unchanged to the
 * superclass.
 */
package com.cyratix.fishing.bean.result.user

import com.cyratix.fishing.bean.result.base.BaseBean

class UserAuthDto(code: Int, message: String, state: Boolean, errorCode: String, value: UserAuthInfo) :
    BaseBean<UserAuthInfo>(code, message, state, errorCode, value)
