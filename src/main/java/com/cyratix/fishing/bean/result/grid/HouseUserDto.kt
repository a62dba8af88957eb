/*
 * Response wrapper that fixes BasePageBean to HouseUserInfo; all five arguments, including a
 * nullable page, go straight to the base.
 */
package com.cyratix.fishing.bean.result.grid

import com.cyratix.fishing.bean.result.base.BasePageBean
import com.cyratix.fishing.bean.result.base.ResultPage

class HouseUserDto(
    code: Int, message: String?, state: Boolean, errorCode: String?, value: ResultPage<HouseUserInfo>?
) : BasePageBean<HouseUserInfo>(code, message, state, errorCode, value)
