/*
 * Response wrapper that fixes BaseListBean to StaffInfo.
 */
package com.cyratix.fishing.bean.result.grid

import com.cyratix.fishing.bean.result.base.BaseListBean

/**
 * Unlike HouseInfoDto, this constructor takes a value list that cannot be null.
 */
class StaffInfoDto(
    code: Int, message: String?, state: Boolean, errorCode: String?, value: List<StaffInfo>
) : BaseListBean<StaffInfo>(code, message, state, errorCode, value)
