/*
 * Wraps a paged result of GridVisitInfo, passing all five constructor values unchanged to
 * BasePageBean.
 */
package com.cyratix.fishing.bean.result.grid

import com.cyratix.fishing.bean.result.base.BasePageBean
import com.cyratix.fishing.bean.result.base.ResultPage

class GridVisitDto(
    code:Int,
    message:String?,
    state:Boolean,
    errorCode:String?,
    value: ResultPage<GridVisitInfo>?
): BasePageBean<GridVisitInfo>(code,message,state,errorCode,value)
