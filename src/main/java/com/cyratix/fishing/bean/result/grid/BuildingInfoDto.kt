/*
 * Typed response carrying a list of BuildingInfo, forwarded with the other four arguments to
 * BaseListBean.
 */
package com.cyratix.fishing.bean.result.grid

import com.cyratix.fishing.bean.result.base.BaseListBean

class BuildingInfoDto(
    code: Int,
    message: String?,
    state: Boolean,
    errorCode: String?,
    value: MutableList<BuildingInfo>?
) : BaseListBean<BuildingInfo>(
    code,
    message,
    state,
    errorCode,
    value
)
