/*
 * Response wrapper that passes the status fields and one WoProposaListInfo unchanged to BaseBean.
 */
package com.cyratix.fishing.bean.result.wo

import com.cyratix.fishing.bean.result.base.BaseBean

class WoProposaDetailDto(
    code:Int,
    message:String,
    state:Boolean,
    errorCode:String,
    value: WoProposaListInfo
) : BaseBean<WoProposaListInfo>(code, message, state, errorCode, value)
