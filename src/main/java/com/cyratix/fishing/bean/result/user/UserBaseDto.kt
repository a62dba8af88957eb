/*
 * Types BaseBean to UserBaseInfo, handing every constructor argument to the superclass as given.
 */
package com.cyratix.fishing.bean.result.user

import com.cyratix.fishing.bean.result.base.BaseBean

class UserBaseDto(code: Int, message: String, state: Boolean, errorCode: String, value: UserBaseInfo) :
    BaseBean<UserBaseInfo>(code, message, state, errorCode, value)
