/*
 * Types BaseBean to UserContactInfo, passing the five constructor arguments unchanged to its
 * superclass constructor.
 */
package com.cyratix.fishing.bean.result.user

import com.cyratix.fishing.bean.result.base.BaseBean

class UserContactDto(code: Int, message: String, state: Boolean, errorCode: String, value: UserContactInfo) :
    BaseBean<UserContactInfo>(code, message, state, errorCode, value)
