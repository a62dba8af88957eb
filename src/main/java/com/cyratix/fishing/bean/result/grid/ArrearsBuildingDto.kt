/*
 * Typed response for a paged list of ArrearsBuildingInfo; the constructor passes its five
 * arguments unchanged, in order, to BasePageBean.
 */
package com.cyratix.fishing.bean.result.grid

import com.cyratix.fishing.bean.result.base.BasePageBean
import com.cyratix.fishing.bean.result.base.ResultPage

class ArrearsBuildingDto(
    code: Int,
    message: String?,
    state: Boolean,
    errorCode: String?,
    value: ResultPage<ArrearsBuildingInfo>?
) : BasePageBean<ArrearsBuildingInfo>(
    code,
    message,
    state,
    errorCode,
    value
)
