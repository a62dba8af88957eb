/*
 * Response wrapper that fixes BasePageBean to HouseInfo2 and passes all five constructor arguments
 * unchanged to the base class.
 */
package com.cyratix.fishing.bean.result.grid

import com.cyratix.fishing.bean.result.base.BasePageBean
import com.cyratix.fishing.bean.result.base.ResultPage

class HouseInfo2Dto(
    code: Int, message: String?, state: Boolean, errorCode: String?, value: ResultPage<HouseInfo2>?
) : BasePageBean<HouseInfo2>(code, message, state, errorCode, value)
