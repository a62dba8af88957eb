/*
 * Wraps a nullable list of PunishUserInfo and forwards every argument unchanged to BaseListBean.
 */
package com.cyratix.fishing.bean.request.wo.handle

import com.cyratix.fishing.bean.result.base.BaseListBean

class PunishUserDto(
    code: Int,
    message: String?,
    state: Boolean,
    errorCode: String?,
    value: List<PunishUserInfo>?
) : BaseListBean<PunishUserInfo>(
    code,
    message,
    state,
    errorCode,
    value,
)
