/*
 * Wraps a single HouseFeeInfo, passing code, message, state, errorCode and value straight to
 * BaseBean.
 */
package com.cyratix.fishing.bean.result.grid

import com.cyratix.fishing.bean.result.base.BaseBean

class HouseFeeDto(
    code:Int,
    message:String?,
    state:Boolean,
    errorCode:String?,
    value: HouseFeeInfo?
): BaseBean<HouseFeeInfo>(code,message,state,errorCode,value)
