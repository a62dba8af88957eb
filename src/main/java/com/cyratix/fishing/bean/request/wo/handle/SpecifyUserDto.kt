/*
 * List response envelope that forwards every constructor argument to BaseListBean, with value as a
 * nullable mutable list of SpecifyUserInfo.
 */
package com.cyratix.fishing.bean.request.wo.handle

import com.cyratix.fishing.bean.result.base.BaseListBean

class SpecifyUserDto(code: Int, message: String?, state: Boolean, errorCode: String?, value: MutableList<SpecifyUserInfo>?)
    : BaseListBean<SpecifyUserInfo>(code, message, state, errorCode, value)
