/*
 * Response wrapper that fixes BaseListBean to HouseInfo and passes a nullable list and the other
 * fields straight through.
 */
package com.cyratix.fishing.bean.result.grid

import com.cyratix.fishing.bean.result.base.BaseListBean

class HouseInfoDto(
    code: Int, message: String?, state: Boolean, errorCode: String?, value: List<HouseInfo>?
) : BaseListBean<HouseInfo>(code, message, state, errorCode, value)
